/*
 * Plain holder of five view references (container, icon, title, divider and action button) that
 * other code fills and reads.
 */
package com.king.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    public View actionButton;
    public View container;
    public View divider;
    public ImageView icon;
    public TextView title;
}
