package com.king.launcher;

import android.graphics.Bitmap;

/*icon bitmap and icon title*/
class IconHolder {
    public Bitmap icon;
    public String title;
}
