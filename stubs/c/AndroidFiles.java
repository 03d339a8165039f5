package c;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's files: an internal file is an asset of the activity.
 */
public class AndroidFiles {
	private final AssetManager assets;

	public AndroidFiles (AssetManager assets) {
		this.assets = assets;
	}

	/** The internal file of that name. */
	public Handle b (String name) {
		return new Handle(name);
	}

	public class Handle {
		public final String name;

		Handle (String name) {
			this.name = name;
		}

		/** Opens the asset; a missing one throws. */
		public InputStream read () throws IOException {
			return assets.open(name);
		}
	}
}
