/** Stand-in for the GL view toolkit's view stub: an empty placeholder that inflates its layout in its place. */
package com.sys.gl.view;

import android.content.Context;
import android.util.AttributeSet;

public class GLViewStub extends GLView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final int layoutResource;
    private final int inflatedId;

    public GLViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        layoutResource = attrs == null ? 0 : attrs.getAttributeResourceValue(null, "layout", 0);
        inflatedId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "inflatedId", 0);
    }

    public GLView inflate() {
        GLViewParent parent = getParent();
        if (!(parent instanceof GLViewGroup)) {
            throw new IllegalStateException("GLViewStub must have a parent GLViewGroup");
        }
        if (layoutResource == 0) {
            throw new IllegalArgumentException("GLViewStub must have a valid layout resource");
        }
        GLViewGroup group = (GLViewGroup) parent;
        GLView view = LayoutInflater.from(getContext()).inflate(layoutResource, group, false);
        if (inflatedId != 0) {
            view.setId(inflatedId);
        }
        int index = group.indexOfChild(this);
        group.removeView(this);
        GLViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            group.addView(view, index, params);
        } else {
            group.addView(view, index);
        }
        return view;
    }
}
