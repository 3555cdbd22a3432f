package app.lock.pattern;

/** One dot of AnimHost's 3x3 grid (row, column); one shared instance per dot, so patterns compare by their dots. */
public class RatingItem {
    private static final RatingItem[][] CELLS = new RatingItem[3][3];

    static {
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 3; column++)
                CELLS[row][column] = new RatingItem(row, column);
    }

    final int row;
    final int column;

    private RatingItem(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static RatingItem of(int row, int column) {
        if (row < 0 || row > 2 || column < 0 || column > 2)
            throw new IllegalArgumentException("row " + row + ", column " + column);
        return CELLS[row][column];
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return "(row=" + row + ",clmn=" + column + ")";
    }
}
