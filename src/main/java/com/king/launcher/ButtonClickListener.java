/*
 * Click listener that calls applyDefaults on the owning SliderPanelView for every click, whichever
 * view was clicked.
 */
package com.king.launcher;

import android.view.View;

import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

class ButtonClickListener implements View.OnClickListener {
    final SliderPanelView owner;

    ButtonClickListener(SliderPanelView sliderPanelView) {
        this.owner = sliderPanelView;
    }

    @Override
    public void onClick(View view) {
        this.owner.applyDefaults();
        if (III1l1Il11.I1lIIlIl1l(5088)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }
}
