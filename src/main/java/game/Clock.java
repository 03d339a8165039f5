/*
 * Converts the millisecond count from k.r.a() into fractional seconds from a fixed, shifted epoch,
 * and gives the whole days since that epoch.
 */
package game;

public class Clock extends GameBase {
	public double seconds () {
		long t = k.r.a();
		long h = t / 1000;
		return (double)(h - 978307200 - 8 * 60 * 60 * 24) + (t - 1000 * h) * 0.001;
	}

	public int days () {
		return (int)(seconds() / (60 * 60 * 24));
	}
}
