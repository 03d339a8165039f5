package k;

/**
 * Stand-in for the engine's time utilities.
 */
public class r {
	/** Now, in milliseconds. */
	public static long a () {
		return System.currentTimeMillis();
	}
}
