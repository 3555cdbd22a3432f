package com.king.launcher;

import android.view.View;
import android.widget.AdapterView;

/** The debug panel's spinner: its first entry hides the drag's text read-out, the second shows it. */
class ConfigSpinnerListener implements AdapterView.OnItemSelectedListener {

    final SliderPanelView owner;

    ConfigSpinnerListener(SliderPanelView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.dimens.showText = position == 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
