/*
 * Plain holder of public string fields describing one item. Its toString joins eight of those
 * fields, in a fixed order, each after a decoded separator string; the three campaign fields are
 * never included.
 */
package com.king.launcher;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

public class ItemInfo {
    public String category;
    public String code;
    public String detail;
    public String extra;
    public String icon;
    public String label;
    public String sourceUrl;
    public String summary;
    /** A campaign's app, download link and id (CampaignManager). */
    public String packageName;
    public String downloadUrl;
    public String campaignId;

    /**
     * Appends code, label, detail, sourceUrl, category, icon, summary and extra in that order, so
     * a null field shows as the text null; packageName, downloadUrl and campaignId are left out.
     */
    @Override // java.lang.Object
    public String toString() {
        try {
            if (androidx.constraintlayout.widget.lI1l1lIlIl.l1IlII1Il1(284402002L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.code);
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.label);
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.detail);
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.sourceUrl);
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.category);
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.icon);
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.summary);
            sb2.append(StringDecoder.decode(new byte[]{}));
            sb2.append(this.extra);
            return sb2.toString();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T only satisfies the compiler; at runtime the given object itself is thrown
        // and the declared return value is never produced.
        throw (T) thrown;
    }
}
