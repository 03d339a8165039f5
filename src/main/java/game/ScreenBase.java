/*
 * Base for drawable screens that maps a view space onto the window. In portrait mode the view is a
 * fixed 400 by 640, scaled uniformly to fit the window and centred with offsets; otherwise the
 * view equals the window at scale 1. Sizes are captured when setPortrait runs, so later changes to
 * state.width and state.height only apply after another call. drawSprite takes y-down view
 * coordinates and draws in y-up window space.
 */
package game;

public class ScreenBase extends GameBase {
	private int red, green, blue;
	public int viewW, viewH;
	private g.e_2 texRegion = new g.e_2();
	private boolean		portraitMode = true;
	private int			clearColor = 0x0ffff00;

	public void setColor (int rgb) {
		clearColor = rgb;
		// Example: 0x336699 splits into red 51, green 102 and blue 153.
		red = (rgb >> 16) &0xff;
		green = (rgb >> 8) &0xff;
		blue = (rgb >> 0) &0xff;
	}

	public ScreenBase () {
		setPortrait(false);
	}

	private float	offsetX, offsetY, scaleX, scaleY;

	private void layoutView (int pixW, int pixH) {
		offsetX = 0;
		offsetY = 0;
		if (portraitMode) {
			viewW = pixW;
			viewH = pixH;
			float 	vW = viewW, vH = viewH;
			scaleX = state.width / vW;
			scaleY = state.height / vH;
			// Example: a 1080 by 1920 window gives scaleX 2.7 and scaleY 3.0; both become 2.7,
			// offsetX becomes 0 and offsetY becomes ceil((1920 - 1728) / 2) = 96.
			if (scaleX < scaleY) { // Fit X-Axis
				scaleY = scaleX;
			} else { // Fit Y-Axis
				scaleX = scaleY;
			}
			offsetX = (float)Math.ceil((state.width - scaleX * pixW) * 0.5f);
			offsetY = (float)Math.ceil((state.height - scaleY * viewH) * 0.5f);
		} else {
			scaleX = 1;
			scaleY = 1;
			viewW = state.width;
			viewH = state.height;
		}
	}
	
	/**
	 * Fills a rectangle over the whole window with the colour stored by setColor.
	 */
	void	clearScreen(){
		shapes.h(h.m_2.a_2.Filled);
		shapes.w(red/255f, green/255f, blue/255f, 1.0f);
		shapes.v(0, 0, state.width, state.height);
		shapes.u();
	}

	public void clearWith (int rgb) {
		setColor(rgb);
		clearScreen();
	}

	/**
	 * The new sprite covers the whole image, with its size already divided by the image's scale.
	 */
	public Sprite sprite(String name){
		int index = textureIndex(name);
		Sprite s = new Sprite();
		s.set(index, 0, 0, intWidth(index), intHeight(index));
		return s;
	}
	
	public void drawSprite(Sprite s, float x, float y){
		// Nothing is drawn when the sprite, its image entry or that entry's texture is missing.
		if (s == null) return;
		ImageEntry o = state.textures.getImageAt(s.index);
		if (o == null) return;
		if (o.texture == null) return; // Invalid Texture
		int w = o.texture.E();
		int h = o.texture.C();
		texRegion.f(o.texture);
		float 	x_ = s.x, y_ = s.y;
		x_ *= o.scale; y_ *= o.scale;
		float w2 = (s.x+s.w), h2 = (s.y+s.h);
		w2 *=o.scale; h2 *= o.scale;
		// The source rectangle in sprite units is multiplied by the image scale and divided by the
		// texture size to get 0..1 coordinates: x 0 and w 50 at scale 2 on a 200-wide texture give
		// u from 0 to 0.5.
		texRegion.d(x_ * (1.0f / w), y_ * (1.0f / h),
				w2 * (1.0f / w), h2 * (1.0f / h));
		float drawW = s.w*s.scaleX, drawH = s.h*s.scaleY;
		float px = s.pivotX*s.scaleX*scaleX, py = s.pivotY*s.scaleY*scaleY;
		sprites.h(); // start drawing
		sprites.z(1, 1, 1, s.alpha); // set alpha
		if (s.angle == 0){
			// Flips y: a view y measured down from the top becomes window height minus the
			// sprite's scaled bottom edge, shifted by the pivot.
			sprites.u(texRegion, x*scaleX-px+offsetX, state.height-(y+drawH)*scaleY+py-offsetY, drawW*scaleX, drawH*scaleY);
		} else {
			sprites.v(texRegion, offsetX+x*scaleX-px, -offsetY+state.height-(y+drawH)*scaleY+py,
					px, scaleY*drawH-py, drawW*scaleX, drawH*scaleY, 1 , 1,
					-s.normalAngle());
		}
		sprites.w();        			// stop drawing
	}
	
	public void drawAt(Sprite s, int x, int y){
		drawSprite(s, x, y);
	}

	public Sprite newSprite(int index, int x, int y, int cW, int cH){
		return new Sprite(index, x, y, cW, cH);
	}
	
	public int textureIndex(String name){
		// Passes the larger of the two view scales to findOrLoad.
		float maxScl = scaleX, 
			  maxScY = scaleY;
		if (maxScY > maxScl) maxScl = maxScY;
		return state.textures.findOrLoad(name, maxScl);
	}
	
	public int intHeight(int index){
		return (int)regionHeight(index);
	}
	
	public int intWidth(int index){
		return (int)regionWidth(index);
	}
	
	private final 	h.m_2	shapes = new h.m_2();
	private final	g.c_2	sprites = new g.c_2();
	private final	g.a_2	sheet = new g.a_2();

	public float regionHeight(int index){
		ImageEntry o = state.textures.getImageAt(index);
		if (o == null) return 0; // Invalid Texture
		if (o.texture == null) return 0; // Invalid Texture
		int h = o.texture.C();
		// Texture pixels divided by the image scale: 512 pixels at scale 2 give 256. A missing
		// entry or texture gives 0.
		return  h/o.scale;
	}
	
	public float regionWidth(int index){
		ImageEntry o = state.textures.getImageAt(index);
		if (o == null) return 0; // Invalid Texture
		if (o.texture == null) return 0; // Invalid Texture
		int w = o.texture.E();
		return w/o.scale;
	}
	
	public void	setPortrait (boolean is) {
		portraitMode = is;
		layoutView(400, 640);
	}

	Sprite spriteFrame = new Sprite();

	/**
	 * Inverse of the portrait mapping: with scale 2.7 and offsetY 96, window point (540, 1056)
	 * becomes view point (200, 355). Outside portrait mode the point is left unchanged.
	 */
	public void toView (Point p) {
		if (!portraitMode) return;
		p.x = (int)((p.x - offsetX) / scaleX);
		p.y = (int)((p.y - offsetY) / scaleY);
	}
}
