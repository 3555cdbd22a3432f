/*
 * Orders AppWidgetProviderInfo objects by label, comparing trimmed label text with the collator
 * field. Because collator is only declared here, it must be assigned before the comparator is
 * used, or compare fails. Each label must be non-null. compare casts both raw arguments, so any
 * other element type throws ClassCastException. Any Throwable raised inside compare is rethrown
 * unchanged by sneakyThrow.
 */
package com.king.launcher;

import android.appwidget.AppWidgetProviderInfo;

import androidx.arch.core.internal.Ill11l1I1I;

import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class WidgetLabelComparator implements Comparator {

    @Override
    public int compare(Object obj, Object obj1)
    {
        try {
            int result = compareLabels((AppWidgetProviderInfo)obj, (AppWidgetProviderInfo)obj1);
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10530)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int compareLabels(AppWidgetProviderInfo info, AppWidgetProviderInfo otherInfo)
    {
        // Trimming makes labels that differ only by surrounding whitespace compare by their text
        // alone. How case and accents are ranked depends on the Collator's locale and strength.
        return collator.compare(info.label.toString().trim(), otherInfo.label.toString().trim());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    Collator collator;
}
