/*
 * Picks entries from a string array resource by position, wrapping positions past the end and
 * clamping negative ones to the first entry. A single shared instance keeps the last loaded array,
 * which getCount and clampIndex read.
 */
package app.cache.data;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lII1I1I1ll_2;

import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

public class StringArrayPicker {
    /**
     * Created lazily by getInstance on first use and shared by every caller afterwards.
     */
    private static StringArrayPicker strUtil;

    private String[] names = null;


    private StringArrayPicker() {
    }

    public static StringArrayPicker getInstance() {
        if (strUtil == null) {
            strUtil = new StringArrayPicker();
        }
        return strUtil;
    }

    /*Returns the string at the specified position.
     * If there are no strings,return null
     * If the specified position is less than 0, index 0 is used,otherwise position % size*/
    public String pickString(int i) throws UnsupportedEncodingException, MalformedURLException {

        // Reloads the array on every call, so the field always reflects the current resources;
        // getCount and clampIndex see 0 entries until this runs once.
        names = LauncherApp.getContext().getResources().getStringArray(R.array.h);
        int size = getCount();
        if (size > 0) {
            if (i < 0) {
                i = 0;
            } else if (i > size - 1) {
                // Example with 5 entries: 7 becomes 7 % 5 = 2, while 4 stays 4 and -3 became 0
                // above.
                i = i % size;
            }
            return names[i];
        }
        if (IIll1Illll.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /*Gets the length of the string array*/
    public int getCount() throws UnsupportedEncodingException {
        // A null array counts as empty, which makes pickString return null and clampIndex return
        // 0.
        int count = names == null ? 0 : names.length;
        if (lII1I1I1ll_2.IlIIllIlIl(6850)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return count;
    }

    /**
     * Edge processing at both ends
     */
    public int clampIndex(int i) throws UnsupportedEncodingException {
        int size = getCount();
        if (size > 0) {
            if (i < 0) {
                i = 0;
            } else if (i > size - 1) {
                i = i % size;
            }
            if (I1l1IIl111.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 191071989L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return i;
        }
        return 0;
    }
}
