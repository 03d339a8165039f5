/*
 * Renders a layered tile board and maps touches back to tiles. reset loads the atlas sizes, and
 * layout must then run before drawing: it reads the board's bounds to pick a zoom that fits the
 * view and an origin that centres the board. drawAll paints five layers, each as shadows first and
 * then tiles, and then overlays any fading pair that startFade set up. pick reverses the same
 * projection, searching from the top layer down.
 */
package game;

public class BoardRenderer extends ScreenBase {

	// Layout:
	float			tileW, tileH;

	float originX, originY, zoom;

	/**
	 * selA and selB are board indices of the fading pair, with -1 meaning none; selTile is the
	 * tile value drawn for both of them.
	 */
	private int selA, selB, selTile;
	private float fadeAlpha;
	/**
	 * Board index of the highlighted tile; -1 after reset, and PlayScreen also stores -2 here
	 * after a blocked touch, which matches no tile.
	 */
	public int selected;

	public BoardRenderer () {
		logMessage("FieldPainter:ctor");
		shadow = sprite("shadow.png");
		reset();
	}

	//--------------------------------------------------
	private void drawCell (int cellX, int cellY, int cellLayer, Board field, boolean isShadow) {
		int tile = field.tileAt(cellX, cellY, cellLayer);
		if (tile < 0) return;
		drawTile(cellX, cellY, cellLayer, field, isShadow, tile, 1.0f);
	}

	//--------------------------------------------------
	private void drawTile (int cellX, int cellY, int cellLayer, Board field, boolean isShadow,
						   int tile, float alpha) {
		if (tile < 0) return;
		float halfW = 0.5f * cellW, halfH = 0.5f * cellH;
		// Cells step by half a tile, and each layer shifts up and left by the scaled tile depth,
		// so stacked tiles show their sides.
		float x = originX + cellX * halfW - cellLayer * tileW;
		float y = originY + cellY * halfH - cellLayer * tileH;
		if (isShadow) {
			Sprite s = shadow;
			s.setScaleSize(cellW * 2, cellH * 2);
			s.alpha = 1;
			drawSprite(s, x + halfW * 2 - cellW * 1.5f, y + halfH * 2 - cellH * 1.5f);
		} else {
			Sprite s = tileSprites[tile];
			// During a fade, tiles left of the view's centre slide left and the others slide
			// right, and the offset grows as alpha drops: with alpha 0.5 and halfW 40 the tile
			// moves 40 units.
			float	d = x < viewW * 0.5f ? -1 : 1,
					scale = 1 - alpha;
			
			s.setScale(zoom); s.alpha = 1 * alpha;
			drawSprite(s, x + halfW * 2 - s.w * zoom + d * halfW * 2 * scale, y + halfH * 2 - zoom * s.h);
			int loc = field.indexOf(cellX, cellY, cellLayer);
			if (selected == loc){
				// Sprite 36 is laid at 30% alpha over the tile whose index equals selected.
				s = tileSprites[36];
				s.setScale(zoom); s.alpha = 0.3f;
				drawSprite(s, x + halfW * 2 - s.w * zoom, y + halfH * 2 - zoom * s.h);
			}
		}
	}

	//--------------------------------------------------
	public int pick (int nx, int ny, Board field) {
		// A tile covers two half-cells in each direction, so the 2x2 check below covers both
		// anchors that could own the touched point.
		float width = cellW * 0.5f, height = cellH * 0.5f;
		int index = -1;
		for (int i = 4; i >= 0; i--) {
			// Adding the layer's depth offset undoes the up-left shift that drawTile applied to
			// this layer.
			int cx = (int) ((nx - originX + tileW * i) / width);
			int cy = (int) ((ny - originY + tileH * i) / height);
			for (int sy = -1; sy < 1; sy++) {
				for (int sx = -1; sx < 1; sx++) {
					int x = cx + sx, y = cy + sy;
					if (field.tileAt(x, y, i) >= 0) {
						index = -2; // Touched
						if (field.isFree(x, y, i)) {
							// Returns the first free tile from the top down; a covered or blocked
							// tile leaves -2, and an empty spot gives -1.
							return field.indexOf(x, y, i);
						}
					}
				}
			}
		}
		return index;
	}

	//--------------------------------------------------
	public void startFade (Board field, int a, int b) {
		// Only tile a's value is read, and both faded positions are drawn with it; this must run
		// before the pair is removed from the board.
		selTile = field.getTileAt(a);
		selA = a;
		selB = b;
		fadeAlpha = 0.9f;
	}

	//--------------------------------------------------
	public void fadeSelection (Board field) {
		// Starting from 0.9 and dropping 0.04 per call, the pair is drawn on about 21 calls before
		// this check stops it.
		if (fadeAlpha < 0.1f) return;
		if (selA >= 0) {
			// setIndex fills the board's cursor fields, and drawTile then takes its position from
			// them.
			field.setIndex(selA);
			drawTile(field.cursorX, field.cursorY, field.cursorLayer, field, false, selTile, fadeAlpha);
		}
		if (selB >= 0) {
			field.setIndex(selB);
			drawTile(field.cursorX, field.cursorY, field.cursorLayer, field, false, selTile, fadeAlpha);
		}
		fadeAlpha -= 0.04f;
	}

	//--------------------------------------------------
	public void drawAll (Board field) {
		for (int i = 0; i < 5; i++) {
			drawLayer(i, field, true);
			drawLayer(i, field, false);
		}
		fadeSelection(field);
	}

	//--------------------------------------------------
	private void drawLayer (int lay, Board field, boolean isShadow) {
		// cellY runs from 19 down to 0 while cellX rises, so each diagonal is drawn bottom-left to
		// top-right; later cells cover earlier ones.
		for (int x = 0; x < 53; x++) {
			for (int y = 0; y < 20; y++) {
				drawCell(x - 19 + y, 19 - y, lay, field, isShadow);
			}
		}
	}

	//--------------------------------------------------
	Sprite[]	tileSprites 	= new Sprite[45];
	Sprite		shadow 				= null;

	TileSetLayout atlas = new TileSetLayout();

	public void loadAtlas () {
		atlas.load(1);
		// depthX and depthY are the fractions of a sprite's width and height taken up by its side
		// depth.
		spriteW = atlas.cellW;
		spriteH = atlas.cellH;
		depthX = atlas.u0;
		depthY = atlas.v0;
		for (int i = 0; i < tileSprites.length; i++) tileSprites[i] = atlas.tiles[i];
	}

	public float depthX, depthY;
	int spriteW, spriteH;
	public float cellW, cellH;

	private ContentBounds bounds = new ContentBounds();

	public void reset () {
		selected = -1;
		loadAtlas();
		selA = -1;
		selB = -1;
		fadeAlpha = 0;
	}
	
	public void layout(Board field){
		bounds.findBounds(field);
		// The 2 extra cells leave room for the half-cell overhang of the tiles at the bounds.
		int wCells = bounds.right - bounds.left + 2;
		int hCells = bounds.bottom - bounds.top + 2;
		tileW = spriteW * depthX;
		tileH = spriteH * depthY;

		// Example: spriteW 100 and depthX 0.109 give tileW 10.9 and cellW 89.1 before zoom.
		cellW = spriteW * (1 - depthX);
		cellH = spriteH * (1 - depthY);

		// The smaller of the two fits wins. Example: viewW 1080, wCells 30 and cellW 89.1 give
		// fitZoomX = 1080 / (32 * 44.55) ≈ 0.76.
		float fitZoomX = 1.0f * viewW / ((wCells + 2) * cellW * 0.5f);
		float fitZoomY = 1.0f * viewH / ((hCells + 2 + 1) * cellH * 0.5f);
		zoom = fitZoomX;
		if (fitZoomY < fitZoomX) zoom = fitZoomY;

		cellW *= zoom;
		cellH *= zoom;
		tileW *= zoom;
		tileH *= zoom;

		// Centres the board's width in the view, then shifts by the bound offset and one tile
		// depth so the layer-0 sides stay on screen.
		originX = (viewW - wCells * cellW * 0.5f) / 2 - cellW * 0.5f * bounds.left + tileW;
		originY = (viewH - hCells * cellH * 0.5f) / 2 - cellH * 0.5f * bounds.top + cellH * 0.5f;
	}

}
