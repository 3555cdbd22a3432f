/*
 * ContentRecord with a fixed default icon resource and a label loaded from string resources
 * through the given Context.
 */
package com.king.launcher;

import android.content.Context;

import com.launcher.light.theme3d.R;

public class TitledIconItem extends ContentRecord {
    public int iconRes = R.drawable.ami;

    public TitledIconItem(Context context) {
        this.label = context.getString(R.string.b21);
    }

}
