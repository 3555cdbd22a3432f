/*
 * A one-shot global layout listener. On a layout pass it starts the owner's intro, then removes
 * itself from the owner's container's view tree observer.
 */
package app.folder.anim;

import androidx.loader.content.drawable.l111IlI11l;

import com.sys.gl.view.GLViewTreeObserver;

import util.strings.text.StringDecoder;

/**
 * 布局移除监听器
 */
class LayoutListenerRemover implements GLViewTreeObserver.OnGlobalLayoutListener {
    final AnimStateHolder owner;

    LayoutListenerRemover(AnimStateHolder hintOverlay) {
        this.owner = hintOverlay;
    }

    @Override // com.sys.gl.view.GLViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 1307573572L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        owner.playIntro();

        if(owner.container != null) {
            // Removing itself stops later layout passes from replaying playIntro. If container is
            // null, nothing is removed and the listener can fire again.
            owner.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
