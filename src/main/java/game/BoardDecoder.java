/*
 * Unpacks levels from a bit-packed int table into a Board. setData stores the table and scans it
 * once, recording each level's starting bit in offsets; decodeLevel jumps to that offset and
 * writes each rectangle of tile kinds onto its own layer.
 */
package game;

public class BoardDecoder extends GameBase {

	private int[] data = null;

	private int pos;

	private int[] offsets = new int[2000];

	private int levelCount;

	private boolean atEnd() {
		// data[0] holds the number of payload words. Each word carries 31 bits, and reading begins
		// at bit 31, the first bit of word 1, so it ends after word data[0].
		int maxPos = (data[0] + 1) * 31;

		return pos >= maxPos;
	}

	/**
	 * Bit o of word i sits at position i*31+o; reads past word data[0] give 1 without advancing.
	 */
	private int readBit() {
		int i = pos / 31;
		int o = pos % 31;

		if (i > data[0]) {
			return 1;
		}

		int r = data[i] & (1 << o);

		pos++;

		return r > 0 ? 1 : 0;
	}

	private void buildOffsets() {
		resetPosition();

		levelCount = 0;

		offsets[0] = pos;

		while (!atEnd() && levelCount <= 2000) {

			offsets[levelCount] = pos;

			// A level header is a 6-bit rectangle count, where a value above 32 ends the scan,
			// followed by a 3-bit cell width bc.
			int count = readBits(6);

			if (count > 32) {
				break;
			}

			levelCount++;

			int bc = readBits(3);

			for (int i = 0; i < count; i++) {
				readBits(6);
				readBits(5);

				// Java evaluates the width read before the height read, so the skip is width times
				// bc times height cell bits.
				advance(readBits(6) * bc * readBits(5));
			}

		}
	}

	public void decodeLevel(Board board, int level) {
		board.initShuffle();

		if (level < 0) {
			return;
		}

		if (level >= levelCount) {
			return;
		}

		pos = offsets[level];

		int count = readBits(6);

		if (count > 32) {
			return;
		}

		int bc = readBits(3);
		int bwrap = (1 << bc) - 1;

		for (int i = 0; i < count; i++) {
			int x0 = readBits(6);
			int y0 = readBits(5);

			int ww = readBits(6);
			int hh = readBits(5);

			for (int y = 0; y < hh; y++) {
				for (int x = 0; x < ww; x++) {

					int x1 = x0 + x;
					int y1 = y0 + y;

					// Each cell value is XORed with the row's low bc bits; for example, with bc=2
					// and row 5 the mask 3 gives 1, turning a read 2 into 3, and a result of 0
					// leaves the cell empty.
					int ci = readBits(bc) ^ (y & bwrap);
					if (ci > 0) {
						board.setTile(x1, y1, i, ci);
					}

				}
			}
		}

	}

	public void setData(int[] data) {
		this.data = data;

		buildOffsets();
	}

	/**
	 * Bits are assembled most significant first.
	 */
	private int readBits(int count) {
		int i = 0;

		for (int b = 0; b < count; b++) {
			i = (i << 1) + readBit();
		}

		return i;
	}

	private void resetPosition() {
		pos = 31;
	}

	private void advance(int bits) {
		pos += bits;
	}

	public int getLevelCount() {
		return levelCount;
	}

}
