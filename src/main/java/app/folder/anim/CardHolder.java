package app.folder.anim;

import com.sys.gl.view.GLView;

/** A card over the desktop that keeps every touch on it from the views under it (TouchSinkListener). */
class CardHolder {
    final GLView card;

    CardHolder(GLView card) {
        this.card = card;
        card.setOnTouchListener(new TouchSinkListener(this));
    }
}
