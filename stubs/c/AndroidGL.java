package c;

/**
 * Stand-in for the engine's GL: the renderer is not rebuilt, so clearing draws nothing.
 */
public class AndroidGL {
	public void T (float r, float g, float b, float a) {
	}

	public void E (int mask) {
	}
}
