package game;

// Shows the loading image centred on screen and moves on to the next phase
// after two frames.
class LoadingScreen extends InputBase {
    Sprite loadingImage = sprite("loading.png");
    private int frames = 0;

    @Override
    public void update() {
        clearWith(0);
        loadingImage.setScaleSize(viewW * 7 / 10, viewH / 2);
        loadingImage.scaleY = loadingImage.scaleX;
        loadingImage.centerPivot();
        drawAt(loadingImage, viewW / 2, viewH / 2);
        frames++;
        // Equality rather than >= sets phase only once, while frames keeps counting up.
        if (frames == 2) {
            phase = nextPhase;
        }
    }
}
