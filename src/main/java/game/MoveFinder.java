/*
 * Finds removable pairs and reshuffles a board until it can be cleared. findPairs lists matching
 * free tiles, pickHint picks one of them at random into hintA and hintB, and solveRemoval keeps
 * removing hinted pairs, then restores the board. ensureMovable shuffles kinds among occupied
 * cells and repeats this test, clearing hintA at the end.
 */
package game;

public class MoveFinder extends GameBase {

	int[] pairFirst = new int[144];

	int[] pairSecond = new int[144];

	int pairCount;

	int hintA;

	int hintB;

	/**
	 * Free tiles are gathered in index order, at most 144, then every i<k pair with equal kinds is
	 * recorded, at most 144 pairs.
	 */
	public void findPairs(Board board) {
		int[] free = new int[144];

		int freeCount = 0;

		for (int i = 0; i < board.tiles.length; i++) {
			if (board.tiles[i] >= 0) {
				if (board.isFreeIndex(i)) {
					free[freeCount++] = i;

					if (freeCount == 144) {
						break;
					}
				}
			}
		}

		pairCount = 0;

		if (freeCount < 2) {
			return;
		}

		for (int i = 0; i < freeCount - 1; i++) {
			for (int k = i + 1; k < freeCount; k++) {

				if (board.tiles[free[i]] == board.tiles[free[k]]) {
					if (pairCount < 144) {
						pairFirst[pairCount] = free[i];
						pairSecond[pairCount] = free[k];

						if (++pairCount == 144) {
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * True when some tile on layers 0 to 3, in a column with a bottom tile, matches a tile one
	 * layer up at the same or an orthogonally adjacent cell, or any higher tile in the same cell.
	 */
	public boolean hasStackedPair(Board board) {
		for (int y = 0; y < 20; y++) {
			for (int x = 0; x < 34; x++) {
				if (board.tileAt(x, y, 0) >= 0) {

					for (int z = 0; z < 4; z++) {

						if (canPairAt(board, x, y, z)) {
							return true;
						}

						for (int z1 = z + 1; z1 < 5; z1++) {
							if (board.sameTile(x, y, z, x, y, z1)) {
								return true;
							}
						}

					}

				}
			}
		}

		return false;
	}

	public void pickHint(Board board) {
		findPairs(board);

		hintA = -1;

		// hintA stays -1 when there is no pair; hintB then keeps its previous value.
		if (pairCount == 0) {
			return;
		}

		int pair = randomRange(0, pairCount - 1);

		hintA = pairFirst[pair];
		hintB = pairSecond[pair];
	}

	public void ensureMovable(Board board) {

		// Up to 50 reshuffles. The loop stops early only when a full solve succeeded and no stacked
		// pair is left.
		for (int i = 0; i < 50; i++) {
			shuffleRemaining(board);
			pickHint(board);

			if (hintA >= 0) {

				if (solveRemoval(board)) {
					if (!hasStackedPair(board)) {
						break;
					}
				}
			}
		}

		hintA = -1;
	}

	public boolean canPairAt(Board board, int x, int y, int z) {
		if (board.sameTile(x, y, z, x, y, z + 1)) {
			return true;
		}
		if (board.sameTile(x, y, z, x - 1, y, z + 1)) {
			return true;
		}
		if (board.sameTile(x, y, z, x + 1, y, z + 1)) {
			return true;
		}
		if (board.sameTile(x, y, z, x, y - 1, z + 1)) {
			return true;
		}
		if (board.sameTile(x, y, z, x, y + 1, z + 1)) {
			return true;
		}

		return false;
	}

	public boolean solveRemoval(Board board) {
		// Records each removed kind at its index so the board can be rebuilt afterwards.
		int[] tiles = new int[board.tiles.length];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = -1;
		}

		int attempts = 30;

		while (!board.isEmpty()) {
			pickHint(board);

			if (hintA < 0) {
				// Only stuck states count down; after 30 of them the removed tiles are written
				// back, while the remaining tiles keep their reshuffled kinds.
				if (--attempts == 0) {
					for (int i = 0; i < tiles.length; i++) {
						if (tiles[i] >= 0) {
							board.tiles[i] = tiles[i];
						}
					}

					return false;
				}

				shuffleRemaining(board);
			} else {
				tiles[hintA] = board.tiles[hintA];
				board.removeIndex(hintA);

				tiles[hintB] = board.tiles[hintB];
				board.removeIndex(hintB);
			}
		}

		// The board is empty here, so copying the record back restores every tile the solve
		// removed, with the kinds it had.
		for (int i = 0; i < tiles.length; i++) {
			board.tiles[i] = tiles[i];
		}

		return true;
	}

	public void shuffleRemaining(Board board) {
		int[] free = new int[144];

		int freeCount = 0;

		for (int i = 0; i < board.tiles.length; i++) {
			if (board.tiles[i] >= 0) {
				free[freeCount++] = i;

				if (freeCount == 144) {
					break;
				}
			}
		}

		if (freeCount < 2) {
			return;
		}

		// Swaps kinds between occupied cells, leaving positions unchanged.
		for (int i = 0; i < freeCount; i++) {
			int k = randomRange(0, freeCount - 1);

			int a = board.tiles[free[i]];
			board.tiles[free[i]] = board.tiles[free[k]];
			board.tiles[free[k]] = a;
		}

	}

}
