/*
 * Wraps a ContentRecord in an identity value. The constructor sorts the record into a kind and
 * derives a ComponentName, an Intent or a folder order from it. equals, hashCode and toString work
 * from that kind, the derived values and the fixed flag. They never look at the wrapped record
 * itself. Icon and title are display values that callers set after wrapping. toString returns the
 * title first when one is set.
 */
package com.king.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.customitem.FolderAppShortcutInfo;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class ItemWrapper {

    /**
     * Meaningful only for FOLDER wrappers, where it holds the folder's seq; otherwise it stays -1.
     */
    private long order = -1L;
    /**
     * Every constructor branch assigns a kind, so NONE is only the starting value before the
     * constructor runs.
     */
    private ItemKind kind = ItemKind.NONE;
    private Intent intent = null;
    private ComponentName component = null;
    private Drawable icon = null;
    private CharSequence title = null;
    private final ContentRecord info;
    /**
     * equals compares it but hashCode does not. Changing it on a wrapper already held in a set or
     * map changes which entries that wrapper matches.
     */
    public boolean fixed;

    /**
     * The order of the instanceof tests decides the kind. A record that matches an earlier test
     * never reaches the later ones.
     */
    private ItemWrapper(ContentRecord contentRecord, boolean fixed) {
        this.fixed = fixed;

        if (contentRecord instanceof ShortcutInfo && ((ShortcutInfo) contentRecord).kind == 1) {
            this.kind = ItemKind.COMPONENT;
            // Identity comes from the record's toString text plus its class name, so two kind-1
            // shortcuts with the same text compare equal.
            this.component = new ComponentName((contentRecord).toString(), contentRecord.getClass().getSimpleName());
            this.intent = null;
        } else if (contentRecord instanceof FolderAppShortcutInfo) {
            this.kind = ItemKind.COMPONENT;
            this.intent = null;

            FolderAppShortcutInfo shortcut = (FolderAppShortcutInfo) contentRecord;
            // The cache key serves as the package part, so folder app shortcuts with equal keys
            // compare equal.
            this.component = new ComponentName(shortcut.getCacheKey(), contentRecord.getClass().getSimpleName());
        } else if (contentRecord instanceof CustomShortcutInfo) {
            this.kind = ItemKind.COMPONENT;
            this.intent = null;
            // Only the class's package and simple name are used. Every CustomShortcutInfo of the
            // same class therefore gets the same component and equals every other one with the
            // same fixed flag.
            this.component = new ComponentName(contentRecord.getClass().getPackage().getName(), contentRecord.getClass().getSimpleName());
        } else if (contentRecord instanceof AppShortcutInfo || contentRecord instanceof IgnoredTag) {
            this.kind = ItemKind.COMPONENT;
            this.intent = null;
            // Same class-based identity as above: all AppShortcutInfo records match one another,
            // and so do all IgnoredTag records.
            this.component = new ComponentName(contentRecord.getClass().getPackage().getName(), contentRecord.getClass().getSimpleName());
        } else if (contentRecord instanceof FolderItem) {
            this.kind = ItemKind.FOLDER;
            this.intent = null;
            this.component = null;
            // Folders are identified by seq alone; component stays null.
            this.order = contentRecord.seq;
        } else {
            this.kind = ItemKind.INTENT;
            // Only records that match none of the tests above build an intent. The component is
            // then the intent's explicit target, or null when the intent names none.
            this.intent = contentRecord.createIntent();
            this.component = intent.getComponent();
        }
        this.info = contentRecord;
    }

    /**
     * Same construction as wrapNew, except that any throwable leaves through rethrow and the
     * caller chooses the fixed flag.
     */
    public static ItemWrapper wrap(ContentRecord contentRecord, boolean fixed) {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1I11IIlI(4187)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }

            ItemWrapper itemWrapper = new ItemWrapper(contentRecord, fixed);

            if (lIll11Illl.III11I1II1(6903)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return itemWrapper;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always produces a non-fixed wrapper.
     */
    public static ItemWrapper wrapNew(ContentRecord contentRecord) {
        return new ItemWrapper(contentRecord, false);
    }

    public ItemKind getKind() {
        if (lII1ll1lIl.IlIll1III1(265256265L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return kind;
    }

    public ContentRecord getInfo() {
        return info;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Declares a checked exception, so callers must catch or declare CertificateExpiredException.
     */
    public Drawable getIcon() throws CertificateExpiredException {
        Drawable icon = this.icon;
        if (III1llI11I.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 208093289L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return icon;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Callers must handle KeyManagementException. Once set, the title replaces the derived text in
     * toString.
     */
    public void setTitle(CharSequence title) throws KeyManagementException {
        if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        this.title = title;
    }


    public boolean equals(Object object) {
        try {
            if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 2062)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            if (object instanceof ItemWrapper) {
                ItemWrapper itemWrapper = (ItemWrapper) object;
                // A NONE wrapper never equals anything, not even itself, and wrappers of different
                // kinds never match.
                if (kind == ItemKind.NONE || kind != itemWrapper.kind) {
                    if (l11I11I11l.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 191800239L)) {
                        throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }

                if (this.fixed != itemWrapper.fixed) {
                    return false;
                }

                switch (kind) {
                    case INTENT:
                    case COMPONENT:
                        // A null component makes the wrapper unequal even to itself. Two COMPONENT
                        // wrappers with the same fixed flag and the same package and class are
                        // equal.
                        return component != null && component.equals((itemWrapper).component);
                    case FOLDER: {
                        // Folders match on seq alone, once kind and fixed already agree.
                        boolean sameOrder = order == itemWrapper.order;
                        if (androidx.core.widget.ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 179614685L)) {
                            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                        }
                        return sameOrder;
                    }
                    case NONE:
                    default:
                        return false;
                }
            }

            if (Il1llII1ll.IlIIllIlIl(223487070L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // Any object that is not an ItemWrapper is unequal.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public int hashCode() {
        try {
            if (Il1Ill1lII.III11I1II1(7833)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // The hash follows the same fields as equals, minus fixed. That keeps equal wrappers
            // hashing alike.
            switch (kind) {
                case INTENT:
                case COMPONENT: {
                    // The component hash is negated, and a null component gives -16.
                    int hash = -(component == null ? 16 : this.component.hashCode());
                    if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                        throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                    }
                    return hash;
                }

                case FOLDER:
                    // This folds the long into an int the way Long.hashCode does. Order 5 gives 5.
                    // Order -1 gives (int) (0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF), which is 0.
                    return (int) (order ^ (order >>> 32));
                case NONE:
                default:
                    return -1;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        try {
            // A title always wins over text derived from the kind.
            if (title != null) {
                String text = title.toString();
                if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 191570763L)) {
                    throw new DigestException(StringDecoder.decode(new byte[]{}));
                }
                return text;
            }
            switch (kind) {
                case INTENT:
                case COMPONENT: {
                    // Only the package part of the component is shown, so wrappers of different
                    // classes in one package print alike.
                    String text = component == null ? StringDecoder.decode(new byte[]{}) : component.getPackageName();
                    if (androidx.loader.content.drawable.lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                        throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
                    }
                    return text;
                }
                case FOLDER: {
                    // A folder prints as its seq in decimal, for example 12.
                    String text = String.valueOf(order);
                    if (androidx.arch.core.internal.lI1l1lIlIl.I11l1l1111(5235)) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                    }
                    return text;
                }
                case NONE:
                default:
                    // NONE wrappers get text from StringDecoder instead of a derived value.
                    return StringDecoder.decode(new byte[]{});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown unchanged and
        // undeclared.
        throw (T) thrown;
    }
}
