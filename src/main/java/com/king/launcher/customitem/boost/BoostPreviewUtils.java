/*
 * Static holder for one shared TextCreater and a constant Color4 overlay built from (0, 0, 0,
 * 180).
 */
package com.king.launcher.customitem.boost;

import com.sys.gl.engine.c3dengine.text.TextCreater;
import com.sys.gl.engine.vos.Color4;

public class BoostPreviewUtils {

    private static TextCreater textCreater = new TextCreater();
    public static final Color4 overlayColor = new Color4(0, 0, 0, 180);
}
