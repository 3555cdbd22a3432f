/*
 * Holds the fields of one push message, serializable as a whole, with reset restoring defaults for
 * most of them. The constructor calls reset, so a new instance starts enabled with every other
 * flag off, a zero badge count, empty strings, no payload and an empty tags list. toString writes
 * the fields out as labelled pairs in a fixed order.
 */
package com.king.launcher.customitem;

import ads.nativecore.AdItem;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class PushData implements Serializable {
    /**
     * Serializing an instance also serializes this field, which fails unless the referenced object
     * is itself serializable.
     */
    public AdItem payload;
    public String linkUrl;
    public String imageUrl;
    public String title;
    public String content;
    public boolean enabled;
    public boolean silent;
    public boolean vibrate;
    public boolean sound;
    public boolean repeat;
    public int badgeCount;
    public boolean lockScreen;
    public boolean showBanner;
    public int priority;
    /**
     * Created by the field initializer before the constructor body runs, so the reset call there
     * can clear it; reset empties this same list rather than replacing it.
     */
    public List<String> tags = new ArrayList<>();
    /** The push's rank among those received, and its index in its list. */
    public int rank;
    public int index;

    public static class ResourceType {

    }

    public PushData() {
        reset();
    }

    /**
     * priority, rank and index are not touched, so a reused instance keeps their earlier values
     * while a new one holds the int default 0.
     */
    public void reset() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 416481816L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // enabled is the only flag that resets to true.
        enabled = true;
        silent = false;
        vibrate = false;
        sound = false;
        showBanner = false;
        lockScreen = false;
        repeat = false;
        badgeCount = 0;
        // Strings reset to the empty string rather than null, so readers see empty text until they
        // are assigned.
        title = "";
        content = "";
        linkUrl = "";
        imageUrl = "";
        payload = null;
        tags.clear();
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public String toString() {
        if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        StringBuilder sb = new StringBuilder();
        // Field order is enabled, silent, vibrate, sound, showBanner, lockScreen, repeat,
        // priority, badgeCount, title, content, linkUrl, imageUrl, payload; tags, rank and index
        // are left out.
        sb.append(StringDecoder.decode(new byte[]{})).append(enabled)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(silent)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(vibrate)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(sound)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(showBanner)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(lockScreen)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(repeat)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(priority)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(badgeCount)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(title)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(content)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(linkUrl)
                .append(StringDecoder.decode(new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{})).append(imageUrl)
                .append(StringDecoder.decode(new byte[]{}));
        // StringBuilder.append(Object) writes the text null when payload is null, and otherwise
        // payload's own toString.
        sb.append(StringDecoder.decode(new byte[]{})).append(payload)
                .append(StringDecoder.decode(new byte[]{}));
        String sb2 = sb.toString();
        if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 10463)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return sb2;
    }
}
