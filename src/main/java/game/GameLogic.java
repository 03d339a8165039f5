package game;

/**
 * Runs the game's phase machine. Phase 1 builds the shared objects and screens; 2 shows the menu;
 * 3 loads a level and moves on to 4, which shows the play screen; 5 advances the turn, saves, and
 * returns to 2; 10 clears busy and reloads. initGlobals starts the sequence with the loading
 * screen.
 */
public class GameLogic extends BoardController {
	private LoadingScreen loadingScreen = null;
	private StartScreen startScreen = null;
	private MenuScreen menuScreen = null;
	private PlayScreen playScreen = null;

	public void nextTurn () {
		int count = state.levels.getCount();
		// Wraps around the level count: with 10 levels, turn 9 becomes 0.
		state.turn = (state.turn + 1) % count;
		state.moves++;
		state.saves.writeSave();
		setPhase(2); // End Game;
	}

	public void buildGame () {
		state.board = new Board();
		state.levels = new LevelLoader();
		state.moveFinder = new MoveFinder();

		state.saves = new ScoreStore();
		// Needs state.sounds and state.clock to be set before this runs, because they are used
		// below.
		state.saves.readSave();

		state.background = new BackgroundScreen();

		state.selectSound = state.sounds.load("select.wav");
		state.outSound = state.sounds.load("out.wav");

		startScreen = new StartScreen();
		menuScreen = new MenuScreen();
		playScreen = new PlayScreen();
		
		state.clock.days();

		if (startScreen.isDone()) setScreen(startScreen, 2);
		else setPhase(2);
	}

	public void	loadLevel () {
		int count = state.levels.getCount();
		// turn picks the level modulo the count, and ensureMovable is applied right after loading.
		int level = state.turn % count;
		state.levels.loadLevel(state.board, level);
		state.moveFinder.ensureMovable(state.board);
		// Makes PlayScreen run layout again for the new board on its next update.
		playScreen.needsRefresh = true;
	}

	@Override
	public void setPhase (int code)  {
		switch (code) {
		case 1:// Initialize;
			buildGame();
			break;
		case 2:// Transition;
			setScreen(menuScreen, 3);
			break;
		case 3:// Load New;
			loadLevel();
			setPhase(4);
			break;
		case 4:
			setScreen(playScreen, 4);
			break;
		case 5:
			nextTurn();
			break;
		case 10:
			state.busy = false;
			setPhase(3);
			break;
		}
	}
	
	@Override
	public void initGlobals () {
		super.initGlobals();
		loadingScreen = new LoadingScreen();
		
		setScreen(loadingScreen, 1);
		
	}

	public void	dispose () {
	}
}
