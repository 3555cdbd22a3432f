package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of type choices (layout i1): each child is one type; the current type's child is shown selected.
 * The theme lists put one above a native ad row.
 */
public class TypeSelectorView extends LinearLayout {
    private final List<View> types = new ArrayList<>();
    private int currentType;

    public TypeSelectorView(Context context) {
        super(context);
    }

    public TypeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentType(int type) {
        this.currentType = type;
    }

    /** Takes the type views the layout holds, in order. */
    public void initTypes() {
        types.clear();
        for (int i = 0; i < getChildCount(); i++) {
            types.add(getChildAt(i));
        }
    }

    /** Marks the view of the current type selected and the others not. */
    public void initViews() {
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setSelected(i == currentType);
        }
    }
}
