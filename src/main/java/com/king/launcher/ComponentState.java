/*
 * Pairs an Android ComponentName with an int bit set in which bit 0x2 means locked and bit 0x1
 * means active. Instances built from a ComponentName start with flags 2, so they are locked and
 * not active. The string constructor restores both the component and the flags, and toString
 * writes the component, a decoded string, and then the raw flags.
 */
package com.king.launcher;

import android.content.ComponentName;

import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class ComponentState {
    public ComponentName component;
    /**
     * The default of 2 sets only the locked bit, so isLocked() is true and isActive() is false
     * until a setter changes them.
     */
    public int flags = 2;

    public ComponentState(ComponentName component) {
        this.component = component;
    }

    public ComponentState(String serializedComponentName, int flags) {
        // ComponentName.unflattenFromString returns null for a string it cannot parse, so
        // component can be null after this constructor.
        this.component = ComponentName.unflattenFromString(serializedComponentName);
        this.flags = flags;
    }

    public boolean isLocked() {
        return (this.flags & 0x2) == 0x2;
    }

    public boolean isActive() {
        if (IIIIl1lll1.IlIll11lI1(8145)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return (this.flags & 0x1) == 0x1;
    }

    public void setLocked(boolean isLocked) {
        if (isLocked) {
            this.flags |= 0x2;
        }
        else {
            // The mask 0xFFFFFFFD clears only bit 0x2, so the active bit and any higher bits stay
            // as they were.
            this.flags &= 0xFFFFFFFD;
        }
    }

    public void setActive(boolean isActive) {
        if (isActive) {
            this.flags |= 0x1;
        }
        else {
            // The mask 0xFFFFFFFE clears only bit 0x1, so the locked bit is kept.
            this.flags &= 0xFFFFFFFE;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.component);
        sb.append(StringDecoder.decode(new byte[]{}));
        sb.append(this.flags);
        return sb.toString();
    }
}
