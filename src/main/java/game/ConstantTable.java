package game;

/**
 * The level layouts in the bit format that BoardDecoder reads: word 0 counts the payload words,
 * then levels follow, ending with a block count above 32. Level 0 is the layout of
 * Board.newGame, level 1 a smaller pyramid of three layers.
 */
class ConstantTable {

	static final int[] table = {
			33, 2062041384, 1632982356, 134217727, 2114016596, 679477247, 2145408341, 715653119, 2147226965,
			715796479, 2147475797, 715819007, 2147483141, 178954367, 2147483616, 178956967, 720063560,
			2136309757, 805284543, 1968701397, 1397402623, 738111288, 360699391, 400318923, 639123495,
			716886802, 2144690175, 738192047, 2102788085, 349350655, 1795140558, 1700787583, 2113345650, 3
	};
}
