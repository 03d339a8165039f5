/*
 * Keeps up to 1000 touch rectangles in parallel arrays. add silently drops anything past that
 * capacity. find searches from the newest entry, so later areas win where they overlap; it returns
 * -1 on a miss. clear only resets the count, and callers clear it before redrawing.
 */
package game;

public class HitMap extends ScreenBase {

	int count;
	int left[] = new int[1000], top[] = new int[1000], width[] = new int[1000], height[] = new int[1000], ids[] = new int[1000];

	public HitMap () {
		clear();
	}

	public void add (int cmdID, int nx, int ny, int w, int h) {
		if (count >= 1000) {
			return;
		}
		left[count] = nx;
		top[count] = ny;
		width[count] = w;
		height[count] = h;
		ids[count++] = cmdID;
	}

	public int find (int nx, int ny) {
		for (int i = count - 1; i >= 0; i--) {
			// Left and top edges count as inside; right and bottom edges do not.
			if (nx >= left[i] && ny >= top[i] && nx < left[i] + width[i] && ny < top[i] + height[i]) return ids[i];
		}
		return -1;
	}

	public void clear () {
		count = 0;
	}
}
