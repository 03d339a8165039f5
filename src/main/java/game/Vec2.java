package game;

/**
 * Mutable pair of float coordinates, used here for line endpoints.
 */
class Vec2 {
	float x, y;

	public Vec2 (float _x, float _y) {
		set(_x, _y);
	}

	public void set (float _x, float _y) {
		x = _x;
		y = _y;
	}
}
