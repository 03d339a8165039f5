/*
 * Shared base giving subclasses the global game state, a logging hook and inclusive random ranges.
 */
package game;

class GameBase {

	protected GameState state = GameState.instance();

	public void logMessage(String message) {
		if (state.logEnabled) {

		}
	}

	public int randomRange(int min, int max) {
		if (min >= max) {
			return min;
		}

		return min + Math.abs(state.random.nextInt()) % (max - min + 1);
	}

}
