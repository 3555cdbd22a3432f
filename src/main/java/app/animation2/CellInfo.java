package app.animation2;

import com.sys.gl.view.GLView;

/** One cell of the app-drawer grid to animate: its view and its place (column, row) in the grid. */
public class CellInfo {
    public GLView view;
    public int column;
    public int row;

    public CellInfo() {
    }

    public CellInfo(GLView view, int column, int row) {
        this.view = view;
        this.column = column;
        this.row = row;
    }
}
