/*
 * Holds the tile grid as one flat array of tile kinds, where -1 is an empty cell. The index x + (y
 * + z*20)*34 gives 34 columns, 20 rows and 5 layers in 3400 cells. newGame shuffles 36 kinds of
 * four copies each into shuffleOrder and hands them out in order wherever addLayer meets a layout
 * mark. setIndex decodes a flat index into the public cursor fields, and the index-based queries
 * pass those fields on to the coordinate methods, so each such call overwrites the cursor.
 */
package game;

class Board extends GameBase {

	/**
	 * Next shuffleOrder position that addLayer hands out; it never passes 143.
	 */
	private int tileIndex;

	/**
	 * Counts every mark addLayer places, including any past the 144th.
	 */
	private int placedCount;

	public int[] tiles = new int[3400];

	/**
	 * Kinds waiting to be dealt: initShuffle fills it with 36 kinds times 4 copies, and
	 * shuffleTiles refills it for the tiles currently on the board.
	 */
	private int[] shuffleOrder = new int[144];

	public int cursorX, cursorY, cursorLayer;

	public Board() {
		logMessage("Field created");

		newGame();
	}

	/**
	 * Comparing a cell with itself gives false, so a tile never pairs with itself; an empty first
	 * cell gives false, and an empty second cell can never equal an occupied first one.
	 */
	public boolean sameTile(int x1, int y1, int z1, int x2, int y2, int z2) {
		if (x1 == x2 && y1 == y2 && z1 == z2) {
			return false;
		}

		int a = tileAt(x1, y1, z1);
		int b = tileAt(x2, y2, z2);

		if (a < 0) {
			return false;
		}

		return a == b;
	}

	public boolean matchesPair(int index1, int index2) {

		// The second setIndex overwrites the cursor, so the first tile's coordinates are copied
		// out before it runs.
		setIndex(index1);

		int t1x = cursorX;
		int t1y = cursorY;
		int t1z = cursorLayer;

		setIndex(index2);

		return sameTile(t1x, t1y, t1z, cursorX, cursorY, cursorLayer);
	}

	public boolean isFreeIndex(int index) {
		setIndex(index);
		return isFree(cursorX, cursorY, cursorLayer);
	}

	public boolean isFree(int x, int y, int z) {
		if (tileAt(x, y, z) < 0) {
			return false;
		}

		// Any tile in the 3x3 block on the layer above covers this one; on the top layer, z+1
		// indexes past the array and reads as empty.
		for (int ty = -1; ty < 2; ty++) {
			for (int tx = -1; tx < 2; tx++) {
				if (tileAt(x + tx, y + ty, z + 1) >= 0) {
					return false;
				}
			}
		}

		boolean leftBlocked = false;
		boolean rightBlocked = false;

		// Side neighbours are looked for two columns away, in the row above, the same row and the
		// row below.
		int lx = x - 2;
		int rx = x + 2;

		leftBlocked = leftBlocked || tileAt(lx, y - 1, z) >= 0;
		leftBlocked = leftBlocked || tileAt(lx, y - 0, z) >= 0;
		leftBlocked = leftBlocked || tileAt(lx, y + 1, z) >= 0;

		rightBlocked = rightBlocked || tileAt(rx, y - 1, z) >= 0;
		rightBlocked = rightBlocked || tileAt(rx, y - 0, z) >= 0;
		rightBlocked = rightBlocked || tileAt(rx, y + 1, z) >= 0;

		// A tile is free when at least one of its sides is open.
		return !leftBlocked || !rightBlocked;
	}

	public void initShuffle() {
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = -1;
		}

		// 36 kinds times 4 copies gives 144 entries, one per tile of a full layout.
		for (int i = 0; i < 36; i++) {
			for (int j = 0; j < 4; j++) {
				shuffleOrder[i * 4 + j] = i;
			}
		}

		tileIndex = 0;
		placedCount = 0;

		// Each position swaps with a random position anywhere in 0 to 143.
		for (int i = 0; i < 144; i++) {
			int i0 = randomRange(0, 143);

			int a = shuffleOrder[i0];
			shuffleOrder[i0] = shuffleOrder[i];
			shuffleOrder[i] = a;
		}
	}

	public void removeIndex(int index) {
		setIndex(index);
		clearTile(cursorX, cursorY, cursorLayer);
	}

	public void setIndex(int index) {
		// 680 = 20*34 cells per layer; for example, index 715 gives layer 1, remainder 35, row
		// 35/34 = 1 and column 35%34 = 1.
		cursorLayer = index / 680;
		int so = index - cursorLayer * 20 * 34;
		cursorY = so / 34;
		cursorX = so % 34;
	}

	public int getTileAt(int index) {
		setIndex(index);

		return tileAt(cursorX, cursorY, cursorLayer);
	}

	public void newGame() {

		initShuffle();

		// Layers are dealt bottom to top, so tiles take shuffleOrder entries in layer, then row,
		// then column order.
		addLayer(0, ".................................x.x.x.x.x.x.x.x.x.x.x.x.........................................x.x.x.x.x.x.x.x...........................................x.x.x.x.x.x.x.x.x.x........--....................--....--!x.x.x.x.x.x.x.x.x.x.x!x----!x--....................--!x!x..!x.x.x.x.x.x.x.x.x.x.x!x.......................................x.x.x.x.x.x.x.x.x.x...........................................x.x.x.x.x.x.x.x.........................................x.x.x.x.x.x.x.x.x.x.x.x....");

		addLayer(1, "...................................................................................................x.x.x.x.x.x.................................................x.x.x.x.x.x.................................................x.x.x.x.x.x.................................................x.x.x.x.x.x.................................................x.x.x.x.x.x.................................................x.x.x.x.x.x......................................................................");

		addLayer(2, ".................................................................................................................................................................x.x.x.x.....................................................x.x.x.x.....................................................x.x.x.x.....................................................x.x.x.x....................................................................................................................................");

		addLayer(3, "...............................................................................................................................................................................................................................x.x.........................................................x.x..................................................................................................................................................................................................");

		addLayer(4, "..............................................................................................................................................................................................................................................................x.................................................................................................................................................................................................................................");

	}

	public void shuffleTiles() {
		int count = 0;

		for (int i = 0; i < tiles.length; i++) {
			if (tiles[i] >= 0) {
				count++;
			}
		}

		if (count <= 0) {
			return;
		}

		// Capped because shuffleOrder holds only 144 kinds.
		if (count > 144) {
			count = 144;
		}

		// Each run of four slots gets one kind: i 0 to 3 gives x=0 and kind 0; i 4 to 7 gives x=1,
		// w=0, t=1 and kind 9; i=16 gives x=4 and kind 1. With 144 slots, x runs 0 to 35 and w +
		// t*9 covers kinds 0 to 35 once each, four copies apiece.
		for (int i = 0; i < count; i++) {
			int x = i / 4;
			int w = x / 4;
			int t = x % 4;

			shuffleOrder[i] = w + t * 9;
		}

		for (int i = 0; i < count; i++) {
			int k = randomRange(0, count - 1);

			int a = shuffleOrder[k];
			shuffleOrder[k] = shuffleOrder[i];
			shuffleOrder[i] = a;
		}

		int k = 0;

		// Occupied cells receive the shuffled kinds in index order, so positions stay and only
		// kinds change; occupied cells beyond the first 144 are cleared.
		for (int i = 0; i < tiles.length; i++) {
			if (tiles[i] >= 0) {

				if (count > 0) {
					tiles[i] = shuffleOrder[k++];
					count--;
				} else {
					tiles[i] = -1;
				}
			}
		}
	}

	public void addLayer(int layer, String frame) {
		// The frame is read as 16 rows of 30 characters, so it needs at least 480 of them, and
		// marks land in columns 0 to 29 and rows 0 to 15 of the 34 by 20 layer.
		for (int y = 0; y < 16; y++) {
			for (int x = 0; x < 30; x++) {

				if (frame.charAt(x + y * 30) == 'x') {
					setTile(x, y, layer, shuffleOrder[tileIndex]);
					// Once all 144 kinds are used, tileIndex stays at 143 and further marks reuse
					// the last kind.
					if (tileIndex < 143) {
						tileIndex++;
					}
					placedCount++;
				}
			}
		}
	}

	public int tileAt(int x, int y, int z) {
		// An x outside 0 to 33, and anything off the array, reads as empty.
		int i = x + (y + z * 20) * 34;

		if (x < 0 || x >= 34) {
			return -1;
		}

		if (i < 0) {
			return -1;
		}

		if (i >= tiles.length) {
			return -1;
		}

		return tiles[i];
	}

	public void clearTile(int x, int y, int z) {
		setTile(x, y, z, -1);
	}

	/**
	 * Inverse of setIndex: setIndex(indexOf(x, y, z)) sets the cursor back to x, y, z.
	 */
	public int indexOf(int x, int y, int z) {
		return x + (y + z * 20) * 34;
	}

	public boolean isEmpty() {
		for (int i = 0; i < tiles.length; i++) {
			if (tiles[i] >= 0) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Unlike tileAt there is no range check, so coordinates outside the array throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setTile(int x, int y, int z, int color) {
		int i = x + (y + z * 20) * 34;

		tiles[i] = color;
	}

}
