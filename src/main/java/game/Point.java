package game;

/**
 * Mutable point in whole pixels; set overwrites both coordinates in place.
 */
class Point {
	int x, y;

	public void set (int _x, int _y) {
		x = _x;
		y = _y;
	}
}
