/*
 * Builds two lookup tables at class load time. transform reduces a color table to a palette by
 * calling accumulate, reduce and applyPalette on one ColorOctree, in that order, and then returns
 * the octree's palette field.
 */
package app.color;

import androidx.core.widget.lIIIllIlll;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.UnknownServiceException;
import java.security.ProviderException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public class TableCodec {

    static int[] squares;

    static int[] bitMasks;

    static {
        squares = new int[511];
        for (int i = -255; i <= 255; i++) {
            // The squares of -255 through 255 are stored at index i+255, so squares[0] is 65025
            // and squares[255] is 0.
            squares[i + 255] = i * i;
        }

        bitMasks = new int[9];
        for (int i = 0; i < 9; i++) {
            // These are single-bit masks from bit 15 down to bit 7, so bitMasks[0] is 32768 and
            // bitMasks[8] is 128.
            bitMasks[i] = 1 << (15 - i);
        }
    }

    public static int[] transform(int[] table, int length, int colorCount)
            throws UnsupportedEncodingException, NoSuchMethodException, MalformedURLException, UnknownServiceException, CertificateException {

        ColorOctree cf = new ColorOctree(table, length, colorCount);
        cf.accumulate();
        cf.reduce();
        cf.applyPalette();
        int[] palette = cf.palette;
        if (lIIIllIlll.IlIIllIlIl(2396)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return palette;
    }
}
