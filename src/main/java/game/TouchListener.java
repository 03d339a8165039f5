package game;

class TouchListener extends a.l_2 {

	/** The board that receives the converted pointer events. */
	private BoardController board = null;

	/** The pointer that is currently handled by the board. */
	private int touchId = -1;

	@Override
	public boolean b(char ch) {

		if (board != null) {
			board.onKeyChar(ch);
		}

		// Always reports the event as handled, even when no board is set.
		return true;
	}

	@Override
	public boolean d(int x, int y, int pointer, int button) {
		// Only the first pointer down is followed; others are ignored until the tracked one lifts.
		if (board != null && touchId < 0) {
			touchId = pointer;
			board.pressBoard(x, y);
		}
		return true;
	}

	@Override
	public boolean e(int x, int y, int pointer) {
		if (board != null && touchId == pointer) {
			board.releaseBoard(x, y);
		}
		return true;
	}

	@Override
	public boolean h(int x, int y, int pointer, int button) {
		if (board != null && touchId == pointer) {
			board.dragBoard(x, y);
			// Cleared after forwarding so that the next press can be tracked.
			touchId = -1;
		}
		return true;
	}

	/**
	 * Sets the board that receives the pointer events.
	 *
	 * @param board the board to send events to
	 */
	public void setBoard(BoardController board) {
		this.board = board;
	}

}
