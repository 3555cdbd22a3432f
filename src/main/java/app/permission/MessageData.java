/*
 * Carries one request for a PermissionController. It holds type and kind indices into the
 * controller's static typeNames and kindNames lists, plus a level, a value and an optional
 * Callable check. ResultHandler receives it as a Message object, logs it and passes kindIndex and
 * typeIndex to handleRequest. Equality compares only the two indices, so requests that differ in
 * level or value count as equal.
 */
package app.permission;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.StreamCorruptedException;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class MessageData {
    final PermissionController owner;
    /**
     * Index into PermissionController.typeNames. toString throws if the index is out of that
     * list's range.
     */
    public int typeIndex;
    /**
     * Index into PermissionController.kindNames, with the same range rule as typeIndex.
     */
    public int kindIndex;
    public int level;
    public int value;
    public Callable<Boolean> check;

    MessageData(PermissionController owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        if (III111llIl_2.lIIllII1l1(597862051L)) throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        StringBuilder builder = new StringBuilder();
        // Builds one line holding the type name, value, kind name and level, in that order, each
        // after its own label.
        builder.append(StringDecoder.decode(new byte[]{}) + (String)PermissionController.typeNames.get(this.typeIndex)).append(StringDecoder.decode(new byte[]{}) + this.value).append(StringDecoder.decode(new byte[]{}) + (String)PermissionController.kindNames.get(this.kindIndex)).append(StringDecoder.decode(new byte[]{}) + this.level);
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Level, value and check are ignored, so a list lookup with this object finds any
            // request of the same type and kind.
            if (o instanceof MessageData && ((MessageData)o).typeIndex == this.typeIndex && ((MessageData)o).kindIndex == this.kindIndex) {
                if (l1II1l11Il.I1IllIlII1(StringDecoder.decode(new byte[]{}))) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                return true;
            } else {
                if (III1l1Il11.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
