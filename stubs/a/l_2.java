package a;

/**
 * Stand-in for the engine's input adapter: each event answers whether it was handled.
 */
public class l_2 {
	/** A key typed. */
	public boolean b (char ch) {
		return false;
	}

	/** A touch down. */
	public boolean d (int x, int y, int pointer, int button) {
		return false;
	}

	/** A touch dragged. */
	public boolean e (int x, int y, int pointer) {
		return false;
	}

	/** A touch up. */
	public boolean h (int x, int y, int pointer, int button) {
		return false;
	}
}
