package game;

import java.util.ArrayList;

/**
 * Caches loaded images so that each image file is only loaded once. Images are
 * looked up by file name and tracked together with the scale of the texture
 * that was actually loaded.
 */
class ImageCache extends GameBase {

	ArrayList<ImageEntry> images = new ArrayList<>();

	/**
	 * Loads the best matching texture for the given name, preferring
	 * higher-resolution variants (@2x, @3x) when the requested scale is high
	 * enough.
	 *
	 * @param name  the file name of the image to load
	 * @param scale the required scale of the image
	 * @return the index of the newly loaded image, or -1 if it could not load
	 */
	private int loadImage(String name, float scale) {
		f.j_2 texture = null;
		String extra;
		String main;
		// Assumes a three-letter extension after a dot: "bulb.png" splits into "bulb" and "png". A
		// name shorter than four characters throws.
		main = name.substring(0, name.length() - 4);
		extra = name.substring(name.length() - 3);

		float texScale = 1;

		// Variants are tried from largest down. A scale of 3 tries @3x, then @2x, then the plain
		// file; a scale of 2 skips @3x.
		if (texture == null && scale >= 2.8) {
			texScale = 3;
			texture = openImage(main + "@3x." + extra);
		}
		if (texture == null && scale >= 1.8) {
			texScale = 2;
			texture = openImage(main + "@2x." + extra);
		}

		if (texture == null) {
			texScale = 1;
			texture = openImage(name);
		}

		if (texture == null) {
			// Failures are not cached, so every later lookup of the same name tries to load it
			// again.
			return -1;
		}

		ImageEntry image = new ImageEntry();

		image.name = name;
		image.texture = texture;
		// Records the scale of the file that actually loaded, not the requested one.
		image.scale = texScale;

		images.add(image);

		return images.size() - 1;
	}

	/**
	 * Opens the image file with the given name, returning null if it could
	 * not be loaded.
	 *
	 * @param fileName the file to load
	 * @return the loaded texture, or null if it could not be opened
	 */
	private f.j_2 openImage(String fileName) {
		f.j_2 image;

		try {
			// Any exception while opening turns into null so that the caller falls back to the
			// next variant.
			image = new f.j_2(fileName);
			image.t(f.j_2.a_2.Linear, f.j_2.a_2.Linear);
		} catch (Exception e) {
			image = null;
		}

		return image;
	}

	/**
	 * Finds a cached image by name, loading it if it has not been loaded yet.
	 *
	 * @param name  the file name of the image
	 * @param scale the required scale of the image
	 * @return the index of the image, or -1 if it could not be loaded
	 */
	public int findOrLoad(String name, float scale) {
		int count = images.size();

		// The cache key is the name only, so on a hit the requested scale is ignored and the first
		// load's scale is kept.
		for (int i = 0; i < count; i++) {
			ImageEntry image = images.get(i);
			if (name.equals(image.name)) {
				return i;
			}
		}

		return loadImage(name, scale);
	}

	/**
	 * Returns the image entry at the given index, or null if the index is
	 * not valid.
	 *
	 * @param index the index of the image
	 * @return the image entry, or null if the index is not valid
	 */
	public ImageEntry getImageAt(int index) {
		if (index < 0) {
			return null;
		}

		if (index >= images.size()) {
			return null;
		}

		return images.get(index);
	}

}
