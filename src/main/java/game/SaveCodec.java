package game;

/**
 * Reads and writes the game's save data using a compact character encoding.
 * Integers are stored base-80 using printable characters, and everything is
 * stored in the device persistence under a single application-named blob.
 */
class SaveCodec extends GameBase {

	/** The persistence provider used to read and write the save blob. */
	private a.p storage = null;

	/** The save data read from storage. */
	private String data;

	/** The read position within {@link #data}. */
	private int pos;

	/** Buffers the characters being written before they are flushed. */
	private StringBuffer buffer = new StringBuffer(1024);

	/** Opens the persistence provider used to store save data. */
	public SaveCodec() {
		// The same name string is used here, in matches and in flushBuffer; they must stay
		// identical for a save to be found again.
		storage = a.i_2.a.j("com.velnenia.mahjong");
	}

	/**
	 * Checks whether the save data starts with the given text, reading it from
	 * storage and consuming the characters on success.
	 *
	 * @param text the text to look for
	 * @return true if the save data starts with the given text
	 */
	public boolean matches(String text) {
		// The blob is read again and the read position reset on every call, so matches must come
		// before any readInt.
		data = storage.a("com.velnenia.mahjong", "XXXXXXX");

		pos = 0;

		for (int i = 0; i < text.length(); i++) {
			if (nextChar() != text.charAt(i)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Reads the next character, returning '0' once the data runs out.
	 *
	 * @return the next character of the save data
	 */
	public char nextChar() {
		if (pos >= data.length()) {
			// The padding character '0' decodes as 0 in readInt, so values missing from a short
			// save read as zero.
			return '0';
		}
		return data.charAt(pos++);
	}

	/**
	 * Reads a base-80 encoded integer, including negative numbers and large
	 * values span-encoded over multiple characters.
	 *
	 * @return the decoded integer
	 */
	public int readInt() {
		int result;

		char c = nextChar();

		// Characters from '0' upward are single digits 0 to 79.
		if (c >= '0') {
			return c - '0';
		}

		if (c == '!') {
			return -readInt();
		}

		// The header gives the digit count: '#' means 2, '$' means 3. Digits follow least
		// significant first; 100 is written as "#D1", read as 20 + 1 * 80.
		int length = c - '#' + 2;

		result = 0;
		int mul = 1;

		for (int i = 0; i < length; i++) {
			result += readInt() * mul;
			mul *= 80;
		}

		return result;
	}

	/**
	 * Clears the output buffer and writes the string to it as-is.
	 *
	 * @param string the string to write
	 */
	public void writeString(String string) {
		// Clearing here drops anything buffered earlier, so writeString has to start each save,
		// before any writeInt.
		buffer.setLength(0);
		for (int i = 0; i < string.length(); i++) {
			writeChar(string.charAt(i));
		}
	}

	/** Flushes the output buffer to the persistence provider. */
	public void flushBuffer() {
		String string = buffer.toString();
		storage.b("com.velnenia.mahjong", string);
		storage.flush();
	}

	/**
	 * Writes an integer using the base-80 encoding, with negative numbers and
	 * large values span-encoded.
	 *
	 * @param value the integer to write
	 */
	public void writeInt(int value) {
		if (value >= 0 && value <= 79) {
			writeChar((char) ('0' + value));
		} else if (value < 0) {
			writeChar('!');
			writeInt(-value);
		} else {

			// Counts base-80 digits; values from 80 to 6399 need two, so their header is '#'.
			int length = 0;
			int x = value;
			while (x > 0) {
				x /= 80;
				length++;
			}

			writeChar((char) ('#' + length - 2));

			while (value > 0) {
				writeInt(value % 80);
				value /= 80;
			}

		}
	}

	/**
	 * Writes a single character to the output buffer.
	 *
	 * @param c the character to write
	 */
	public void writeChar(char c) {
		buffer.append(c);
	}

}
