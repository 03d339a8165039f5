package game;

public class GameApp extends a.d_2 {
	private GameLogic logic	= null;
	private boolean firstFrame 	= true;
	private TouchListener input 	= new TouchListener();

	private void init () {
		logic = new GameLogic();
		GameConfig state = GameState.instance();
		//  Set up a TouchListener to redirect to our input handling methods
		input.setController(logic);
		a.i_2.d.d(input);
		// portrait is true only when the platform value equals Desktop.
		state.portrait = a.i_2.a.f() == a.c_2.a_2.Desktop;
		logic.initGlobals();
	}

	@Override
	public void e () {
		// Setup runs once, on the first call to e.
		if (firstFrame) {
			init();
			firstFrame = false;
		}
		//  libGDX library method that "clears" the game window screen
		a.i_2.g.T(0.0f, 0.0f, 0.0f, 1.0f);
		//  libGDX library method that clears the colour buffer
		a.i_2.g.E(16384);
		//  Execute external game screen/level render method
		logic.onTick();
		// Check for phase transition:
		logic.checkPhase();
	}

	@Override
	public void f (int nwidth, int nheight) {
		// Only shared state is updated; screens already built keep the view size they took at
		// construction.
		GameConfig st = GameState.instance();
		st.width = nwidth;
		st.height = nheight;
	}

	@Override
	public void a () {
		logic.dispose();
	}

	@Override
	public void d () {
	}
}
