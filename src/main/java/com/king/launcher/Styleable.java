package com.king.launcher;

import com.launcher.light.theme3d.R;

/**
 * The attribute sets the default desktop layout's XML is read with: a favorite (an item of the
 * layout) and an extra of its intent. Each field is the app's styleable of its name.
 */
final class Styleable {

    /** A favorite's attributes, by index: 1 class name, 2 container, 3 title, 4 icon, 5 package,
     *  6 screen, 7/8 span, 9 uri, 10/11 cell. */
    static final int[] Favorite = R.styleable.Favorite;

    /** An intent extra's attributes: 0 key, 1 value. */
    static final int[] Extra = R.styleable.Extra;

    private Styleable() {
    }
}
