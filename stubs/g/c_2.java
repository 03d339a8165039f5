package g;

/**
 * Stand-in for the engine's sprite batch; the renderer is not rebuilt, so it draws nothing.
 */
public class c_2 {
	public void h () {
	}

	public void z (float r, float g, float b, float a) {
	}

	public void u (e_2 region, float x, float y, float width, float height) {
	}

	public void v (e_2 region, float x, float y, float originX, float originY, float width,
				   float height, float scaleX, float scaleY, float degrees) {
	}

	public void w () {
	}
}
