/*
 * Computes the bounding rectangle of occupied cells on a 34-column by 20-row grid. A cell counts
 * as occupied when tileAt on layer 0 returns a value of zero or more. Each edge is found by its
 * own scan, which stops at the first row or column holding content.
 */
package game;

// Tracks the rows and columns of the board that hold any tile.
class ContentBounds extends TableBase {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public ContentBounds() {
    }

    // Scans board occupancy to find the smallest bounds that enclose all tiles.
    // Top and bottom search row-by-row, while left and right search column-by-column.
    void findBounds(Board board) {
        // If no row holds a tile, top stays 0 and bottom stays 19, so an empty board gives the
        // full board rather than an empty range.
        top = 0;
        for (int row = 0; row < 20; row++) {
            boolean hasContent = false;
            for (int col = 0; col < 34; col++) {
                if (board.tileAt(col, row, 0) >= 0) {
                    hasContent = true;
                }
            }
            if (hasContent) {
                top = row;
                break;
            }
        }
        bottom = 19;
        for (int row = 0; row < 20; row++) {
            boolean hasContent = false;
            for (int col = 0; col < 34; col++) {
                // Scans from the last row upward; for example, loop index 2 checks board row 17.
                if (board.tileAt(col, 19 - row, 0) >= 0) {
                    hasContent = true;
                }
            }
            if (hasContent) {
                bottom = 19 - row;
                break;
            }
        }
        left = 0;
        for (int col = 0; col < 34; col++) {
            boolean hasContent = false;
            for (int row = 0; row < 20; row++) {
                if (board.tileAt(col, row, 0) >= 0) {
                    hasContent = true;
                }
            }
            if (hasContent) {
                left = col;
                break;
            }
        }
        // As with the other edges, the default of 33 remains only when no column holds a tile.
        right = 33;
        for (int col = 0; col < 34; col++) {
            boolean hasContent = false;
            for (int row = 0; row < 20; row++) {
                if (board.tileAt(33 - col, row, 0) >= 0) {
                    hasContent = true;
                }
            }
            if (hasContent) {
                right = 33 - col;
                break;
            }
        }
    }
}
