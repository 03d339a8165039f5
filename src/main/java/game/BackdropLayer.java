/*
 * Draws a tree image scaled to the full view height and centred on the view's middle, then has a
 * BulbBackground draw a pattern along a vertical line placed relative to the tree's left edge.
 * refresh redraws all of this on every call.
 */
package game;

public class BackdropLayer extends ScreenBase {

	Sprite	window = sprite("window.png"),
			tree   = sprite("tree.png"),
			curLeft= sprite("cur-l.png"),
			curRight=sprite("cur-r.png"),
			treeFull=sprite("tree-full.jpg");
			
	BulbBackground layer = new BulbBackground();
	
	private void buildSprites(){
		Sprite s = treeFull;
		s.scaleToHeight(viewH);
		s.setPivotRatio(0, -1);
		drawSprite(s, viewW * 0.5f, 0);
		float gap = viewH*0.378f;
		float w = s.w*s.scaleX;
		// The line runs from 9.2% to 85.6% of the view height, at the image's left edge plus 0.378
		// of the view height.
		Vec2 s1 = new Vec2(0.5f*viewW - 0.5f*w + gap, viewH*0.092f);
		Vec2 e1 = new Vec2(0.5f*viewW - 0.5f*w + gap, viewH*0.856f);
		layer.drawPattern(s1, e1);
	}

	public void refresh(){
		buildSprites();
	}

}
