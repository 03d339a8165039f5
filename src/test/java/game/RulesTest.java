package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules the jobs rest on: free tiles, solving, the save's numbers and the level table.
 */
public class RulesTest extends LauncherTestBase {
	Board board;

	@Before
	public void emptyBoard () {
		state.random = new Random(7);
		board = new Board();
		for (int i = 0; i < board.tiles.length; i++) board.tiles[i] = -1;
	}

	@Test
	public void aTileIsFreeWithAnOpenSideAndNothingAbove () {
		assertFalse(board.isFree(10, 5, 0));
		board.setTile(10, 5, 0, 1);
		assertTrue(board.isFree(10, 5, 0));
		board.setTile(8, 5, 0, 2);
		assertTrue(board.isFree(10, 5, 0));
		// Side neighbours count on the rows above and below too.
		board.setTile(12, 4, 0, 2);
		assertFalse(board.isFree(10, 5, 0));
		assertTrue(board.isFree(8, 5, 0));
		board.clearTile(12, 4, 0);
		// A tile on the layer above, half a tile aside, covers it.
		board.setTile(11, 6, 1, 3);
		assertFalse(board.isFree(10, 5, 0));
		// A column past the edge, as the renderer's diagonal walk asks, holds nothing.
		assertEquals(-1, board.tileAt(44, 4, 0));
	}

	@Test
	public void solvingFindsAnOrderOrRestoresTheBoard () {
		MoveFinder finder = new MoveFinder();
		int[] kinds = {0, 1, 1, 0};
		for (int i = 0; i < 4; i++) board.setTile(5 + 2 * i, 1, 0, kinds[i]);
		int[] tiles = board.tiles.clone();
		assertTrue(finder.solveRemoval(board));
		assertArrayEquals(tiles, board.tiles);

		// A pair stacked on itself can never be taken.
		for (int i = 0; i < board.tiles.length; i++) board.tiles[i] = -1;
		board.setTile(10, 5, 0, 3);
		board.setTile(10, 5, 1, 3);
		assertFalse(finder.solveRemoval(board));
		assertEquals(3, board.tileAt(10, 5, 0));
		assertEquals(3, board.tileAt(10, 5, 1));
	}

	@Test
	public void saveNumbersOfOneAndMoreDigitsAndBelowZero () {
		launch();
		SaveCodec codec = new SaveCodec();
		int[] values = {0, 79, 80, 100, 6399, 6400, -1, -100, 123456789};
		codec.writeString("T");
		for (int value : values) codec.writeInt(value);
		codec.flushBuffer();

		assertTrue(codec.matches("T"));
		for (int value : values) assertEquals(value, codec.readInt());
		// Past the end every number reads 0.
		assertEquals(0, codec.readInt());
		assertFalse(codec.matches("U"));

		codec.writeString("T");
		codec.writeInt(100);
		codec.flushBuffer();
		codec.matches("T");
		assertEquals("T#D1", launcher.get().getSharedPreferences("com.velnenia.mahjong", 0)
				.getString("com.velnenia.mahjong", null));
	}

	@Test
	public void levelTableHoldsTheNewGameLayoutAndASmallerOne () {
		LevelLoader loader = new LevelLoader();
		assertEquals(2, loader.getCount());
		Board fresh = new Board();
		loader.loadLevel(board, 0);
		for (int i = 0; i < board.tiles.length; i++) {
			assertEquals(fresh.tiles[i] >= 0, board.tiles[i] >= 0);
		}
		loader.loadLevel(board, 1);
		int count = 0;
		for (int tile : board.tiles) if (tile >= 0) count++;
		assertTrue(count > 0 && count < 144 && count % 4 == 0);

		// Two one-cell levels, the second starting in the last payload word; its last two bits
		// lie past the end and read as 1.
		BoardDecoder decoder = new BoardDecoder();
		decoder.setData(new int[] {2, 1107296544, 67109441});
		assertEquals(2, decoder.getLevelCount());
	}
}
