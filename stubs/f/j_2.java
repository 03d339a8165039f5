package f;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's texture: only its size, decoded from its asset, as the renderer is
 * not rebuilt.
 */
public class j_2 {
	public enum a_2 { Linear }

	private final int width, height;

	/** Loads the asset of that name; a missing or unreadable one throws. */
	public j_2 (String name) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = a.i_2.e.b(name).read()) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		if (bounds.outWidth <= 0) throw new RuntimeException("Not an image: " + name);
		width = bounds.outWidth;
		height = bounds.outHeight;
	}

	/** Width in pixels. */
	public int E () {
		return width;
	}

	/** Height in pixels. */
	public int C () {
		return height;
	}

	/** The filters, which only a renderer uses. */
	public void t (a_2 min, a_2 mag) {
	}
}
