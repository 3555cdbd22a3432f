/*
 * Models a launcher item backed by an Intent, with icon state, install-derived flags and rank
 * bits, and writes it into ContentValues. Instances are built empty, copied from an AppInfo2, or
 * filled from a ComponentName, where package details from PackageManager set flags, sourceId and
 * rank. Icons load lazily through IconCache: loadIcon calls refreshIcon only while icon is null,
 * and refreshIcon also sets iconLoaded, which writeTo reads to decide whether to store the bitmap.
 * Several methods rethrow any throwable unchanged through rethrow$.
 */
package com.king.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ShortcutInfo extends ContentRecord {
    public Intent intent;
    /**
     * Chooses writeTo's branch: true stores a marker of 1 and always the icon bitmap; false stores
     * a marker of 0, the bitmap only when iconLoaded is false, and any iconResource.
     */
    public boolean isShortcut;

    /**
     * Holds the install type AppInfo2 reports plus FLAG_PENDING; the copy constructor and
     * applyPackageInfo replace the whole value, so a pending bit set before them survives only if
     * the new value carries it.
     */
    public int flags = 0;
    /** Bit of {@link #flags}: the item waits for something (its app's install or first data) and shows a dot badge. */
    public static final int FLAG_PENDING = 1 << 4;

    public long sourceId;

    public ShortcutInfo() {
        kind = 1;
        // Rank 14 has bit 0 clear; the other constructors and applyPackageInfo set that bit when
        // the install type has bit 0 set.
        rank = 14;
    }

    public ShortcutInfo(AppInfo2 info) {
        super(info);
        label = info.label.toString();
        // Copies the source Intent, so later edits to this item's intent do not reach the
        // AppInfo2.
        intent = new Intent(info.intent);
        isShortcut = false;
        flags = info.installType;
        sourceId = info.installTime;
        name = info.name;
        timeout = info.timeout;
        dirty = info.dirty;
        rank = 14;
        // Example: installType 3 has bit 0 set, so rank becomes 14 | 1 = 15; installType 2 leaves
        // rank at 14.
        if ((0 != (info.installType & 1))) {
            rank |= 1;
        }
    }

    /**
     * Return the item's intent.
     */
    @Override
    public Intent createIntent() {
        if (androidx.appcompat.app.lI1l1lIlIl.Il1I1IIll1(194705019L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Returns the field itself, not a copy, as getIntent does, so callers that modify it
        // change this item.
        return intent;
    }

    private static final String TAG2 = StringDecoder.decode(new byte[]{});
    /**
     * Returns null after a debug log when the package is not installed, instead of throwing.
     */
    public static PackageInfo findPackageInfo(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException nnfe) {
            Log.d(TAG2, StringDecoder.decode(new byte[]{}) + packageName);
            return null;
        }
    }

    void applyPackageInfo(PackageInfo packageInfo) throws UTFDataFormatException {
        if (androidx.loader.content.drawable.lll11IIIlI.I1lIIlIl1l(9019)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        flags = AppInfo2.resolveInstallType(packageInfo);
        sourceId = AppInfo2.getFirstInstallTime(packageInfo);
        // Rank only gains bit 0 here and never loses it, so reapplying with a package whose type
        // lacks bit 0 leaves an earlier 1 in place.
        if ((0 != (flags & 1))) {
            rank |= 1;
        }
    }

    private Bitmap icon;

    public void setIcon(Bitmap b) {
        try {
            if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 1405667679L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            icon = b;
            if (l111I11ll1.I111l1l1l1(8762)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Bitmap loadIcon(IconCache iconCache) {
        try {
            // A bitmap already held, including one given through setIcon, is returned without
            // consulting the cache again.
            if (icon == null) {
                refreshIcon(iconCache);
            }
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return icon;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Bitmap getIcon() {
        return icon;
    }

    private Bitmap customIcon;

    public void setCustomIcon(Bitmap b) {
        customIcon = b;
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1985)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    public Bitmap getCustomIcon() {
        Bitmap customSoIcon = customIcon;
        if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 199988827L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return customSoIcon;
    }
    public boolean iconLoaded;

    public void refreshIcon(IconCache iconCache) throws CertPathBuilderException, CertificateNotYetValidException {
        if (l1I1l11111_2.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        icon = iconCache.getIcon(intent);
        // Set after every refresh from whether the cache treats the new bitmap as its default;
        // writeTo skips storing the bitmap when this is true.
        iconLoaded = iconCache.isDefaultIcon(icon);
    }

    /**
     * The flags parameter hides the field of the same name, so it sets only the intent's flags and
     * leaves the item's flags to applyPackageInfo.
     */
    final void initFromComponent(Context context, ComponentName cn, int flags) {
        try {
            if (lI1l1lIlII.I111l1l1l1(232453689L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            intent = new Intent(StringDecoder.decode(new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}));
            intent.setComponent(cn);
            intent.setFlags(flags);
            kind = 0;
            // The lookup uses the component just set; if that package is not installed,
            // findPackageInfo's null is what applyPackageInfo receives.
            applyPackageInfo(findPackageInfo(context, intent.getComponent().getPackageName()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the intent and applies package info only when no intent exists yet; an existing
     * intent keeps its action, category, kind and package-derived values and gets only the new
     * component and intent flags.
     */
    final void updateComponent(Context context, ComponentName cn, int flags) throws UTFDataFormatException {
        if (intent == null) {
            intent = new Intent(StringDecoder.decode(new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}));
            kind = 0;
            applyPackageInfo(findPackageInfo(context, cn.getPackageName()));
        }
        intent.setComponent(cn);
        intent.setFlags(flags);
    }

    @Override
    public void writeTo(ContentValues values) throws CharConversionException, UTFDataFormatException, ClassNotFoundException,
            BindException, UnknownHostException, KeyManagementException, CertificateNotYetValidException,
            TimeoutException {
        if (l1Illll1ll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 1073)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        // Base fields are written first, and ContentValues.put replaces earlier entries, so a key
        // shared with the base ends with this class's value.
        super.writeTo(values);
        // A null label or intent is stored as a null value rather than skipped.
        String titleStr = label != null ? label.toString() : null;
        values.put(StringDecoder.decode(new byte[]{}), titleStr);
        // toUri(0) produces a string that Intent.parseUri can read back.
        String oStr = (intent != null) ? intent.toUri(0) : null;
        values.put(StringDecoder.decode(new byte[]{}), oStr);
        if (isShortcut) {
            values.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(1));
            putBitmap(values, icon);
        } else {
            if (!iconLoaded) {
                putBitmap(values, icon);
            }
            values.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(0));
            if (iconResource != null) {
                values.put(StringDecoder.decode(new byte[]{}), iconResource.packageName);
                values.put(StringDecoder.decode(new byte[]{}), iconResource.resourceName);
            }
        }
    }

    public Intent.ShortcutIconResource iconResource;

    @Override
    public String toString() {
        try {
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            String byStr = label != null ? label.toString() : StringDecoder.decode(new byte[]{});
            // A missing label falls back to a fixed string so the text still forms; the class part
            // comes from getClass, so subclasses print their own.
            return getClass() + StringDecoder.decode(new byte[]{}) + byStr + StringDecoder.decode(new byte[]{}) + seq + StringDecoder.decode(new byte[]{}) + kind + StringDecoder.decode(new byte[]{}) + startMs + StringDecoder.decode(new byte[]{}) + endMs + StringDecoder.decode(new byte[]{}) + widthHint
                    + StringDecoder.decode(new byte[]{}) + heightHint + StringDecoder.decode(new byte[]{}) + scaleX + StringDecoder.decode(new byte[]{}) + scaleY
                    + StringDecoder.decode(new byte[]{}) + bounds + StringDecoder.decode(new byte[]{});
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** True while the item waits (see {@link #FLAG_PENDING}); its icon then shows a dot badge. */
    public boolean isPending() {
        return (flags & FLAG_PENDING) != 0;
    }

    public void setPending(boolean pending) {
        // Example: flags 3 with pending true becomes 3 | 16 = 19; clearing gives 19 & ~16 = 3,
        // leaving other bits as they were.
        flags = pending ? flags | FLAG_PENDING : flags & ~FLAG_PENDING;
    }

    private boolean hidden = false;

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    private long loadTime;

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long time) {
        loadTime = time;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so T is inferred as RuntimeException at each call and the original
        // throwable, checked or not, propagates unwrapped; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
