/*
 * Provides small helpers for the converter: mapping wind degrees to one of eight sectors, cutting
 * a short window of text around a keyword, and reading a one- or two-character numeric code.
 * parseCodeNearMatch finds the two characters before a keyword and hands them to parseCode, which
 * returns -1 on any failure.
 */
package app.errors;

import android.text.TextUtils;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.net.SocketTimeoutException;
import java.security.AccessControlException;

import util.strings.text.StringDecoder;

/**
 * 天气工具类
 */
public class WindDirectionUtils {

    /**
     * 将风向角度转换为前端可用的值
     * @param degrees       风向角度转换为对应的风向值
     * @return              返回前端可用的风向枚举值
     */
    public static int degreesToDirection(int degrees) {
        if (lIlIllIllI.IlIIllIlIl(8060)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // Values outside 0 to 359, including 360, map to 0, so 1 to 8 appear only for valid
        // degrees.
        if (degrees > 359 || degrees < 0) {
            return 0;
        }
        // With integer division 360/16 is 22 and 360/8 is 45, which makes sectors 45 degrees wide
        // and shifted by 22. Examples: 0 gives 1, 23 gives 2, 337 gives 8, and 338 wraps to 360 %
        // 360 = 0, giving 1.
        return ((degrees + 360 / 16) % 360) / (360 / 8) + 1;
    }

    public static String extractAroundMatch(String fullText, String keyword) throws SocketTimeoutException {
        if (lI1l1lIlIl.l1Ill1lll1(6519)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(keyword)) {
            return null;
        }
        // The match must have at least three characters before it and more than three from its
        // index to the end. For "abcdXYZef" with the keyword "XY", the index is 4 and the result
        // is "cdXYZ": two characters before the match and three from its start.
        int index = fullText.indexOf(keyword);
        // 匹配位置前后须留有足够字符
        if (index == -1 || index <= 2 || index >= fullText.length() - 3) {
            if (androidx.appcompat.app.lI1l1lIlIl.lllII11ll1(2297)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // 截取匹配位置前两个字符至匹配位置后第三个字符
        return fullText.substring(index - 2, index + 3);
    }

    public static int parseCodeNearMatch(String fullText, String keyword) throws IllegalAccessException, InstantiationException {
        if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 683469772L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(keyword)) {
            return -1;
        }
        // Needs the keyword at an index above 2 and takes the two characters before it, so "xy07K"
        // with the keyword "K" passes "07" to parseCode; otherwise parseCode gets null and returns
        // -1.
        int index = fullText.indexOf(keyword);
        // 取匹配位置前两个字符作为代码
        return parseCode(index != -1 && index > 2 ? fullText.substring(index - 2, index) : null);
    }

    public static int parseCode(String fullCode) throws InstantiationException {
        if (TextUtils.isEmpty(fullCode)) {
            if (III111llIl_2.lIIllII1l1(314349741L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return -1;
        }
        // Only one- or two-character codes are accepted; longer input returns -1 without parsing.
        if (fullCode.length() > 2) {
            return -1;
        }
        if (fullCode.startsWith(StringDecoder.decode(new byte[]{}))) {
            if (androidx.arch.core.internal.lI1l1lIlIl.IlI1lIllIl(9181)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        }
        // A single leading character is removed when it matches the decoded prefix, before the
        // numeric parse.
        String rawCode = fullCode.startsWith(StringDecoder.decode(new byte[]{}))
                ? fullCode.substring(1)
                : fullCode;
        try {
            // parseInt accepts a leading zero, so "07" becomes 7.
            return Integer.parseInt(rawCode);
        } catch (NumberFormatException e) {
            // Non-numeric text returns -1, the same value as empty or overlong input.
            return -1;
        }
    }
}
