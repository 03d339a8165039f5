package game;

/**
 * Single shared instance, reached through instance(), that adds the game objects, the sound
 * toggle, sound ids and play counters to GameConfig. playSelect and playOut only play when soundOn
 * is true.
 */
public class GameState extends GameConfig {

	private static GameState instance = new GameState();

	private GameState () {
	}

	public static GameState instance () {
		return instance;
	}

	// Screens
	public BackgroundScreen 	background	= null;
	public MoveFinder			moveFinder	= null;
	public LevelLoader			levels 	= null;
	public Board				board 	= null;
	public ScoreStore			saves	= null;
	
	// Accessibility
	public boolean soundOn = true;
	public boolean logEnabled = false;

	/**
	 * Indices returned by SoundBank.load and passed back to its play method.
	 */
	public int selectSound,outSound;

	// Play State
	public int pad, gap;

	public int turn 			= 0,
			  moves 			= 0;
	public boolean busy 		= false;

	public float	timer 		= -1;
	public int		score 		= 0,
					level 		= 0;

	public void playSelect(){
		if (soundOn) sounds.play(selectSound);
	}
	public void playOut(){
		if (soundOn) sounds.play(outSound);
	}
}
