package a;

/**
 * Stand-in for the engine's application listener, called by c.a_2.
 */
public abstract class d_2 {
	/** One frame. */
	public abstract void e ();

	/** The screen size, once before the first frame. */
	public abstract void f (int width, int height);

	/** Pause. */
	public abstract void d ();

	/** Dispose. */
	public abstract void a ();
}
