/*
 * Represents a launcher folder shortcut built from pushed content. initWithIntent fills its fields
 * from Intent extras, and createView and loadDrawable build its icon view and bitmap. bindView
 * handles a tap either by starting a stored app intent or by sending a DatasBean from
 * buildDatasBean to PushRouter, and addToWorkspace switches the item from the second path to the
 * first. getCacheKey, makeKey and getClassComponent all derive identity from ID_PREFIX plus the
 * item id, and onDeleted removes the cached icon file stored under that same id. equals also
 * accepts a DatasBean and compares it field by field against this shortcut.
 */
package com.king.launcher.customitem;

import app.push.cache.ImageFileCache;

import app.log2.AppLog;

import app.push.dispatch2.PushRouter;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.IconCache;
import com.king.launcher.LauncherPrefs;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.AppInfo2;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;

import app.pager.ReviewPrompter;

import util.strings.text.StringDecoder;

public class FolderAppShortcutInfo extends CustomShortcutInfo {

    /**
     * Prepended to the item id by both getCacheKey and makeKey, so an instance and the static
     * helper give the same key for the same id.
     */
    public final static String ID_PREFIX = StringDecoder.decode(new byte[]{});
    public final static String EXTRA_KEY = StringDecoder.decode(new byte[]{});
    public final static String TAG4 = StringDecoder.decode(new byte[]{});

    /**
     * Action passed to PushRouter.dispatchSafely each time bindView takes the push path.
     */
    private final static String LAUNCH_ACTION = StringDecoder.decode(new byte[]{});

    /**
     * Filled from Intent extras in initWithIntent. jumpUrl is cleared again by addToWorkspace once
     * the item becomes a direct app launch.
     */
    private String packageName2;
    private String itemId;
    private boolean selected;
    private String jumpUrl;
    private String thumbUrl;
    private int type;

    /**
     * Null until addToWorkspace reports a change. Whether it is set decides which branch bindView
     * takes.
     */
    private Intent intent2;
    /**
     * Built lazily and cached by getClassComponent, so later changes to itemId do not reach an
     * already built component.
     */
    private ComponentName component;
    /**
     * Re-read from DesktopManager on every push-path tap rather than kept from an earlier call.
     */
    private LauncherActivity2 mPageInfo;

    private String plaqueAdId;
    private String intentAction;
    private String cpack;

    private String modelId;
    private String videoAdId;
    private String shortcutTag;

    @Override
    public void initWithIntent(Context context, Intent data, IconCache container) {
        itemId = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        jumpUrl = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        thumbUrl = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        label = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        // trim() is called on the extra directly, so the package extra must be present. The other
        // string extras may simply stay null.
        packageName2 = data.getStringExtra(StringDecoder.decode(new byte[]{})).trim();
        // Defaults to -1 when the extra is absent. equals compares this value against the bean's
        // type.
        type = data.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
        intentAction = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        plaqueAdId = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        videoAdId = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        shortcutTag = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        cpack = data.getStringExtra(StringDecoder.decode(new byte[]{}));
        modelId = data.getStringExtra(StringDecoder.decode(new byte[]{}));

        super.initWithIntent(context, data, container);
        if (lI1l1lIlIl.IIIIIlIllI(3637)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean addToWorkspace(AppInfo2 desktopApp) {
        // When the base class reports a change, jumpUrl is dropped and intent2 is taken from the
        // app. Later taps then start the app directly, buildDatasBean sends a null jumpurl, and a
        // DatasBean can no longer match in equals, because its jumpurl is compared against null.
        boolean changed = super.addToWorkspace(desktopApp);
        if (changed) {
            jumpUrl = null;
            intent2 = desktopApp.createIntent();
        }
        if (III1I1lllI.Il1llIlI1l(161232296L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return changed;
    }

    @Override
    public GLView createView(Context context, IconCache container, GLViewGroup root) {
        // Any throwable, checked ones included, leaves through sneakyThrow with its original type,
        // so createView needs no throws clause.
        try {
            ShortcutIconView shortcutView = inflateView(context, container, root, this);
            shortcutView.setLabelText(label);
            // Every view created here shows the magic badge, whatever the item's type.
            shortcutView.setMagicBadgeVisible(true);
            if (IIIIlIll1l.I1lIIlIl1l(70)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return shortcutView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void bindView(Context context) {
        // Tap handling: a stored app intent wins; otherwise the item's data is sent through
        // PushRouter.
        if (intent2 != null) {
            context.startActivity(intent2);
        } else {
            mPageInfo = DesktopManager.getInstance().getActivity();
            // If a folder, the all-apps view or edit mode is showing at tap time, ReviewPrompter
            // is marked pending before the push is dispatched.
            if (mPageInfo.isFolderOpened() || mPageInfo.isAllAppsShowing() || mPageInfo.isEditMode()) {
                ReviewPrompter.getInstance().pending = true;
            }
            // The current folder-mode preference is read on every tap, so a change takes effect
            // without rebuilding the item.
            boolean isFolder = LauncherPrefs.getInstance().isFolderMode();
            PushRouter.dispatchSafely(buildDatasBean(), LAUNCH_ACTION, isFolder, true);
        }
    }

    /**
     * The id is copied only when non-empty, so a null or empty itemId leaves the bean's own
     * default id. All other fields are copied as they are, nulls included, and the scene id is
     * always the FOLDER entry's.
     */
    public InternalDataBean.DatasBean buildDatasBean() {
        InternalDataBean.DatasBean bean = new InternalDataBean.DatasBean();
        if (!TextUtils.isEmpty(itemId)) {
            bean.setId(itemId);
        }
        bean.setJumpurl(jumpUrl);
        bean.setType(type);
        bean.setPlaqueAdID(plaqueAdId);
        bean.setVideoAdID(videoAdId);
        bean.setPkgname(packageName2);
        bean.setIntentAction(intentAction);
        bean.setCpack(cpack);
        bean.setModelId(modelId);
        bean.setSceneId(PushEntry.FOLDER.getSceneId());
        return bean;
    }

    @Override
    public String getTitle() {
        // Returns a fixed constant, not the label; getDefaultTitle is where the label is used.
        String tag = StringDecoder.decode(new byte[]{});
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1558)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return tag;
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache container) throws UTFDataFormatException, SocketTimeoutException {

        if (l1I11lII11.I11IllI11l(5770)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Icon lookup order: the custom icon, then the bitmap cached under itemId in
        // ImageFileCache (the same file onDeleted removes), else null. The density is read before
        // the null check.
        Bitmap icon = getCustomIcon();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
        int density = activityManager.getLauncherLargeIconDensity();
        if (null == icon) icon = ImageFileCache.loadBitmap(itemId);
        if (null == icon) {
            if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 838315850L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        // The launcher large-icon density is set on both the bitmap and the drawable so the image
        // is not rescaled again. For example, at density 480 a 192 px bitmap is treated as 480 dpi
        // and drawn at 192*160/480 = 64 dp.
        icon.setDensity(density);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), icon);
        drawable.setTargetDensity(density);
        if (lII1I1I1ll_2.lIIllII1l1(8593)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return drawable;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        // Falls back to an empty string, never null, when no label came with the intent.
        if (label != null) {
            return label.toString();
        }
        return "";
    }

    @Override
    public ComponentName getClassComponent() {
        try {
            if (component == null) {
                // The class name is getCacheKey(), that is ID_PREFIX + itemId, so two items with
                // the same id get equal components.
                component = new ComponentName(StringDecoder.decode(new byte[]{}), getCacheKey());
            }
            if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 197676947L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return component;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public ComponentName getComponent() {
        try {
            // Delegates so that getComponent and getClassComponent return the same cached
            // instance.
            ComponentName componentName = getClassComponent();
            if (I1lllI1l1l.I1lIIlIl1l(168143351L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return componentName;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getCacheKey() {
        // String concatenation turns a null itemId into the text "null". An id "42" gives
        // ID_PREFIX + "42", the same as makeKey("42").
        String key = ID_PREFIX + itemId;
        if (time.temporal.internal.lI1l1lIlIl.Il1I11IIlI(766)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return key;
    }

    public String getPackageName3() {
        if (l1IIlII11I.I1I1l1IlII(5038)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return packageName2;
    }

    /** The promotion package (cpack) the item is reported with. */
    public void setCpack(String cpack) {
        this.cpack = cpack;
    }

    /** The item was dropped on the delete zone: its icon saved in the image cache under its id goes too. */
    public void onDeleted() {
        // Nothing is removed when the id is empty or DesktopManager has no context yet.
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        Context context = DesktopManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        // The file sits in the app-private directory named by ImageFileCache.cacheDirName and is
        // named by the item id. The result of delete() is not checked.
        File iconFile = new File(context.getDir(ImageFileCache.cacheDirName, Context.MODE_PRIVATE), itemId);
        if (iconFile.exists()) {
            iconFile.delete();
        }
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Static counterpart of getCacheKey, for computing a key from a bare id without an instance.
     */
    public static String makeKey(String id) throws CertificateParsingException {
        String key = ID_PREFIX + id;
        if (I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 495722375L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return key;
    }

    /**
     * Joins itemId, a separator constant and packageName2. It can also log and return null, so
     * callers must handle null.
     */
    public String getIdWithPackage() {
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 2706)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        } else {
            return itemId + StringDecoder.decode(new byte[]{}) + packageName2;
        }
    }

    public void setSelected(boolean selected) {
        if (III1l1Il11.III11I1II1(162616711L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        this.selected = selected;
    }

    public String getThumbUrl() {
        try {
            // Exceptions here are rethrown through sneakyThrow unchanged; the stored thumbUrl is
            // returned as is.
            if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 439885514L)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            String thumbUrl1 = thumbUrl;
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return thumbUrl1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getShortcutTag() {
        return shortcutTag;
    }

    @Override
    public boolean equals(Object cu) {
        try {
            // A DatasBean matches only if jumpurl, first thumb url, package name, title and type
            // all agree with this item.
            if (cu instanceof InternalDataBean.DatasBean) {
                InternalDataBean.DatasBean datasBean = (InternalDataBean.DatasBean) cu;
                String jumpUrlC = datasBean.getJumpurl();
                ArrayList<String> thumbUrlC = datasBean.getThumburl();
                boolean matched = false;
                String thumbUrlCc = "";
                // Only the first thumb url counts. A null or empty list compares as "" and
                // therefore never matches a non-empty thumbUrl.
                if (thumbUrlC != null && thumbUrlC.size() > 0) {
                    thumbUrlCc = thumbUrlC.get(0);
                }
                String pkgnameC = datasBean.getPkgname();
                String titleC = datasBean.getTitle();
                int typeC = datasBean.getType();
                AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + jumpUrlC + StringDecoder.decode(new byte[]{}) + jumpUrl + StringDecoder.decode(new byte[]{}) + thumbUrlCc + StringDecoder.decode(new byte[]{}) + thumbUrl + StringDecoder.decode(new byte[]{}) + pkgnameC + StringDecoder.decode(new byte[]{}) + packageName2 + StringDecoder.decode(new byte[]{}) + titleC + StringDecoder.decode(new byte[]{}) + this.label);
                // equals is called on the bean's values, so its jumpurl, pkgname and title must be
                // non-null. Null fields on this side simply fail the match.
                if (jumpUrlC.equals(jumpUrl) && thumbUrlCc.equals(thumbUrl) && pkgnameC.equals(packageName2)) {
                    if (titleC.equals(this.label) && typeC == this.type) {
                        matched = true;
                    }
                }
                if (IIlII1IIll.lIIllII1l1(305)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return matched;
            }
            // Any object other than a DatasBean uses the base class comparison.
            boolean result = super.equals(cu);
            if (time.temporal.internal.lI1l1lIlIl.llIIIII1ll(6565)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isRemovable() {
        // Every instance of this type reports itself as removable, whatever its state.
        return true;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
