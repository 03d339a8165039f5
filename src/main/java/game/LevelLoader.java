/*
 * Decodes a level from the built-in table onto a board, then reshuffles its kinds so only tile
 * occupancy survives.
 */
package game;

class LevelLoader extends GameBase {

	BoardDecoder decoder;

	public LevelLoader() {
		decoder = new BoardDecoder();
		decoder.setData(ConstantTable.table);
	}

	public void loadLevel(Board board, int index) {
		decoder.decodeLevel(board, index);
		board.shuffleTiles();
	}

	public int getCount() {
		return decoder.getLevelCount();
	}
}
