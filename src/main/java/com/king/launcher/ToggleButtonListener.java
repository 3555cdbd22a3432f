package com.king.launcher;

import android.view.View;
import android.widget.Button;

/** The debug panel's second button: turns the drag's text read-out on and off. */
class ToggleButtonListener implements View.OnClickListener {

    final SliderPanelView owner;
    final Button button;

    ToggleButtonListener(SliderPanelView owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        owner.dimens.showText = !owner.dimens.showText;
        button.setSelected(owner.dimens.showText);
    }
}
