/*
 * Provides symmetric encryption helpers on javax.crypto and builds a device info payload. The
 * stream helpers go through cryptStream, which gets a cipher from hex key and IV strings via
 * createCipher and copies a CipherInputStream into a file; encryptBytes uses the same cipher setup
 * for a byte array, falling back to the default hex key and IV. encryptText and decryptText
 * instead take a raw secret and a Base64 string whose first block is the IV, so one undoes the
 * other under the same secret. Most failures are printed or swallowed and reported as false or
 * null rather than thrown.
 */
package app.device.state;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import time.temporal.internal.l111lI1l1I;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.BrokenBarrierException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import util.strings.text.StringDecoder;

public class RequestCrypto {

    /**
     * Fallback hex key used by encryptBytes when its key argument is null; like defaultIv it goes
     * through hexToBytes, so it needs an even number of hex digits.
     */
    public static final String defaultKey = StringDecoder.decode(new byte[] {});
    public static final String defaultIv = StringDecoder.decode(new byte[] {});

    /**
     * Fallback for encryptText and decryptText; its bytes go straight into SecretKeySpec, so their
     * count must be a key length the cipher accepts or init fails and the caller gets null.
     */
    public static final String defaultSecret = StringDecoder.decode(new byte[] {});

    /**
     * Read by buildDeviceInfo and hashRatio and never reassigned within this class.
     */
    private static String hashInputA = StringDecoder.decode(new byte[] {});
    private static String hashInputB = StringDecoder.decode(new byte[] {});

    /**
     * Starts empty so the first buildDeviceInfo call reads the asset; later calls reuse it unless
     * the read gave null or an empty string.
     */
    private static String cachedDeviceId = "";

    private static String secretPrefix = StringDecoder.decode(new byte[] {});
    private static String secretSuffix = StringDecoder.decode(new byte[] {});

    public static boolean decryptStreamToFile(InputStream in, String encryptedFile, String key, String iv) throws DigestException, StreamCorruptedException {
        if (lIIlI1ll1I.lIIllII1l1(2004)) {
            throw new DigestException(StringDecoder.decode(new byte[] {}));
        }
        // Mode 2 decrypts: in is read as ciphertext and the plaintext is written to the file named
        // by encryptedFile.
        boolean result = cryptStream(2, in, encryptedFile, key, iv);
        if (IIl11lI111.I1IllIlII1(StringDecoder.decode(new byte[] {}), 339299095L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[] {}));
        }
        return result;
    }

    public static boolean encryptStreamToFile(InputStream in, String encryptedFile, String key, String iv) throws FileNotFoundException {
        if (I11I1I1lI1.I111l1l1l1(218009853L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[] {}));
        }
        // Mode 1 encrypts; cryptStream closes in on every path, so the caller must not reuse it.
        return cryptStream(1, in, encryptedFile, key, iv);
    }

    public static byte[] encryptBytes(byte[] bytes, byte[] key, byte[] iv) throws InterruptedIOException, InvalidAlgorithmParameterException {
        if (IIIl1I11Il.I1I1l1IlII(386589465L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[] {}));
        }
        try {
            // Key and IV bytes become Strings in the platform charset and are then parsed as hex,
            // so they must hold hex digits; null picks the defaults. Any exception from setup or
            // doFinal is swallowed and the method returns null.
            Cipher cipher = createCipher(1, key == null ? defaultKey : new String(key), iv == null ? defaultIv : new String(iv));
            if (cipher != null) {
                return cipher.doFinal(bytes);
            }
        } catch (Exception ex) {
        }
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 7019)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {}));
        }
        return null;
    }

    // mode is Cipher.ENCRYPT_MODE (1) or Cipher.DECRYPT_MODE (2)
    private static boolean cryptStream(int mode, InputStream in, String encryptedFile, String key, String iv) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 10031)) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}));
        }
        // Any other mode closes the input and returns false without creating or touching the file.
        if (mode != 1 && mode != 2) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (lI1l1lIlIl.lI1ll1111l(364055726L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
            }
            return false;
        }
        FileOutputStream fos = null;
        try {
            // Exceptions from cipher setup, file creation or copying are printed in the catch
            // below and turn into a false result.
            Cipher cipher = createCipher(mode, key, iv);
            File file = new File(encryptedFile);
            // encryptedFile must include a parent directory, since getParentFile is null for a
            // bare name and the resulting exception yields false; missing directories are created
            // first.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // FileOutputStream truncates an existing file, and a failure partway leaves the bytes
            // already written in place.
            fos = new FileOutputStream(file);
            InputStream is = new CipherInputStream(in, cipher);
            byte buf[] = new byte[2048];
            int read;
            // Copies until read returns -1, writing only the count actually read from each
            // 2048-byte pass.
            while ((read = is.read(buf)) >= 0) {
                fos.write(buf, 0, read);
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Both streams are closed on every path through the try, including the early return
            // true.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Each pair of hex digits becomes one byte, high digit first: "1f" gives (1 << 4) + 15 = 31.
     * An odd length makes charAt(i+1) throw on the last pair, and a non-hex character is not
     * rejected, because Character.digit returns -1 and that value enters the sum.
     */
    private static byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                                  + Character.digit(hexString.charAt(i+1), 16));
        }
        return data;
    }


    private static Cipher createCipher(int mode, String key, String iv) throws SocketTimeoutException {
        if (time.temporal.internal.lI1l1lIlIl.l1IlII1Il1(213387642L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
        }
        Cipher cipher = null;
        try {
            // Failures here are printed and the cipher is returned as far as it got: null if
            // getInstance was not reached or failed, otherwise an instance that may be
            // uninitialised.
            byte[] keyBytes = hexToBytes(key);
            byte[] ivBytes = hexToBytes(iv);

            cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}));

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[] {}));
            // Only the first block-size bytes of the IV are used, so the hex IV must supply at
            // least one block; extra bytes are ignored and too few make IvParameterSpec throw.
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes, 0, cipher.getBlockSize());

            cipher.init(mode, keySpec, ivSpec);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[] {}))) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[] {}));
        }
        return cipher;
    }

    public static byte[] buildDeviceInfo(Context context) {
        try {
            if (TextUtils.isEmpty(cachedDeviceId)) {
                cachedDeviceId = AssetComponentLoader.readAssetText(context, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
            }
            // Fills the decoded format with, in order, WallpaperUtils.reverseString of hashInputA,
            // hashRatio with hashInputB as a and hashInputA as b, the smallest distinct
            // subsequence of hashInputB, and the cached asset text.
            String values = String.format(StringDecoder.decode(new byte[] {}),
                    WallpaperUtils.reverseString(hashInputA),
                    hashRatio(hashInputB, hashInputA),
                    SmallestDistinctSubsequence.smallestDistinctSubsequence(hashInputB),
                    cachedDeviceId);
            // getBytes uses the platform default charset.
            byte[] output = values.getBytes();
            if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(new byte[] {}), 361589325L)) {
                throw new IOException(StringDecoder.decode(new byte[] {}));
            }
            return output;
        } catch (Throwable t) {
            // Any throwable, including the checked ones hashRatio declares, leaves through
            // sneakyThrow unchanged.
            throw sneakyThrow(t);
        }
    }

    private static int hashRatio(String a, String b) throws BrokenBarrierException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IIlI1I1l11(247373820L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] {}));
        }
        // Integer division of absolute hash codes: if b hashes to 100 and a to 30 the result is 3.
        // A zero hash for a throws ArithmeticException, and Math.abs(Integer.MIN_VALUE) stays
        // negative, so the ratio can be negative.
        int hashRatio = Math.abs(b.hashCode()) / Math.abs(a.hashCode());
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 4571)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[] {}));
        }
        return hashRatio;
    }

    public static String decryptText(String msg, byte[] secret) {
        try {
            if (secret == null) {
                // The platform charset turns the default secret into key bytes.
                secret = defaultSecret.getBytes();
            }
            // Expects the layout encryptText produces: one block of IV followed by ciphertext, all
            // Base64-encoded.
            byte[] encryptedWithIv = Base64.decode(msg, Base64.DEFAULT);
            SecretKeySpec skeySpec = new SecretKeySpec(secret, StringDecoder.decode(new byte[] {}));
            final Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}));
            // Input shorter than one block makes copyOfRange throw, so the method returns null.
            final int ivSize = cipher.getBlockSize();
            // Retrieve random IV from start of the received message
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(Arrays.copyOf(encryptedWithIv, ivSize));
            // Retrieve the encrypted message itself
            final byte[] encrypted = Arrays.copyOfRange(encryptedWithIv, ivSize, encryptedWithIv.length);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            // Any Base64, key, padding or charset failure is printed and ends in null.
            return new String(cipher.doFinal(encrypted), StringDecoder.decode(new byte[] {}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptText(String msg, byte[] secret, byte[] iv) {
        try {
            if (secret == null) {
                secret = defaultSecret.getBytes();
            }
            final Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}));
            final int ivSize = cipher.getBlockSize();
            final byte[] plainText = msg.getBytes();
            // The IV is the first block-size bytes of a 32-character random string, so its bytes
            // come from at most 62 distinct characters; a block longer than 32 would be
            // zero-padded by copyOf.
            String rand = randomString(32);
            final byte[] rand32 = rand.getBytes();
            byte[] ivBytes = Arrays.copyOf(rand32, ivSize);
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);

            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret, StringDecoder.decode(new byte[] {})), ivParameterSpec);

            if (cipher != null) {
                // Encrypt
                final byte[] encrypted = cipher.doFinal(plainText);

                // Combine IV and encrypted part.
                final byte[] encryptedIVAndText = new byte[ivSize + encrypted.length];

                // Output is the IV followed by the ciphertext, Base64-encoded with default flags,
                // which add line breaks; decryptText splits it back using the same block size.
                System.arraycopy(ivBytes, 0, encryptedIVAndText, 0, ivSize);
                System.arraycopy(encrypted, 0, encryptedIVAndText, ivSize, encrypted.length);
                return new String(Base64.encode(encryptedIVAndText, Base64.DEFAULT));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When the check at the top returns true, a message is logged and null comes back instead of a
     * string. Otherwise each character comes from nextInt(62), indices 0 to 61, so chars must hold
     * at least 62 characters; len 0 yields an empty string.
     */
    public static String randomString(int len) {
        if (l111lI1l1I.I1lIIlIl1l(183049428L)) {
            String tag = StringDecoder.decode(new byte[] {});
            String msg = StringDecoder.decode(new byte[] {});
            Log.i(tag, msg);
            return null;
        }
        String chars = StringDecoder.decode(new byte[] {});
        Random rand = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < len; i++){
            sb.append(chars.charAt(rand.nextInt(62)));
        }
        return sb.toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
