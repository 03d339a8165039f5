package g;

/**
 * Stand-in for the engine's texture region; the renderer is not rebuilt, so it keeps nothing.
 */
public class e_2 {
	public void f (f.j_2 texture) {
	}

	public void d (float u, float v, float u2, float v2) {
	}
}
