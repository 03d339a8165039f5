/*
 * Draws two buttons along the top of the view: the sound toggle at the left, and either the play
 * or the tree sprite at the right. Each one rocks by up to 4 degrees on its own period, and each
 * registers a hit rectangle with id eventBase and eventBase + 1 so that touches can be mapped back
 * to them.
 */
package game;

public class ButtonPanel extends ScreenBase {
	Sprite	playButton = sprite("btn-play.png"),
			soundOffButton = sprite("btn-snd-off.png"),
			soundOnButton = sprite("btn-snd-on.png"),
			treeButton = sprite("btn-tree.png");

	/**
	 * Returns the fractional part of time / period, which ramps from 0 to 1 once every period
	 * seconds.
	 */
	private float pulse (float period) {
		double t = state.clock.seconds();
		double t0 = t * (1 / period);
		return (float)(t0 - Math.floor(t0));
	}

	public void draw (int selected, int eventBase) {
		// The button size scales with view height: 250 per 1920, so a 1280-high view gives 166 and
		// a margin of 99.
		int size = (250 * viewH) / 1920;
		int	margin = size * 3 / 5;
		Sprite s = soundOffButton;
		if (state.soundOn) s = soundOnButton;
		s.setScaleSize(size, size); s.setPivotRatio(0, -1);
		s.angle = 4 * (float)Math.sin(pulse(4) * 2 * Math.PI);
		drawAt(s, margin, 0);
		// The x value subtracts half the size because the pivot ratio set above centres the sprite
		// horizontally on margin.
		state.hitAreas.add(eventBase, margin - size / 2, 0, size, size);
		s = playButton;
		if (selected > 0) s = treeButton;
		s.setScaleSize(size, size); s.setPivotRatio(0, -1);
		s.angle = 4 * (float)Math.sin(pulse(3) * 2 * Math.PI);
		drawAt(s, viewW - margin, 0);
		state.hitAreas.add(eventBase + 1, viewW - margin - size / 2, 0, size, size);
	}
}
