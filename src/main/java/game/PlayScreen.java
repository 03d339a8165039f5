/*
 * Runs the play screen. Each update clears the hit areas, draws the background, lays out the board
 * when needsRefresh is set, draws the board and the buttons (ids 100 and 101), and then reshuffles
 * when no move is left. A touch goes to a button first, and otherwise picks a tile; two matching
 * free tiles are removed as a pair.
 */
package game;

class PlayScreen extends InputBase {

	private BoardRenderer renderer = new BoardRenderer();
	private int idleTicks;

	void onCommand (int id) {
		if (id == 100) state.soundOn = !state.soundOn;
		// Setting phase 2 here, 5 on the 'w' key, or 5 once the board is empty leaves the screen.
		if (id == 101) phase = 2;
		state.playSelect();
	}
	
	public boolean	needsRefresh;

	@Override
	public void update () {
		// Draw Field:
		state.hitAreas.clear();
		state.background.onRefresh();
		state.background.onEnter();
		if (needsRefresh) {
			renderer.layout(state.board);
			needsRefresh = false;
		}
		renderer.drawAll(state.board);
		state.background.buttons.draw(1, 100);
		reshuffleIfStuck();
	}

	@Override
	public void reset () {
		super.reset();
		renderer.reset();

		// Reset Phase:
		idleTicks = 0;
	}

	@Override
	public void onTouch (int nx, int ny) {
		int cell = state.hitAreas.find(nx, ny);
		if (cell >= 0) {
			onCommand(cell);
		} else {
			int index = renderer.pick(nx, ny, state.board);
			if (index >= 0) state.playSelect();
			// Touching the selected tile again clears the selection; a miss or a blocked tile (-1
			// or -2) also replaces it through the else branches.
			if (index == renderer.selected) index = -1;
			if (renderer.selected >= 0 && index >= 0) {
				if (state.board.matchesPair(renderer.selected, index)) {
					resolveMatch(renderer.selected, index);
					renderer.selected = -1;
				} else
					renderer.selected = index;
			} else
				renderer.selected = index;
		}
	}

	@Override
	public void onKey (char ascii) {
		if (ascii == 'w') phase = 5; //Exit;
	}

	public void reshuffleIfStuck () {
		if (state.board.isEmpty()) return;
		if (state.busy) return;
		state.moveFinder.pickHint(state.board);
		// A negative hintA after pickHint means no pair was found, so the board is rearranged into
		// a playable state.
		if (state.moveFinder.hintA < 0) state.moveFinder.ensureMovable(state.board);
	}

	public void resolveMatch (int a, int b) {
		state.playOut();
		// startFade runs before removal so it can still read the tile at index a.
		renderer.startFade(state.board, a, b);
		state.board.removeIndex(a);
		state.board.removeIndex(b);
		if (state.board.isEmpty()) phase = 5; //Exit;
	}
}
