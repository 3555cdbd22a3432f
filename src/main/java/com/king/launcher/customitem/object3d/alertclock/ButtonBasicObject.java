/*
 * Adapts an engine Button so that one bitmap resource sets its texture, its item size and the
 * bounds of every item, giving each item rounded ends.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.appcompat.app.IIIIlIll1l;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.button.ButtonItem;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.texture.ResourceTexture;

import util.strings.text.StringDecoder;

public class ButtonBasicObject extends Button {

    public ButtonBasicObject(int state, int x, int y, int index, boolean initialState) {
        super(state, x, y, index, null, initialState);
    }
    
    public void loadTexture(int resId) {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 3732)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        ResourceTexture rt = ResourceTexture.load(CEngine.getContext(), resId, true);
        texture(rt);
        // Pixel sizes are converted to scene units and truncated to int, so any fractional part of
        // a unit is dropped.
        int ww = (int)CanvasInfo.toSceneUnits(rt.bitmapWidth());
        int wh = (int)CanvasInfo.toSceneUnits(rt.bitmapHeight());
        setItemSize(1, ww, wh);
        int slen = itemCount();
        for (int i = 0; i < slen; i++) {
            ButtonItem item = item(i);
            item.setBounds(0, 0, ww, wh);
            // A radius of half the height turns the short sides into full semicircles. For
            // example, height 30 gives radius 15, and height 31 also gives 15 after truncation of
            // 15.5.
            item.setCornerRadius((int)(wh / 2f));
            // Each item is updated after its bounds and radius change so that the new shape is
            // applied.
            item.update();
        }
    }
}
