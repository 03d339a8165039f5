package game;

import java.util.Random;

/**
 * Shared settings and services: window size (default 360 by 640), random source, textures, sounds,
 * hit areas and clock.
 */
public class GameConfig {
	public int width = 360, height = 640;
	public boolean	portrait = false;
	public Random		random = null;
	public ImageCache 	textures = null;
	public SoundBank	sounds = null;
	public HitMap		hitAreas = null;
	public Clock		clock = null;
}
