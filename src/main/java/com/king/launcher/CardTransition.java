package com.king.launcher;

import android.content.Context;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;

/** A card opening from its place on a panel: the home screen, the card, and the layer the move is drawn in. */
class CardTransition {
    final LauncherActivity2 launcher;
    final AdCardView sourceCard;
    final Layer transitionLayer;

    CardTransition(LauncherActivity2 launcher, AdCardView sourceCard) {
        this.launcher = launcher;
        this.sourceCard = sourceCard;
        this.transitionLayer = new Layer(launcher);
    }

    /** The layer over the desktop with the copies of the views that move. */
    static class Layer extends GLFrameLayout {
        final ArrayList<GLView> transitionViews = new ArrayList<>();

        Layer(Context context) {
            super(context);
        }
    }
}
