/*
 * Plain holder of two public view references that callers assign and read.
 */
package app.view.holder;

import android.view.View;

import app.ui.CheckItemView;

public class ViewHolder {
    public CheckItemView ad;
    public View view;
}
