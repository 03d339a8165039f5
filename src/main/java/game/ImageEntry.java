package game;

/**
 * A loaded image: its file name, the scale of the file that loaded, and its texture.
 */
class ImageEntry {
	String name;
	float scale;
	f.j_2 texture;
}
