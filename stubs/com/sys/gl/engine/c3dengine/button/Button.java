/** Stand-in for the 3D engine's button: a rectangle holding a set of button items, with a state and an index. */
package com.sys.gl.engine.c3dengine.button;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.util.ArrayList;

public class Button extends Rectangle {
    private final ArrayList<ButtonItem> items = new ArrayList<>();
    private int state;
    private final int index;
    private final Object tag;
    private boolean checked;
    private int itemWidth;
    private int itemHeight;

    public Button(int state, int x, int y, int index, Object tag, boolean checked) {
        super(1f, 1f);
        this.state = state;
        this.index = index;
        this.tag = tag;
        this.checked = checked;
        position().a(x, y, 0);
        setItemSize(1, 1, 1);
    }

    /** A button of {@code count} items, each {@code width} x {@code height}, in the given state. */
    public Button(int count, int state, int width, int height) {
        super(1f, 1f);
        this.state = state;
        this.index = 0;
        this.tag = null;
        this.checked = false;
        setItemSize(count, width, height);
    }

    public void setItemSize(int count, int width, int height) {
        itemWidth = width;
        itemHeight = height;
        while (items.size() < count) {
            items.add(new ButtonItem(items.size()));
        }
        while (items.size() > count) {
            items.remove(items.size() - 1);
        }
    }

    public ButtonItem getItem(int index) {
        return item(index);
    }

    public int getItemCount() {
        return itemCount();
    }

    public ButtonItem item(int index) {
        return items.get(index);
    }

    public int itemCount() {
        return items.size();
    }

    /** An item. */
    public ButtonItem b(int index) {
        return item(index);
    }

    /** The item count. */
    public int c() {
        return itemCount();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
