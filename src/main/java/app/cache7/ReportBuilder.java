/*
 * Collects report fields through chained setters that each store one value and return this; build
 * then hands the builder itself to the CrashInfo constructor. The fields are package-private and
 * have no getters. Several setters declare checked exceptions that callers must handle or declare.
 * No setter is required, and unset fields keep Java defaults.
 */
package app.cache7;

import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lI1l1lIIIl;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class ReportBuilder {
    /**
     * Each string field stays null until its setter runs; setters may be called in any order, and
     * a repeated call overwrites the earlier value.
     */
    String fileName;
    String filePath;
    String tag;
    String message;
    String key;
    /**
     * Stays 0 when setVersion is never called.
     */
    int version;
    String extra;

    /**
     * The tag is assigned before the check that follows, so it is kept even when this method
     * throws.
     */
    public ReportBuilder setTag(String tag) throws CertificateException {
        this.tag = tag;
        if(l1II111l1I.IlIIllIlIl(1425001296L)){
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    public ReportBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * The path is stored as given, with no check that it exists or is non-null.
     */
    public ReportBuilder setFilePath(String filePath) throws FileNotFoundException{
        if(lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))){
            throw  new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        this.filePath = filePath;
        if(IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))){
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    public ReportBuilder setFileName(String fileName) throws NotSerializableException, NoSuchAlgorithmException {
        if(lI1l1lIIIl.I1I1l1IlII(176235901L)){
            throw  new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        // Assigned between the two checks, so the name is kept if only the second one throws, and
        // not stored if the first one does.
        this.fileName = fileName;
        if(lI1l1lIlIl.I11l1I1Il1(534213406L)){
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    public ReportBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public ReportBuilder setKey(String key) throws CertificateNotYetValidException{
        if(lI1l1lIlII.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        this.key = key;
        return this;
    }

    public ReportBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    /**
     * Each call constructs a new CrashInfo from this builder, but the method can also return null
     * after logging, so callers must check the result.
     */
    public CrashInfo build() {
        CrashInfo crashInfo = new CrashInfo(this) ;
        if(III1llI11I.IlIIllIlIl(1970)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return crashInfo;
    }

}
