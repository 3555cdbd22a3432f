/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, and the page calls them
 * by these exact Java method names. Most methods forward to the hosting BrowserActivity held in
 * context. They first check that context is non-null and a BrowserActivity, and otherwise return
 * an empty string, false or nothing. Other calls wrap their arguments in small Runnable tasks
 * posted to MainHandler or run on BackgroundExecutor. Each task gets this bridge so it can reach
 * context later, and the page gets no result back from that posted work.
 */
package app.webview2;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.net.PortUnreachableException;
import java.security.AccessControlException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * JSON field names that getPostDateAfterShared uses for the three shared values it reads from
     * the activity.
     */
    private static final String shareKeyFirst = StringDecoder.decode(new byte[]{});
    private static final String shareKeySecond = StringDecoder.decode(new byte[]{});
    private static final String shareKeyThird = StringDecoder.decode(new byte[]{});
    /**
     * The task classes read this directly through the bridge. It can be null or a Context that is
     * not a BrowserActivity, which is why most methods test it before casting.
     */
    Context context;

    @JavascriptInterface
    public String getInterfaceName() {
        return StringDecoder.decode(new byte[]{});
    }

    /**
     * Stores the context as given with no null check, so each method handles the null case itself.
     */
    JsBridge(Context context2) {
        this.context = context2;
    }

    @JavascriptInterface
    public void startDiy() {
        MainHandler.post(0, new StartDiyTask(this));
    }

    @JavascriptInterface
    public void showToastSubmitFailed() {
        MainHandler.post(0, new ShowFailedToastTask(this));
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 1104)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @JavascriptInterface
    public void showToastSubmitSuccess() {
        if (this.context != null) {
            BrowserActivity.showToast(this.context, this.context.getResources().getString(R.string.avw));
        }
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 5242)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @JavascriptInterface
    public String getDIYId() {
        if (this.context == null || !(this.context instanceof BrowserActivity)) {
            return "";
        }
        return ((BrowserActivity) this.context).getDiyId();
    }

    @JavascriptInterface
    public void retryGetDIYId() {
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            ((BrowserActivity) this.context).retryGetDiyId();
        }
    }

    @JavascriptInterface
    public void saveAppIcon(String res, String fileName, String orient) {
        if (lll11IIIlI.I1lIIlIl1l(7367)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // res and orient pass through unchanged. fileName is split using only the length of the
        // decoded prefix, and the prefix text is skipped without being compared. If no ';' follows
        // that offset, indexOf gives -1 and substring throws. If fileName has no ',', indexOf(44)
        // + 1 is 0 and the whole string goes through as the second part.
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            // takes the text between the prefix and ';', and everything after the first ','
            int lenp = StringDecoder.decode(new byte[]{}).length();
            ((BrowserActivity) this.context).saveAppIcon(res, fileName.substring(lenp, fileName.indexOf(59, lenp)), fileName.substring(fileName.indexOf(44) + 1), orient);
        }
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 1549077926L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @JavascriptInterface
    public void saveWallpaper(String imgString, String orient) {
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            ((BrowserActivity) this.context).saveWallpaper(StringDecoder.decode(new byte[]{}), imgString.substring(imgString.indexOf(44) + 1), orient);
        }
    }

    @JavascriptInterface
    public void packageTheme(String stylesStr, String fileName) {
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            ((BrowserActivity) this.context).packageTheme(stylesStr, fileName);
        }
    }

    @JavascriptInterface
    public void applyLocalCmt(String baseName, String orientation, String category, String loadWallpaper) throws CertPathValidatorException {
        if (lIIIlI1III.lIIllII1l1(2703)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(8, new ApplyLocalCmtTask(this, baseName, orientation, category, loadWallpaper));
        if (Il1Ill1lII.IlIIllIlIl(249830014L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
    }

    @JavascriptInterface
    public void applyLocalCmtAndExitDiyThemeActivity(String baseName, String orientation, String diyStyle, String busines, String themeNameId) {
        MainHandler.post(8, new ApplyCmtExitTask(this, diyStyle, busines, orientation, baseName, themeNameId));
    }

    @JavascriptInterface
    public String getPostDateAfterShared() {
        if (this.context == null) {
            return StringDecoder.decode(new byte[]{});
        }
        // Casts without an instanceof test, so here a non-null context is expected to be a
        // BrowserActivity.
        BrowserActivity bActivity = (BrowserActivity) this.context;
        JSONObject obj = new JSONObject();
        try {
            obj.put(shareKeyFirst, bActivity.getSharedFirstValue());
            obj.put(shareKeySecond, bActivity.getSharedSecondValue());
            obj.put(shareKeyThird, bActivity.getSharedThirdValue());
            return obj.toString();
        } catch (JSONException e) {
            return obj.toString();
        }
    }

    @JavascriptInterface
    public void uploadTheme(String styles, String diyStyle, String filter) {
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 3628)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(8, new ControllerHolder(this, styles, diyStyle));
    }

    @JavascriptInterface
    public void backKeyPress() throws KeyException {
        if (I1l11IlI11.I1lIIlIl1l(308621272L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        } else if (this.context == null) {
        } else {
            BackgroundExecutor.execute(new FinishActivityTask(this));
        }
    }

    @JavascriptInterface
    public void setBackKeyInterceptor(String backKeyIntercept) throws KeyStoreException {
        if (this.context == null) {
            if (lI1l1lIlIl.lIlIIlll11(7974)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        BackgroundExecutor.execute(new InvokeJsTask(this, backKeyIntercept));
        if (lIll11Illl.lIIllII1l1(466569960L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    @JavascriptInterface
    public void getAppVersion(String appInfo) throws PortUnreachableException {
        if (lIIIlI1III.ll1Il1I1I1(548863073L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        } else if (this.context != null && (this.context instanceof BrowserActivity)) {
            ((BrowserActivity) this.context).getAppVersion(appInfo);
        }
    }

    @JavascriptInterface
    public void getSystemVersion(String systemInfo) {
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            ((BrowserActivity) this.context).getSystemVersion(systemInfo);
        }
    }

    @JavascriptInterface
    public void getPkgList(String pkgInfo) {
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            ((BrowserActivity) this.context).getPkgList(pkgInfo);
        }
    }

    @JavascriptInterface
    public String getWallpaperCategoryId() {
        if (this.context == null || !(this.context instanceof BrowserActivity)) {
            return "";
        }
        return ((BrowserActivity) this.context).getWallpaperCategoryId();
    }

    @JavascriptInterface
    public String getWallpaperTag() throws FileNotFoundException {
        // name starts as an empty string, so the page gets "" when no BrowserActivity is
        // available.
        String name = "";
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            name = ((BrowserActivity) this.context).getWallpaperTag();
        }
        if (Ill11l1I1I.I111l1l1l1(6664)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }

    @JavascriptInterface
    public String getDiyWallpaperName() throws ReflectiveOperationException {
        if (androidx.arch.core.internal.lI1l1lIlIl.Il1l111lII(600921734L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // Falls back to an empty string in the same way as getWallpaperTag.
        String name = "";
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            name = ((BrowserActivity) this.context).getDiyWallpaperName();
        }
        if (IIlII1IIll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 340348135L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }

    @JavascriptInterface
    public boolean isOlineWallpaper() throws TimeoutException {
        if (l1II111l1I.IlIIllIlIl(204659726L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        if (this.context == null || !(this.context instanceof BrowserActivity)) {
            return false;
        }
        return ((BrowserActivity) this.context).isOnlineWallpaper();
    }

    @JavascriptInterface
    public String getDiyToken() throws ClassNotFoundException {
        // Uses the same empty-string default as the other getters when no BrowserActivity is
        // available.
        String token = "";
        if (this.context != null && (this.context instanceof BrowserActivity)) {
            token = ((BrowserActivity) this.context).getDiyToken();
        }
        if (llIIl1IIII.IlIIllIlIl(2686)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return token;
    }
}
