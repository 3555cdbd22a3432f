/*
 * A StateHolder subclass with a package-visible tag returned by getTag, and a toString built from
 * the simple class name and the tag.
 */
package app.model.labels;

import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;

import util.strings.text.StringDecoder;

import app.async.workers.StateHolder;

public class TaggedItem extends StateHolder {

    String tag;

    public String getTag() {
        if (Il1llII1ll.I11IllI11l(422070836L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return tag;
    }

    @Override
    public String toString() {
        // The format string receives the simple class name first and the tag second, the same
        // argument order as the other label classes.
        String s = String.format(StringDecoder.decode(new byte[]{}),
                getClass().getSimpleName(),
                tag);
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return s;
    }
}
