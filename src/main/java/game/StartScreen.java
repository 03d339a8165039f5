package game;

// New-run screen. Touching the top quarter moves on; touching the rest also sets the gap
// option to 1 before moving on.
class StartScreen extends InputBase {
    Sprite backgroundImage = null;

    @Override
    public void update() {
        state.hitAreas.clear();
        backgroundImage.setScaleSize(viewW, viewH);
        drawAt(backgroundImage, 0, 0);
        // For viewH 800, area 0 covers the top 200 pixels and area 1 the 600 below it.
        state.hitAreas.add(0, 0, 0, viewW, viewH / 4);
        state.hitAreas.add(1, 0, viewH / 4, viewW, viewH * 3 / 4);
    }

    @Override
    public void reset() {
        super.reset();
        // backgroundImage starts null, so reset must run before update draws it.
        backgroundImage = sprite("newr.jpg");
        state.pad = state.random.nextInt();
        state.saves.writeSave();
    }

    @Override
    public void onTouch(int x, int y) {
        int hit = state.hitAreas.find(x, y);
        if (hit == 0) {
            phase = nextPhase;
        }
        if (hit == 1) {
            phase = nextPhase;
            state.gap = 1;
            state.saves.writeSave();
        }
    }

    public boolean isDone() {
        return false;
    }
}
