package b;

import android.media.SoundPool;

/**
 * Stand-in for the engine's sound: one sound loaded into a SoundPool.
 */
public class b_2 {
	private final SoundPool pool;
	private final int id;

	public b_2 (SoundPool pool, int id) {
		this.pool = pool;
		this.id = id;
	}

	/** Plays the sound once at the given volume. */
	public void m (float volume) {
		pool.play(id, volume, volume, 1, 0, 1);
	}
}
