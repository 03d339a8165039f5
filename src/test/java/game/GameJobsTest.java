package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the menu and of play, through the launcher as a player runs them.
 */
public class GameJobsTest extends LauncherTestBase {

	@Before
	public void start () {
		launch();
	}

	String save () {
		return launcher.get().getSharedPreferences("com.velnenia.mahjong", Context.MODE_PRIVATE)
				.getString("com.velnenia.mahjong", null);
	}

	void win () {
		a.i_2.d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W));
		frames(2);
	}

	@Test
	public void menuSoundButtonFlipsSoundAndWritesTheSave () {
		assertNull(save());
		tap(soundButtonX(), buttonY());
		assertFalse(state.soundOn);
		assertEquals("DRMJXMAS.A.:00", save());
		// The press sounded while sound was on.
		assertEquals(1, plays("select.wav"));

		// A release on another area than the press does nothing, and nothing sounds while off.
		int[] board = state.board.tiles.clone();
		touch(MotionEvent.ACTION_DOWN, soundButtonX(), buttonY());
		touch(MotionEvent.ACTION_UP, playButtonX(), buttonY());
		frames(2);
		assertFalse(state.soundOn);
		assertEquals(1, plays("select.wav"));
		// No level was loaded.
		assertArrayEquals(board, state.board.tiles);
	}

	@Test
	public void playLoadsTheLevelAndPairsFreeTiles () {
		play();
		// Level turn % count, 0 here: the cells of a new Board, with every kind dealt four times.
		Board fresh = new Board();
		int[] kinds = new int[36];
		for (int i = 0; i < fresh.tiles.length; i++) {
			assertEquals(fresh.tiles[i] >= 0, state.board.tiles[i] >= 0);
			if (state.board.tiles[i] >= 0) kinds[state.board.tiles[i]]++;
		}
		for (int count : kinds) assertEquals(4, count);

		// A blocked tile: between two others on the top row, with nothing above.
		int sounds = plays("select.wav");
		tapTile(state.board.indexOf(5, 1, 0));
		assertEquals(sounds, plays("select.wav"));

		state.moveFinder.pickHint(state.board);
		int first = state.moveFinder.hintA, second = state.moveFinder.hintB;
		tapTile(first);
		tapTile(first);
		tapTile(second);
		// The second tap on the first tile cleared it, so the pair is still there.
		assertEquals(144, tileCount());
		assertEquals(sounds + 3, plays("select.wav"));
		tapTile(first);
		assertEquals(142, tileCount());
		assertEquals(-1, state.board.getTileAt(first));
		assertEquals(-1, state.board.getTileAt(second));
		assertEquals(1, plays("out.wav"));
	}

	@Test
	public void noMovesLeftReshufflesTheTiles () {
		play();
		Board board = state.board;
		for (int i = 0; i < board.tiles.length; i++) board.tiles[i] = -1;
		// Four tiles in a row: only the ends are free, and they differ.
		int[] kinds = {0, 0, 1, 1};
		for (int i = 0; i < 4; i++) board.setTile(5 + 2 * i, 1, 0, kinds[i]);
		frames(1);
		assertEquals(board.tileAt(5, 1, 0), board.tileAt(11, 1, 0));
		assertEquals(4, tileCount());
	}

	@Test
	public void treeButtonGoesBackToTheMenuAndPlayLoadsAfresh () {
		play();
		state.moveFinder.pickHint(state.board);
		int second = state.moveFinder.hintB;
		tapTile(state.moveFinder.hintA);
		tapTile(second);
		assertEquals(142, tileCount());

		tap(playButtonX(), buttonY());
		frames(2);
		// The menu takes no tiles: a free tile is not picked there.
		int sounds = plays("select.wav");
		state.moveFinder.pickHint(state.board);
		tapTile(state.moveFinder.hintA);
		assertEquals(sounds, plays("select.wav"));
		play();
		assertEquals(144, tileCount());
	}

	@Test
	public void levelWonAdvancesAndIsKept () {
		play();
		win();
		assertEquals(1, state.turn);
		assertEquals(1, state.moves);

		// Level 1, cleared pair by pair; a dead end is reshuffled by the next frame.
		play();
		assertEquals(56, tileCount());
		for (int i = 0; i < 500 && !state.board.isEmpty(); i++) {
			state.moveFinder.pickHint(state.board);
			if (state.moveFinder.hintA < 0) {
				frames(1);
				continue;
			}
			int second = state.moveFinder.hintB;
			tapTile(state.moveFinder.hintA);
			tapTile(second);
		}
		frames(2);
		// The turn wraps at the level count.
		assertEquals(0, state.turn);
		assertEquals(2, state.moves);

		launcher.pause().stop().destroy();
		launch();
		assertEquals(0, state.turn);
		assertEquals(2, state.moves);
		assertTrue(save().startsWith("DRMJXMAS.A."));
	}
}
