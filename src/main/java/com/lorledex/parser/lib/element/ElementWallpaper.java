/** The 3D theme parser's wallpaper element: takes the page size, scroll offset and matrix it is updated with. */
package com.lorledex.parser.lib.element;

import com.lorledex.parser.lib.Theme3DProxy;

public class ElementWallpaper extends Element {
    private int width;
    private int height;
    private float offset;

    public ElementWallpaper(Theme3DProxy proxy) {
        super(proxy);
    }

    public void update(int width, int height, float offset, float[] matrix) {
        if (isReleased() || isPaused()) {
            return;
        }
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.matrix = matrix;
    }
}
