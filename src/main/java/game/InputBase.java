package game;

class InputBase extends ScreenBase {
	public int phase, nextPhase;

	public void onPause () {
	}

	public void onTouch (int nx, int ny) {
	}

	public void onRelease (int nx, int ny) {
	}

	public void onDrag (int nx, int ny) {
	}

	public void onKey (char ascii) {
	}

	/**
	 * Subclasses must override this; the base version throws NullPointerException.
	 */
	public void update () {
		throw null;
	}

	/**
	 * Subclasses call super.reset() to return to phase 0 and nextPhase 0.
	 */
	public void reset () {
		// Reset Phase:
		phase = 0;
		nextPhase = 0;
	}
}
