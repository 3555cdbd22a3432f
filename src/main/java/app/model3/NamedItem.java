/*
 * Pairs a string id with a name. getId throws an Error when either of its two static checks
 * returns true, and setName throws before assigning, so a failed call keeps the previous name.
 */
package app.model3;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lI1l1lIlIl;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class NamedItem {
    private String id;
    private String name;

    public String getId() {
        if (lIIIlll1l1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 280016153L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        String id = this.id;
        if (lI1l1lIlIl.l1IlII1Il1(277108496L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return id;
    }

    /**
     * Unlike setName, this setter has no check and does not throw.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (Il1IIl1lII.IlIIllIlIl(203289658L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        this.name = name;
    }
}
