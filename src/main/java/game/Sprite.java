package game;

/**
 * A source rectangle within an image, identified by index, plus a scale, pivot, alpha and rotation
 * used when drawing. set always restores the default transform.
 */
class Sprite {
	/**
	 * angle is the rotation in degrees; 0 means unrotated.
	 */
	public float angle, x, y, w, h, pivotX, pivotY, alpha, scaleX, scaleY;
	int index;

	public Sprite () {
	}

	public Sprite (int sheet, int lx, int ly, int _w, int _h) {
		set(sheet, lx, ly, _w, _h);
	}

	public void set (int sheet, float lx, float ly, float _w, float _h) {
		index = sheet;
		x = lx;
		y = ly;
		w = _w;
		h = _h;
		resetTransform();
	}

	public void resetTransform () {
		scaleX = 1;
		scaleY = 1;
		angle = 0;
		alpha = 1;
		pivotX = 0;
		pivotY = 0;
	}

	public void setScaleSize (float nW, float nH) {
		// Scales each axis separately so the drawn size becomes nW by nH.
		scaleX = nW / w;
		scaleY = nH / h;
	}

	public void setScale (float uniform) {
		scaleX = uniform;
		scaleY = uniform;
	}

	public void scaleToHeight (float fixedH) {
		setScale(fixedH / h);
	}

	void setPivotRatio (float rx, float ry) {
		// Ratios from -1 to 1 map onto 0 to the full size: rx 0 gives w / 2 and ry -1 gives 0.
		pivotX = w * (rx + 1) * 0.5f;
		pivotY = h * (ry + 1) * 0.5f;
	}

	void centerPivot () {
		pivotX = w * 0.5f;
		pivotY = h * 0.5f;
	}

	float normalAngle () {
		// Wraps the angle into 0..360: -30 becomes 330.
		float a = angle;
		while (a < 0.0f) a += 360.0f;
		while (a > 360.0f) a -= 360.0f;
		return a;
	}
}
