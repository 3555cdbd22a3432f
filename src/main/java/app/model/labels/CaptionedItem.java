/*
 * A StateHolder subclass with a package-visible caption, whose toString formats the simple class
 * name and the caption with a fixed format string.
 */
package app.model.labels;

import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

import app.async.workers.StateHolder;

public class CaptionedItem extends StateHolder {

    String caption;

    @Override
    public String toString() {
        if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 255446207L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return String.format(StringDecoder.decode(new byte[]{}), getClass().getSimpleName(), caption);
    }
}
