/*
 * Holds a pair of ints together with the FeedbackPanel it belongs to; both values are set once in
 * the constructor and afterwards only read through the getters.
 */
package app.ad.dialog;

import androidx.arch.core.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class IndexPair {

    private int first;
    private int second;

    final FeedbackPanel owner;

    public IndexPair(FeedbackPanel owner, int first, int second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        if (lI1l1lIlIl.I11l1l1111(8052)) throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        return this.second;
    }
}
