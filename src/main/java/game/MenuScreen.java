package game;

// Start menu. Hit area 100 toggles the sound setting, hit area 101 moves on to phase 10.
class MenuScreen extends InputBase {
    private int selected;
    Sprite kingImage = sprite("king.png");
    Sprite logImage = sprite("log.png");
    BackdropLayer menu = new BackdropLayer();

    @Override
    public void update() {
        state.hitAreas.clear();
        state.background.onRefresh();
        menu.refresh();
        state.background.buttons.draw(0, 100);
    }

    @Override
    public void reset() {
        super.reset();
        // -1 matches no hit area, so a release without a matching press does nothing.
        selected = -1;
    }

    @Override
    public void onTouch(int x, int y) {
        // Records the pressed area, or a negative value on a miss, for onRelease to compare; a
        // miss plays no sound.
        if ((selected = state.hitAreas.find(x, y)) < 0) {
            return;
        }
        state.playSelect();
    }

    // Acts only when released on the same hit area that was pressed.
    @Override
    public void onRelease(int x, int y) {
        int value = state.hitAreas.find(x, y);
        if (value < 0) {
            return;
        }
        if (value != selected) {
            return;
        }
        if (value == 100) {
            state.soundOn = !state.soundOn;
            // Saves the toggled sound setting at once.
            state.saves.writeSave();
        }
        if (value == 101) {
            phase = 10;
        }
    }
}
