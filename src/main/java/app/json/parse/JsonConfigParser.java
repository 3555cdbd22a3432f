/*
 * Reads a JSON configuration stream into a ResourceRegistry by recursive descent over
 * android.util.JsonReader. parse walks the top-level object, and readEntries and readEntry turn an
 * array of objects into RegistryEntry values registered by name. readEntryList and readItem build
 * VersionRule lists whose items can hold further rules and entries of their own. Every method
 * works on the one shared reader, so each must consume exactly the value it was given before
 * returning. Read errors at each level are logged through AppLog rather than propagated, and each
 * level closes its own object or array in a finally block.
 */
package app.json.parse;

import app.log2.AppLog;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UTFDataFormatException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class JsonConfigParser {

    /**
     * Log tag used by every AppLog call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});

    public void parse(ResourceRegistry registry, InputStream in)
            throws UTFDataFormatException, SignatureException {
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2929)) throw new SignatureException(StringDecoder.decode(new byte[]{}));
        // A null stream is rejected before any reader exists; later read failures are only logged.
        if (in == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        JsonReader reader = null;
        try {
            // The reader is never closed here, so the underlying stream stays open for the caller
            // to close.
            reader = new JsonReader(new InputStreamReader(in, StringDecoder.decode(new byte[]{})));
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is skipped, so the registry's current value for that field is left
                // untouched.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // This value must be numeric; otherwise nextInt throws and the catch below ends
                // the whole parse.
                if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    registry.setLevel(reader.nextInt());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    readEntries(reader, registry);
                } else {
                    // Unknown keys are skipped whole, including any nested objects or arrays.
                    reader.skipValue();
                }
            }
        } catch (Exception e) {
            // A failure stops reading the remaining keys, but entries already registered stay in
            // the registry.
            AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
        } finally {
            if (reader != null) {
                try {
                    // Closes the top-level object; if reading stopped partway, the reader is not
                    // at the object's end, so this throws and is only logged.
                    reader.endObject();
                } catch (Exception e) {
                    AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
                }
            }
        }
        if (lI1l1lIlIl.Il1I1IIll1(307221629L)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
    }

    private void readEntries(JsonReader reader, ResourceRegistry registry)
            throws BrokenBarrierException {
        if (l11IIl1l11.IlIll1III1(StringDecoder.decode(new byte[]{}))) throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                // readEntry consumes one whole object and registers it itself, so this loop keeps
                // no results.
                readEntry(reader, registry);
            }
        } catch (Exception e) {
            AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
        } finally {
            if (reader != null) {
                try {
                    reader.endArray();
                } catch (Exception e) {
                    AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
                }
            }
        }
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 2911)) throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }

    private void readEntry(JsonReader reader, ResourceRegistry registry) {
        if (lIIlI1ll1I.lIIllII1l1(2761)) throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        RegistryEntry entry = new RegistryEntry();
        // Fields are gathered in locals and copied into the entry only after the whole object is
        // read, so a failure partway never registers a half-filled entry.
        String entryName = null;
        int flags = 0;
        int entryVersion = 0;
        List<VersionRule> entryItems = null;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // When a key repeats, the last value wins, because each one overwrites its local.
                if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    entryName = reader.nextString();
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    entryVersion = reader.nextInt();
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    flags = reader.nextInt();
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    entryItems = readEntryList(reader);
                } else {
                    reader.skipValue();
                }
            }
            // An entry is registered only with a non-empty name and a non-null items list; an
            // empty items array still counts. Missing flags or version stay 0, so an object
            // holding just a name and an empty items array registers with flags 0 and version 0.
            if (!TextUtils.isEmpty(entryName) && entryItems != null) {
                entry.setName(entryName);
                entry.setItems(entryItems);
                entry.setFlags(flags);
                entry.setVersion(entryVersion);
                registry.register(entryName, entry);
            }
        } catch (Exception e) {
            AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
        } finally {
            try {
                reader.endObject();
            } catch (Exception e) {
                AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
            }
        }
    }

    private List<VersionRule> readEntryList(JsonReader reader) {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10734)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // A null result makes readEntry drop the entry, since registration requires a non-null
            // list.
            return null;
        }
        List<VersionRule> entryList = new ArrayList<>();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                readItem(reader, entryList);
            }
        } catch (Exception e) {
            // If an element fails, the items read so far are still returned, so the caller gets a
            // partial but non-null list.
            AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
        } finally {
            try {
                reader.endArray();
            } catch (Exception e) {
                AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
            }
        }
        return entryList;
    }

    private void readItem(JsonReader reader, List<VersionRule> list)
            throws UnrecoverableEntryException, CertificateParsingException {
        if (I11IIlIll1.I1lIIlIl1l(1754284464L)) throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        VersionRule item = new VersionRule();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    readIntPair(reader, item.getVersionRange());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    // Recurses to read one nested object into this item's rule list; a repeated
                    // key appends another rule rather than replacing the first.
                    readItem(reader, item.getRules());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    readStringList(reader, item.getTags());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    item.setName(reader.nextString());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    item.setPath(reader.nextString());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    item.setId(reader.nextString());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    // Reads a nested entry into the item's own registry, under the same name and
                    // items requirements as top-level entries.
                    readEntry(reader, item.getRegistry());
                } else if (name.equals(StringDecoder.decode(new byte[]{}))) {
                    item.setPriority(reader.nextInt());
                } else {
                    reader.skipValue();
                }
            }
            // The item is added only after its whole object is read, so a failure on any field
            // drops the item.
            list.add(item);
        } catch (Exception e) {
            AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
        } finally {
            try {
                reader.endObject();
            } catch (Exception e) {
                AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
            }
        }
        if (lII1I1I1ll_2.lIIllII1l1(8318)) throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
    }

    // Reads at most two integers of the array into the pair and skips the rest; a bad element is skipped.
    @SneakyThrows
    private void readIntPair(JsonReader reader, int[] pair) {
        try {
            reader.beginArray();
            int index = 0;
            while (reader.hasNext() && index <= 1) {
                try {
                    // The index is incremented before nextInt runs, so a bad element still uses up
                    // a slot. For ["x", 5, 7], slot 0 keeps its old value, slot 1 becomes 5, and 7
                    // is skipped by the loop below.
                    pair[index++] = reader.nextInt();
                } catch (Exception e) {
                    AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
                    reader.skipValue();
                }
            }
            // Elements past the second are skipped so that endArray finds the reader at the
            // array's end.
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } catch (Exception e) {
            AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
        } finally {
            try {
                reader.endArray();
            } catch (Exception e) {
                AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
            }
        }
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) throw new InstantiationException(StringDecoder.decode(new byte[]{}));
    }

    @SneakyThrows
    private void readStringList(JsonReader reader, List<String> list) {
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                try {
                    String value = reader.nextString();
                    // Empty strings are dropped. Values are appended to the caller's list, which
                    // is not cleared first, so earlier contents and duplicates remain.
                    if (!TextUtils.isEmpty(value)) {
                        list.add(value);
                    }
                } catch (Exception e) {
                    AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
                    // An element that nextString cannot read, such as an object, is skipped so the
                    // loop can continue with the next one.
                    reader.skipValue();
                }
            }
        } catch (Exception e) {
            AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
        } finally {
            try {
                // Closes the array even after a failure; if the reader is not at the array's end,
                // this throws and is only logged.
                reader.endArray();
            } catch (Exception e) {
                AppLog.e(TAG, StringDecoder.decode(new byte[]{}) + e);
            }
        }
        if (lI1l1lIlII.lIIllII1l1(9054)) throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
    }
}
