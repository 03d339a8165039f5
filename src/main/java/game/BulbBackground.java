package game;

/**
 * Draws the light bulbs of the background picture. Bulbs up to the current
 * move count are lit and flicker over time.
 */
public class BulbBackground extends ScreenBase {

	/**
	 * Bulb positions in the coordinates of the reference picture, as
	 * {@code x, y} pairs terminated by a pair of {@code -1}.
	 */
	static final int[] points = {
			510, 861, 458, 861, 357, 854, 294, 843, 245, 831, 183, 813, 148, 804, 211,
			808, 269, 806, 321, 802, 363, 794, 421, 783, 474, 769, 516, 755, 556, 740, 593, 723, 643, 699, 612,
			696, 559, 695, 526, 696, 487, 696, 454, 694, 408, 691, 360, 685, 317, 675, 277, 665, 247, 656,
			212, 643, 189, 632, 165, 628, 230, 635, 273, 635, 327, 634, 373, 628, 411, 625, 447, 616,
			482, 606, 516, 597, 552, 585, 586, 572, 606, 561, 614, 546, 571, 543, 571, 543, 524, 547, 479, 546,
			443, 547, 403, 542, 361, 534, 318, 524, 285, 514, 259, 505, 237, 496, 214, 490,
			276, 496, 315, 497, 357, 497, 394, 491, 435, 485, 473, 475, 514, 465, 550, 450,
			579, 440, 552, 423, 512, 424, 475, 426, 435, 421, 403, 418, 362, 413, 322, 404, 288, 392,
			261, 382, 233, 374, 302, 382, 346, 380, 380, 378, 412, 373, 461, 363, 496, 353,
			525, 341, 552, 327, 512, 324, 477, 326, 443, 325, 412, 321, 386, 317, 356, 307,
			325, 293, 303, 282, 282, 273, 340, 282, 375, 280, 413, 275, 450, 263, 475, 251,
			505, 238, 464, 235, 430, 230, 395, 229, 363, 222, 332, 210, 307, 192, 347, 196,
			380, 195, 415, 187, 445, 177, 467, 164, -1, -1 };

	/** The sprite textures used to draw each bulb. */
	Sprite sprites2[];

	/** Loads the seven different bulb textures. */
	public BulbBackground() {
		// Index 0 is the white bulb drawn under every lit bulb; indices 1 to 6 are the colored
		// overlays picked in drawPattern.
		sprites2 = new Sprite[7];

		sprites2[0] = sprite("bulb.png");
		sprites2[1] = sprite("bulb-cyan.png");
		sprites2[2] = sprite("bulb-green.png");
		sprites2[3] = sprite("bulb-pink.png");
		sprites2[4] = sprite("bulb-purple.png");
		sprites2[5] = sprite("bulb-red.png");
		sprites2[6] = sprite("bulb-yellow.png");
	}

	/**
	 * A smooth wave between -1 and 1 that repeats every {@code speed} seconds.
	 *
	 * @param speed the period of the wave, in seconds
	 * @return the wave value at the current time
	 */
	private float wave(float speed) {
		double time = state.clock.seconds();
		// Only the fractional part of the cycle count is kept, so the sine argument stays within
		// one turn however long the clock runs. For example, speed 2 at 5 seconds gives cycles
		// 2.5, phase 0.5 and sin(pi) = 0.
		double cycles = time * (1.0f / speed);
		double phase = (float) (cycles - Math.floor(cycles));
		return (float) Math.sin(phase * Math.PI * 2.0);
	}

	/**
	 * Draws the bulbs scaled into the given area. Only bulbs with an index up
	 * to the current move count are drawn, each as a white bulb with a colored
	 * one on top.
	 *
	 * @param min the point the reference position (387, 93) is mapped to
	 * @param max the opposite corner; its height above {@code min} sets the scale
	 */
	public void drawPattern(Vec2 min, Vec2 max) {
		setColor(0xFFFFFF);

		// Every point is scaled by the same factor; an area 392 high gives 0.5.
		float scale = (max.y - min.y) / 784.0f;

		// The loop has no bound of its own and stops only at the -1 terminator, so the table must
		// always end with that pair.
		for (int i = 0;; i += 2) {
			float x0 = points[i + 0];
			float y0 = points[i + 1];

			if (x0 < 0) {
				break;
			}

			// Bulb index is i / 2, so bulb 0 is already lit at zero moves.
			boolean lit = i / 2 <= state.moves;

			x0 = min.x + (x0 - 387.0f) * scale;
			y0 = min.y + (y0 - 93.0f) * scale;

			// The period depends on the bulb's position so that neighbours flicker out of step.
			// For non-negative positions it lies from 2 up to 4 seconds; x0 100, y0 50 gives 2250
			// % 100 = 50 and a period of 3.
			float period = ((13.0f * x0 + 19.0f * y0) % 100.0f) * 2.0f / 100.0f + 2.0f;

			// The angle swings between -3 and 17 degrees around the resting value 7.
			float w = wave(period) * 10.0f + 7.0f;

			// Sprite objects are shared by all bulbs, so pivot, size, alpha and angle are set
			// again for every bulb before drawing.
			Sprite sprite = sprites2[0];
			sprite.setPivotRatio(-0.12f, -0.63f);
			sprite.scaleToHeight((max.y - min.y) / 22.0f);
			sprite.alpha = 0.7f;
			sprite.angle = w;

			if (!lit) {
				sprite.angle = 7.0f;
			}

			if (lit) {
				drawSprite(sprite, x0, y0);
			}

			if (lit) {
				// The index is always 1 to 6 for a non-negative sum, so the white sprite is never
				// used as the overlay.
				Sprite sprite2 = sprites2[(int) (x0 + y0) % 6 + 1];
				sprite2.setPivotRatio(-0.12f, -0.63f);
				sprite2.scaleToHeight((max.y - min.y) / 22.0f);
				// Overlay alpha follows the same wave, between 0.2 and 1.0.
				sprite2.alpha = 0.6f + wave(period) * 0.4f;
				sprite2.angle = w;

				drawSprite(sprite2, x0, y0);
			}
		}
	}
}
