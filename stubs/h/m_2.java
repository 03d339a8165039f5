package h;

/**
 * Stand-in for the engine's shape renderer; the renderer is not rebuilt, so it draws nothing.
 */
public class m_2 {
	public enum a_2 { Filled }

	public void h (a_2 type) {
	}

	public void w (float r, float g, float b, float a) {
	}

	public void v (float x, float y, float width, float height) {
	}

	public void u () {
	}
}
