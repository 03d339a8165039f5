/*
 * Saves and restores the turn and move counters after a fixed header; a missing or mismatched
 * header leaves both at zero.
 */
package game;

class ScoreStore extends SaveCodec {

	public void resetSettings() {
		state.turn = 0;
		state.moves = 0;
	}

	public void readSave() {
		resetSettings();

		if (!matches("DRMJXMAS.A.")) {
			return;
		}

		int version = readInt();

		state.turn = readInt();
		state.moves = readInt();
	}

	public void writeSave() {
		writeString("DRMJXMAS.A.");

		writeInt(10);

		writeInt(state.turn);
		writeInt(state.moves);

		flushBuffer();
	}

}
