/** Stand-in for the 3D engine's text sprite: keeps its text, colour and size; draws nothing. */
package com.sys.gl.engine.c3dengine.primitives;

public class O3DTextView extends Rectangle {
    private String text = "";
    private int textColor = 0xffffffff;
    private float textSize;

    public O3DTextView() {
        super(1f, 1f);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
