/*
 * A StateHolder subclass holding a package-visible label, exposed by getLabel2 and rendered by
 * toString from a format string given the simple class name and the label.
 */
package app.model.labels;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import app.async.workers.StateHolder;

public class LabelledItem extends StateHolder {

    String label;

    public String getLabel2() {
        return label;
    }

    @Override
    public String toString() {
        String fmt = StringDecoder.decode(new byte[]{});
        String d = String.format(fmt, getClass().getSimpleName(), label);
        if (lI1l1lIlIl.I11l1I1Il1(312232157L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return d;
    }
}
