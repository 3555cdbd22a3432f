/*
 * Serializable holder for a list of ThemeItemInfo, with a fixed cache name and a lifetime
 * constant.
 */
package app.theme.preview;

import com.google.android.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

public class ItemCache implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2817735902826496960L;
    private static final long CACHE_TTL;
    public static final String CACHE_NAME;
    private List<ThemeItemInfo> items = Lists.newArrayList();

    static {
        CACHE_NAME = StringDecoder.decode(new byte[]{});
        // TimeUnit.HOURS.toMillis(10) gives 10 × 3,600,000 = 36,000,000 ms.
        CACHE_TTL = TimeUnit.HOURS.toMillis(10);
    }
}
