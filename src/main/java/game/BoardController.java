package game;

import java.util.Random;

public class BoardController extends ScreenBase {

	InputBase screen = null;

	Point point = new Point();

	public void onKeyChar(char ch) {
		if (screen != null) {
			screen.onKey(ch);
		}
	}

	public void onTick() {
		if (screen != null) {
			screen.update();
		} else {
			clearWith(0xFF0000);
		}
	}

	/**
	 * The next phase is stored after reset so that reset cannot overwrite it.
	 */
	public void setScreen(InputBase screen, int nextPhase) {
		this.screen = screen;

		if (screen != null) {
			screen.reset();
			screen.nextPhase = nextPhase;
		}
	}

	public void initGlobals() {

		// Seeding from the clock gives a different shuffle on every run.
		state.random = new Random(System.currentTimeMillis());

		state.textures = new ImageCache();

		state.sounds = new SoundBank();

		state.hitAreas = new HitMap();

		state.clock = new Clock();
	}

	public void checkPhase() {
		if (screen != null) {
			screen.onPause();

			// A nonzero phase goes to setPhase, which GameLogic overrides; the base one throws.
			if (screen.phase != 0) {
				setPhase(screen.phase);
			}
		}
	}

	public void pressBoard(int x, int y) {
		if (screen != null) {
			// One Point is reused for every event and converted in place by toView, so the
			// handler receives view coordinates.
			point.set(x, y);
			screen.toView(point);
			screen.onTouch(point.x, point.y);
		}
	}

	public void releaseBoard(int x, int y) {
		if (screen != null) {
			point.set(x, y);
			screen.toView(point);
			screen.onRelease(point.x, point.y);
		}
	}

	public void dragBoard(int x, int y) {
		if (screen != null) {
			point.set(x, y);
			screen.toView(point);
			screen.onDrag(point.x, point.y);
		}
	}

	public void setPhase(int phase) {
		throw null;
	}

}
