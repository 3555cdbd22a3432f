/*
 * Content record labelled with a string resource from the given context, paired with a fixed
 * drawable resource id.
 */
package com.king.launcher;

import android.content.Context;

import com.launcher.light.theme3d.R;

public class LabeledDrawableItem extends ContentRecord {

    public int iconRes = R.drawable.amb;

    public LabeledDrawableItem(Context context) {
        label = context.getString(R.string.atm);
    }
}
