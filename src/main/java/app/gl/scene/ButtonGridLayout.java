/*
 * Computes, once at class load, the centres of a 4x4 grid of cells that are 30 density units wide.
 * Neighbouring cells are 5 density units apart. The centres are kept in a shared list that callers
 * read by index.
 */
package app.gl.scene;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.vos.Number3d;

import java.util.ArrayList;

public class ButtonGridLayout {
    private static final float gap = 5 * CanvasInfo.density;
    private static final float width = 120* CanvasInfo.density + gap *3;
    private static final float height = 120 * CanvasInfo.density + gap*3;

    public static final ArrayList<Number3d> positions = new ArrayList<>();
    static {
        // Places the first cell's centre half a cell in from the top-left corner of a
        // width-by-height box centred on the origin. With a density of 1, width is 135, so left is
        // -67.5 + 15 = -52.5.
        float left = -(width / 2) + 30 *CanvasInfo.density/2;
        float top= (height / 2) - 30 *CanvasInfo.density/2;

        // 4x4 grid of 30-unit cells centred on the origin
        for (int x = 0; x < 4; x++){
            // The inner loop runs over y, so index x*4+y holds the cells column by column: entries
            // 0-3 are the first column from top to bottom.
            for (int y=0; y<4; y++){
                Number3d p = new Number3d();
                // Each step adds one cell plus one gap. With a density of 1 that step is 35, so
                // the x values are -52.5, -17.5, 17.5 and 52.5.
                p.x = (gap + 30 * CanvasInfo.density) * x + left;
                p.y = top - (gap + 30 * CanvasInfo.density) * y;
                positions.add(p);
            }
        }
    }

}
