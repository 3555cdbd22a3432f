package app.animation2;

import java.util.ArrayList;
import java.util.List;

/** The grid an {@link AnimationController} animates: its size and the cells, one animation item each. */
public class AnimationConfig {
    public int columns;
    public int rows;
    public List<CellInfo> cells = new ArrayList<>();

    public AnimationConfig() {
    }

    public AnimationConfig(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public void addCell(CellInfo cell) {
        cells.add(cell);
    }
}
