package game;

class TouchListener extends a.l_2 {

	/** The controller that receives the converted pointer events. */
	private BoardController controller = null;

	/** The pointer that is currently handled by the controller. */
	private int touchId = -1;

	@Override
	public boolean b(char ch) {

		if (controller != null) {
			controller.onKeyChar(ch);
		}

		// Always reports the event as handled, even when no controller is set.
		return true;
	}

	@Override
	public boolean d(int x, int y, int pointer, int button) {
		// Only the first pointer down is followed; others are ignored until the tracked one lifts.
		if (controller != null && touchId < 0) {
			touchId = pointer;
			controller.pressBoard(x, y);
		}
		return true;
	}

	@Override
	public boolean e(int x, int y, int pointer) {
		if (controller != null && touchId == pointer) {
			controller.dragBoard(x, y);
		}
		return true;
	}

	@Override
	public boolean h(int x, int y, int pointer, int button) {
		if (controller != null && touchId == pointer) {
			controller.releaseBoard(x, y);
			// Cleared after forwarding so that the next press can be tracked.
			touchId = -1;
		}
		return true;
	}

	/**
	 * Sets the controller that receives the pointer events.
	 *
	 * @param controller the controller to send events to
	 */
	public void setController(BoardController controller) {
		this.controller = controller;
	}

}
