package c;

import android.media.SoundPool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the engine's audio: sounds play through one SoundPool, which loads from a path,
 * so each asset is copied to the cache folder first.
 */
public class AndroidAudio {
	public final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final File cacheDir;

	public AndroidAudio (File cacheDir) {
		this.cacheDir = cacheDir;
	}

	public b.b_2 h (AndroidFiles.Handle file) {
		File copy = new File(cacheDir, file.name);
		try (InputStream in = file.read()) {
			Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return new b.b_2(pool, pool.load(copy.getPath(), 1));
	}
}
