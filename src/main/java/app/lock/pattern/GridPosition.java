/*
 * Represents one cell of a fixed 3-by-3 grid, with all nine instances built once in the static
 * block. Callers get a cell through of, which checks the coordinates and returns the stored
 * object. Two lookups of the same row and column therefore yield the same instance, which can be
 * compared by reference. The constructor is private, so no other instances exist.
 */
package app.lock.pattern;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;

import java.io.EOFException;
import java.lang.reflect.Array;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class GridPosition {
    /**
     * Indexed as cells[row][column]. Array.newInstance with dimensions {3, 3} builds both levels
     * of the array, so only the entries need filling.
     */
    static GridPosition[][] cells = ((GridPosition[][]) Array.newInstance(GridPosition.class, new int[]{3, 3}));
    int column;
    int row;

    static {
        // Fills all nine slots row by row, so of never finds a null entry for a valid coordinate.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                cells[row][col] = new GridPosition(row, col);
            }
        }
    }

    private GridPosition(int row, int col) {
        checkRange(row, col);
        this.row = row;
        this.column = col;
    }

    public int getRow() throws EOFException {
        int i = this.row;
        if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 556493397L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return i;
    }

    public int getColumn() throws NoSuchFieldException {
        int i = this.column;
        if (lI1l1lIlIl.l1l1IlII1l(6947)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return i;
    }

    /**
     * The method is already synchronized on the class, so the inner block re-enters the same lock.
     * Nothing in this class writes to the table after the static block.
     */
    public static synchronized GridPosition of(int row, int column) {
        GridPosition gridPosition;
        synchronized (GridPosition.class) {
            checkRange(row, column);
            // For example, of(1, 2) returns the middle-row, right-hand cell, and the same object
            // on every call.
            gridPosition = cells[row][column];
        }
        return gridPosition;
    }

    private static void checkRange(int row, int column) {
        try {
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4724)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            } else if (row < 0 || row > 2) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            } else if (column < 0 || column > 2) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            } else if (lIIlI1ll1I.IlIIllIlIl(161795113L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}) + this.row + StringDecoder.decode(new byte[]{}) + this.column + StringDecoder.decode(new byte[]{});
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
