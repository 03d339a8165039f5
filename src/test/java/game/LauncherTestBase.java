package game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.velnenia.mahjong.AndroidLauncher;

import java.io.File;
import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs AndroidLauncher as the program joins it: frames from the main looper, touches and keys
 * sent to the launcher's view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestBase {
	final GameState state = GameState.instance();
	ActivityController<AndroidLauncher> launcher;

	/** Starts the launcher as a new process would, and runs frames until the menu shows. */
	void launch () {
		// The state is static and outlives a launch here: sound starts on as in a new process, and
		// turn and moves are spoiled so that only the save can set them.
		state.soundOn = true;
		state.turn = -1;
		state.moves = -1;
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup();
		frames(5);
	}

	void frames (int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
	}

	void touch (int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		a.i_2.d.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap (float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The size of ButtonPanel's buttons; each sits three fifths of it from its side. */
	int buttonSize () {
		return 250 * state.height / 1920;
	}

	float soundButtonX () {
		return buttonSize() * 3 / 5;
	}

	float playButtonX () {
		return state.width - buttonSize() * 3 / 5;
	}

	float buttonY () {
		return buttonSize() / 2;
	}

	/** The play screen's layout, which it takes when a level loads. */
	BoardRenderer renderer;

	/** Taps the play button, and the level loads. */
	void play () {
		tap(playButtonX(), buttonY());
		frames(2);
		renderer = new BoardRenderer();
		renderer.layout(state.board);
	}

	/** Taps the middle of the tile at a board index, where BoardRenderer draws it. */
	void tapTile (int index) {
		state.board.setIndex(index);
		Board b = state.board;
		tap(renderer.originX + (b.cursorX + 0.5f) * renderer.cellW * 0.5f - b.cursorLayer * renderer.tileW,
			renderer.originY + (b.cursorY + 0.5f) * renderer.cellH * 0.5f - b.cursorLayer * renderer.tileH);
	}

	int plays (String sound) {
		String path = new File(launcher.get().getCacheDir(), sound).getPath();
		return shadowOf(a.i_2.c.pool).getPathPlaybacks(path).size();
	}

	int tileCount () {
		int count = 0;
		for (int tile : state.board.tiles) if (tile >= 0) count++;
		return count;
	}
}
