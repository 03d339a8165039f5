package game;

import java.util.Random;

public class BoardController extends ScreenBase {

	InputBase board = null;

	Point point = new Point();

	public void onKeyChar(char ch) {
		if (board != null) {
			board.onKey(ch);
		}
	}

	public void onTick() {
		if (board != null) {
			board.update();
		} else {
			clearWith(0xFF0000);
		}
	}

	/**
	 * The mode is stored after reset so that reset cannot overwrite it.
	 */
	public void setBoard(InputBase board, int mode) {
		this.board = board;

		if (board != null) {
			board.reset();
			board.frame = mode;
		}
	}

	public void initGlobals() {

		// Seeding from the clock gives a different shuffle on every run.
		state.random = new Random(System.currentTimeMillis());

		state.textures = new ImageCache();

		state.sounds = new SoundBank();

		state.cells = new HitMap();

		state.clock = new Clock();
	}

	public void checkPhase() {
		if (board != null) {
			board.onPause();

			// A nonzero phase goes to setPhase, which GameLogic overrides; the base one throws.
			if (board.phase != 0) {
				setPhase(board.phase);
			}
		}
	}

	public void pressBoard(int x, int y) {
		if (board != null) {
			// One Point is reused for every event and converted in place by toView, so the
			// handler receives board coordinates.
			point.set(x, y);
			board.toView(point);
			board.onTouch(point.x, point.y);
		}
	}

	public void dragBoard(int x, int y) {
		if (board != null) {
			point.set(x, y);
			board.toView(point);
			board.onRelease(point.x, point.y);
		}
	}

	public void releaseBoard(int x, int y) {
		if (board != null) {
			point.set(x, y);
			board.toView(point);
			board.onDrag(point.x, point.y);
		}
	}

	public void setPhase(int phase) {
		throw null;
	}

}
