package game;

/**
 * Picks an atlas image at scale 1, 2 or 4 from the view width and cuts it into an 8 by 5 grid of
 * 40 tile sprites. Each grid cell's size comes from the image size minus its borders. Calls with
 * the same set id as the last load return at once.
 */
public class TileSetLayout extends ScreenBase {
	int cellW, cellH;
	float u0, v0;

	Sprite tiles[] = new Sprite[45];
	private int currentSet = -1;

	public void load (int init) {
		if (currentSet == init) return;

		int scale = 1;
		if (viewW > 512) scale = 2;
		if (viewW > 1400) scale = 4;

		int index = textureIndex("ts-xmas-" + scale + ".png");
		// Example: scale 2 and intWidth 1000 give cellW = (1000 - 22) / 8 = 122.
		cellW = (intWidth(index) - scale * 11) / 8;
		cellH = (intHeight(index) - scale * 7) / 5;

		for (int r = 0; r < 5; r++) {
			for (int c = 0; c < 8; c++) {
				// Each cell starts after a border of 2 * scale pixels, with a gap of scale pixels
				// between neighbouring cells.
				tiles[r * 8 + c] = newSprite(index, scale * 2 + (cellW + scale) * c,
											 scale * 2 + (cellH + scale) * r, cellW, cellH);
			}
		}
		u0 = 0.10887097f;
		v0 = 0.08035714f;

		currentSet = init;
	}
}
