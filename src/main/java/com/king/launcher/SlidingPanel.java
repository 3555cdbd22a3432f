package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;

/**
 * The panel of 3D cards that slides over the desktop: it holds the cards ({@link AdCardView}) in
 * a container, the card shown, and the sizes the cards are built with.
 */
public class SlidingPanel extends GLFrameLayout {

    /** Extra height of a card below its picture. */
    static int extraHeight = 48;
    /** Height of the panel, and its offset when open. */
    static float panelSize = 800f;
    static float panelOffset = 0f;
    /** Size of the card textures. */
    static int size = 256;

    int cardWidth = 320;
    int cardHeight = 180;
    int minWidth = 160;
    int minHeight = 90;
    /** Index of the card shown. */
    int position;

    final GLFrameLayout cardContainer;
    final GLFrameLayout contentLayer;
    final ArrayList<AdCardView> cards = new ArrayList<>();
    AdCardView current;
    /** A view shown over the cards (a hint), if any. */
    GLView overlayView;

    public SlidingPanel(Context context) {
        this(context, null);
    }

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentLayer = new GLFrameLayout(context);
        cardContainer = new GLFrameLayout(context);
        contentLayer.addView(cardContainer);
        addView(contentLayer);
        float density = context.getResources().getDisplayMetrics().density;
        cardWidth = Math.round(cardWidth * density);
        cardHeight = Math.round(cardHeight * density);
        minWidth = Math.round(minWidth * density);
        minHeight = Math.round(minHeight * density);
    }

    /** Adds a card. */
    public AdCardView addCard() {
        AdCardView card = new AdCardView(this, getContext());
        cards.add(card);
        cardContainer.addView(card);
        if (current == null) {
            current = card;
            position = cards.size() - 1;
        }
        updateLayout();
        return card;
    }

    /** Fades a card out, then takes it out of the panel. */
    public void removeCard(AdCardView card) {
        if (card == null || !cards.contains(card)) {
            return;
        }
        if (card == current) {
            current = null;
        }
        android.animation.ObjectAnimator fade = android.animation.ObjectAnimator.ofFloat(card, "alpha", 1f, 0f);
        fade.setDuration(200);
        fade.addListener(new AnimationRemoveListener(this, card));
        fade.start();
    }

    /** Shows the card at {@code index}; {@code card} is the one to show when given. */
    public void refresh(AdCardView card, int index) {
        if (card != null && cards.contains(card)) {
            index = cards.indexOf(card);
        }
        if (cards.isEmpty()) {
            current = null;
            position = 0;
        } else {
            position = Math.max(0, Math.min(index, cards.size() - 1));
            current = cards.get(position);
        }
        updateLayout();
    }

    /** Shows only the current card and redraws. */
    public void updateLayout() {
        if (current == null && !cards.isEmpty()) {
            position = Math.min(position, cards.size() - 1);
            current = cards.get(position);
        }
        for (AdCardView card : cards) {
            card.setVisibility(card == current ? VISIBLE : GONE);
        }
        requestLayout();
        invalidate();
    }

    public AdCardView getCurrentItem() {
        return current;
    }

    /** Closes the panel: it leaves the screen. */
    public void close() {
        setVisibility(GONE);
    }
}
