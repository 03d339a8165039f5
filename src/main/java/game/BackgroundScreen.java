/*
 * Clears the view to a fixed color and draws the background picture stretched to the full view,
 * both on refresh and on exit.
 */
package game;

public class BackgroundScreen extends ScreenBase {

	Sprite background;

	public ButtonPanel buttons;

	public float timer = 0;

	public BackgroundScreen() {
		background = sprite("bg.jpg");
		buttons = new ButtonPanel();
	}

	public void onRefresh() {
		drawBackground();
	}

	public void drawBackground() {
		clearWith(0x80A03B);
		background.setScaleSize(viewW, viewH);
		drawAt(background, 0, 0);
	}

	public void onEnter() {
	}

	public void onExit() {
		drawBackground();
	}
}
