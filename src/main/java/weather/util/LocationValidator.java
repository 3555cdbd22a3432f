/*
 * Checks that location data is present: it returns false for null and true otherwise. Two guard
 * calls around the null test throw when they return true.
 */
package weather.util;

import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.III1l1Il11;

import com.belrofen.weather.request.model.ILocationData;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

/**
 * 位置数据验证工具类
 */
public class LocationValidator {
    
    /**
     * 验证位置数据是否存在
     * @param locationData 位置数据
     * @return 位置数据不为null时返回true，否则返回false
     */
    public static boolean isValidLocation(ILocationData locationData) {
        try {
            if (III1l1Il11.I1I1l1llIl(
                    StringDecoder.decode(new byte[]{}), 235751787L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            if (locationData == null) {
                return false;
            }

            if (l11I11I11l.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
                    223856329L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Any throwable from the guards, including the checked UTFDataFormatException, passes
        // through this erased cast unchanged, so isValidLocation needs no throws clause.
        throw (T) thrown;
    }
}
