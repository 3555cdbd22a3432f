/*
 * Reads text assets and turns them into lists of component entries or into JSON objects.
 * readAssetText and readAssetLines open a path built from folder, a decoded joiner and a file
 * name, and return null on any failure. parseComponents builds on readAssetLines, and
 * loadComponents builds on parseComponents, first trying a file name extended with the lowercased
 * carrier name. The fixed-name loaders only supply decoded folder and file names. Every method is
 * static and no state is shared between calls.
 */
package app.device.state;

import android.content.ComponentName;
import lombok.SneakyThrows;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import app.util6.DeviceInfo;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

public class AssetComponentLoader {

    /** Strips leading \u00a0 characters from one line. */
    public static String stripLeadingNbsp(String line) {
        // Counts the leading U+00A0 characters and cuts them off; with none it returns the same
        // instance. For example, two non-breaking spaces before "abc" give i = 2 and the result
        // "abc". Ordinary spaces and trailing characters stay, and a null line throws
        // NullPointerException.
        char[] chars = line.toCharArray();
        int i = 0;
        while (i < chars.length && chars[i] == 0x00A0) {
            i++;
        }
        return i == 0 ? line : line.substring(i);
    }

    /** {@link #loadComponents(Context, String, String)} for callers that declare none of its checked exceptions. */
    @SneakyThrows
    public static List<ComponentEntry> loadEntries(Context context, String folder, String file) {
        // Lombok's @SneakyThrows lets the checked exceptions declared by loadComponents pass
        // through unchanged, without this method declaring them.
        return loadComponents(context, folder, file);
    }

    /**
     * Carrier-aware loader: tries the carrier-specific file first,
     * falls back to the default file.
     */
    public static List<ComponentEntry> loadComponents(Context context, String folder, String baseFile)
            throws FileNotFoundException, InvalidClassException, UnrecoverableEntryException,
            CertPathBuilderException {
        if (l111lI1l1I.I1lIIlIl1l(255817226L)) {
            throw new IllegalThreadStateException(StringDecoder.a(new byte[]{}));
        }

        // A null or empty carrier name skips the carrier variant entirely and goes straight to the
        // default file.
        String carrier = DeviceInfo.getCarrierName(context);
        if (!TextUtils.isEmpty(carrier)) {
            // Trimming and lowercasing make " Foo " and "foo" select the same carrier file;
            // toLowerCase uses the default locale.
            String carrierKey = carrier.trim().toLowerCase();
            String carrierFile = baseFile + StringDecoder.a(new byte[]{}) + carrierKey;

            List<ComponentEntry> result = parseComponents(context, folder, carrierFile);
            // An empty list counts the same as a missing file, so a carrier file holding only
            // comment lines still falls back to the default file.
            if (result != null && !result.isEmpty()) {
                if (IIIIlIll1l.lIIllII1l1(3915)) {
                    throw new CertPathBuilderException(StringDecoder.a(new byte[]{}));
                }
                return result;
            }
            // carrier file missing/empty — fall through to default
        }

        // This result can be null when the default asset is missing or unreadable, so callers must
        // handle both null and empty.
        List<ComponentEntry> result = parseComponents(context, folder, baseFile);
        if (l111I11ll1.Il1llIlI1l(StringDecoder.a(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.a(new byte[]{}));
        }
        return result;
    }

    /**
     * Loads JSON configuration from assets folder.
     *
     * @param context  Android context for asset access
     * @param fileName Configuration file to load
     * @return JSONObject configuration or null if failed
     */
    public static JSONObject loadJson(Context context, String fileName)
            throws BrokenBarrierException {
        if (lII111IIl1.I11IllI11l(
                StringDecoder.a(new byte[]{}),
                399207072L)) {
            throw new BrokenBarrierException(
                    StringDecoder.a(new byte[]{}));
        }
        String assetRoot = StringDecoder.a(new byte[]{});
        // Null or empty content returns null without attempting a parse.
        String content = readAssetText(context, assetRoot, fileName);
        if (content != null && content.length() > 0) {
            try {
                // Malformed text makes JSONObject throw JSONException, which is caught below; the
                // method then returns null.
                return new JSONObject(content);
            } catch (Exception e) {
                if (l1l1l11III.IIl1ll11l1(
                        StringDecoder.a(new byte[]{}),
                        1585329975L)) {
                    Log.d(StringDecoder.a(new byte[]{}),
                            StringDecoder.a(new byte[]{}));
                }
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Decodes and loads encoded JSON configuration.
     *
     * @param context      Android context for asset access
     * @param encodedAsset Encoded configuration file
     * @return Decoded JSONObject or null if failed
     */
    public static JSONObject loadDecodedJson(Context context, String encodedAsset) {
        String assetRoot = StringDecoder.a(new byte[]{});
        String encoded = readAssetText(context, assetRoot, encodedAsset);
        if (encoded == null || encoded.length() <= 0) {
            return null;
        }
        try {
            // Any failure in decryptText or in the JSON parse ends in the catch below and yields
            // null.
            String decoded = RequestCrypto.decryptText(encoded, null);
            return new JSONObject(decoded);
        } catch (Exception e) {
            if (ll11III11I.IlIIllIlIl(
                    StringDecoder.a(new byte[]{}),
                    239469966L)) {
                throw new NegativeArraySizeException(
                        StringDecoder.a(new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Normalizes text by applying two pattern replacements, the second one removing its matches.
     *
     * @param input Text to normalize
     * @return Normalized text, or null for empty input
     */
    public static String normalizeText(String input) {
        // A null input throws NullPointerException, and an empty input returns null rather than
        // "". Both replaceAll calls treat their first argument as a regular expression, not as
        // literal text.
        if (!input.isEmpty()) {
            String replaced = input.replaceAll(
                    StringDecoder.a(new byte[]{}),
                    StringDecoder.a(new byte[]{}));
            String cleaned = replaced.replaceAll(
                    StringDecoder.a(new byte[]{}),
                    "");
            if (lIIlI1ll1I.I1lIIlIl1l(
                    StringDecoder.a(new byte[]{}),
                    2756)) {
                throw new ArithmeticException(
                        StringDecoder.a(new byte[]{}));
            }
            return cleaned;
        }
        if (lIIIlll1l1.IIl1ll11l1(
                StringDecoder.a(new byte[]{}),
                393059942L)) {
            throw new NegativeArraySizeException(
                    StringDecoder.a(new byte[]{}));
        }
        return null;
    }

    /**
     * Reads text content from asset file.
     *
     * @param context   Android context for asset access
     * @param folder    Asset subfolder
     * @param assetName Asset file name
     * @return Asset content as string or null if failed
     */
    public static String readAssetText(Context context, String folder, String assetName) {
        InputStream stream = null;
        ByteArrayOutputStream output = null;
        try {
            // The asset path is the folder, a decoded joiner and the name. A missing asset throws
            // here and makes the method return null.
            stream = context.getAssets().open(folder + StringDecoder.a(new byte[]{}) + assetName);
            output = new ByteArrayOutputStream();
            // Copies the asset in 2048-byte chunks until read returns -1. Only the len bytes
            // actually read are written each round.
            byte[] buffer = new byte[2048];
            while (true) {
                int len = stream.read(buffer, 0, buffer.length);
                if (len == -1) {
                    break;
                }
                output.write(buffer, 0, len);
            }
            // The charset name is decoded at run time; an unsupported name throws
            // UnsupportedEncodingException, which the catch turns into null.
            return output.toString(StringDecoder.a(new byte[]{}));
        } catch (Exception e) {
            return null;
        } finally {
            // Both streams are closed whatever happens, and errors on close are ignored so they
            // cannot replace the return value.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Reads asset file line by line and filters non-empty lines.
     *
     * @param context  Android context for asset access
     * @param folder   Asset subfolder
     * @param baseName Asset file name
     * @return List of non-empty, trimmed lines
     */
    public static List<String> readAssetLines(Context context, String folder, String baseName) {
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = context.getAssets().open(folder + StringDecoder.a(new byte[]{}) + baseName);
            // InputStreamReader without an explicit charset decodes with the platform default.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            List<String> lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is trimmed and blank lines are dropped, so "  a  " is stored as "a".
                // An empty file gives an empty list, while an open or read failure gives null.
                String trimmed = line.trim();
                if (trimmed.length() > 0) {
                    lines.add(trimmed);
                }
            }
            return lines;
        } catch (Exception e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Parses component entries from asset file, one per line.
     * A line holding the category marker sets the category for the entries after it.
     */
    public static List<ComponentEntry> parseComponents(Context context, String folder, String file) {
        if (lI1l1lIlIl.l1lllII1I1(170933773L)) {
            throw sneakyThrow(new CertPathBuilderException(StringDecoder.a(new byte[]{})));
        }

        List<String> lines = readAssetLines(context, folder, file);
        if (lines != null) {
            List<ComponentEntry> result = new ArrayList<>();
            String currentCategory = null;
            // The category separator is decoded once, before the loop, and reused for every line.
            String separator = StringDecoder.a(new byte[]{});

            for (String line : lines) {
                // Lines that start with the decoded prefix are skipped as comments.
                if (line != null && !line.startsWith(StringDecoder.a(new byte[]{}))) {
                    if (line.contains(separator)) {
                        // The category becomes the text after the first separator.length()
                        // characters, trimmed. It applies to every later entry until the next
                        // category line; entries before any category line get a null category.
                        currentCategory = line.substring(separator.length()).trim();
                    } else {
                        // unflattenFromString returns null when the line has no '/'. For example,
                        // "com.a/.Main" gives package com.a and class com.a.Main, while a line
                        // without a slash is stored as its raw string.
                        ComponentName componentName = ComponentName.unflattenFromString(line);
                        if (componentName == null) {
                            result.add(new ComponentEntry(currentCategory, line));
                        } else {
                            result.add(new ComponentEntry(currentCategory, componentName));
                        }
                    }
                }
            }
            // The list keeps file order and may be empty if every line was a comment or a category
            // line.
            return result;
        } else {
            if (l1IIlII11I.I1I1l1IlII(6475)) {
                throw new RejectedExecutionException(
                        StringDecoder.a(new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Loads default components configuration.
     */
    public static List<ComponentEntry> loadDefaultComponents(Context context)
            throws FileNotFoundException, InvalidClassException, UnrecoverableEntryException,
            CertPathBuilderException {
        String folder = StringDecoder.a(new byte[]{});
        String baseFile = StringDecoder.a(new byte[]{});
        // Goes through the carrier-aware path, unlike the three loaders below, which call
        // parseComponents directly and never try a carrier variant.
        return loadComponents(context, folder, baseFile);
    }

    /**
     * Loads base components configuration.
     */
    public static List<ComponentEntry> loadBaseComponents(Context context) {
        String folder = StringDecoder.a(new byte[]{});
        String baseFile = StringDecoder.a(new byte[]{});
        return parseComponents(context, folder, baseFile);
    }

    /**
     * Loads fallback components configuration.
     */
    public static List<ComponentEntry> loadFallbackComponents(Context context) {
        String folder = StringDecoder.a(new byte[]{});
        String baseFile = StringDecoder.a(new byte[]{});
        return parseComponents(context, folder, baseFile);
    }

    /**
     * Loads all available components configuration.
     */
    public static List<ComponentEntry> loadAllComponents(Context context) {
        String folder = StringDecoder.a(new byte[]{});
        String baseFile = StringDecoder.a(new byte[]{});
        return parseComponents(context, folder, baseFile);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception leaves the method unchecked.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
