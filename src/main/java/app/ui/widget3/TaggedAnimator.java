/*
 * Serves as an abstract GLView.PredrawAnimator base that ties each animator to a LetterSidebar
 * host and lets it carry a tag object of any type. setTag stores the tag and rethrows any
 * throwable raised inside it unchecked, and getTag returns the stored object as is.
 */
package app.ui.widget3;

import com.sys.gl.view.GLView;

import java.net.BindException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

/**
 * 带Tag的基类
 */
abstract class TaggedAnimator extends GLView.PredrawAnimator {
    /**
     * Null until setTag is first called.
     */
    private Object tag;
    final LetterSidebar host;

    TaggedAnimator(LetterSidebar host) {
        super();
        this.host = host;
    }

    public void setTag(Object tag) {
        try {
            if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7641)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            this.tag = tag;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object getTag() {
        return tag;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
