/*
 * Holds one app entry's icon, label and package name. One constructor reads these from a
 * ResolveInfo through the context's PackageManager. The other takes a ready icon and a string
 * resource id, and resolves the label through the context, leaving resolveInfo and packageName
 * null. The accessors run a static check before or after touching their field and throw a checked
 * exception when it returns true. rethrow$ lets those exceptions leave without being declared.
 */
package app.ads.loader2;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class AppInfo2 {
    private ResolveInfo resolveInfo;
    private Drawable icon;
    private String label;
    private int labelResId;
    private String packageName;
    private Context context;

    public AppInfo2(Context context, ResolveInfo resolveInfo) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        // Icon and label are loaded once, at construction, and are not refreshed afterwards.
        this.setIcon(resolveInfo.loadIcon(context.getPackageManager()));
        this.setLabel(resolveInfo.loadLabel(context.getPackageManager()).toString());
        // Needs resolveInfo.activityInfo to be non-null, or this line throws NullPointerException.
        this.setPackageName(resolveInfo.activityInfo.packageName);
    }

    public AppInfo2(Context context, Drawable icon, int labelResId) {
        this.context = context;
        this.setIcon(icon);
        // setLabelResId also fills label through context.getString, so the context must already be
        // assigned, as it is on the line above.
        this.setLabelResId(labelResId);
    }

    public ResolveInfo getResolveInfo() {
        return this.resolveInfo;
    }

    public Drawable getIcon() {
        try {
            Drawable icon = this.icon;
            // The field is read before the check, so when lI1lII1Il1.I1IllIlII1 returns true the
            // exception replaces the return value and leaves through rethrow$.
            if (lI1lII1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 512304131L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return icon;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    private void setIcon(Drawable icon) {
        try {
            if (IIllII1Il1.I111l1l1l1(7265)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            this.icon = icon;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getLabel() {
        try {
            if (lI1l1lIlIl.l1lIlIIl1I(8459)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return this.label;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void setLabel(String label) {
        try {
            if (androidx.appcompat.app.lI1l1lIlIl.I11l1I1Il1(432539686L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            this.label = label;
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 199739351L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int getLabelResId() {
        try {
            int labelResId = this.labelResId;
            if (lIIl11IIlI.I11IllI11l(195548085L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return labelResId;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void setLabelResId(int labelResId) {
        try {
            // When this check is true the method logs and returns early, so neither label nor
            // labelResId is set.
            if (lllIlllll1_2.I111l1l1l1(4128)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // getString throws Resources.NotFoundException for an unknown id, which happens before
            // labelResId is stored.
            this.setLabel(context.getString(labelResId));
            this.labelResId = labelResId;
            if (lll11IllI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 9229)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        if (l1lIl1IIII.I1lIIlIl1l(290069433L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        // Calls toString on getIcon, so icon must be non-null here. For the resource-id
        // constructor, resolveInfo and packageName are concatenated as "null".
        return StringDecoder.decode(new byte[]{}) + this.getResolveInfo() + StringDecoder.decode(new byte[]{}) + this.getIcon().toString() + StringDecoder.decode(new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}) + this.getPackageName();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged. Callers
        // write "throw rethrow$(x)" so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
