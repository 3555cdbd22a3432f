package app.animation2;

import java.io.InvalidObjectException;
import java.net.PortUnreachableException;

/**
 * The animation of one grid cell, made by an {@link AnimationController}: its type (which movement),
 * direction (reversed plays it back in), the grid's size and the cell it moves.
 */
public abstract class AnimationItem {
    private final String type;
    private final boolean reversed;
    private final int columns;
    private final int rows;
    private CellInfo cell;
    private AnimationController controller;

    public AnimationItem(String type, boolean isReversed, int columns, int rows) {
        this.type = type;
        this.reversed = isReversed;
        this.columns = columns;
        this.rows = rows;
    }

    public abstract void start() throws InvalidObjectException, PortUnreachableException;

    public abstract void reset();

    public String getType() {
        return type;
    }

    public boolean isReversed() {
        return reversed;
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    public CellInfo getCell() {
        return cell;
    }

    public void setCell(CellInfo cell) {
        this.cell = cell;
    }

    public AnimationController getController() {
        return controller;
    }

    public void setController(AnimationController controller) {
        this.controller = controller;
    }
}
