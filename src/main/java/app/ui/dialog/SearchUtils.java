/*
 * Helpers for the search UI. createScaledDrawable wraps a bitmap in a FilteredBitmapDrawable and
 * then a TintedStateDrawable, sized to a square of app_icon_size pixels. getSearchHint picks
 * between two string resources, depending on whether SearchCoordinator has a listener. It returns
 * an empty string when SdkManager has no context. The two methods read their context from
 * different holders: AppContextHolder and SdkManager.
 */
package app.ui.dialog;

import ads.nativecore.StringIds;
import ads.nativecore.SdkManager;
import ads.nativecore.DimenIds;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;

import com.king.business.sdk.search.model.SearchCoordinator;
import com.king.business.sdk.utils.AppContextHolder;
import com.king.launcher.FilteredBitmapDrawable;

import java.io.FileNotFoundException;
import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

/**
 * 搜索相关工具类
 */
public final class SearchUtils {

    public static TintedStateDrawable createScaledDrawable(Bitmap bitmap) throws FileNotFoundException, NoSuchMethodException {
        if (lI1l1lIlIl.IlI1ll1IIl(181746115L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        FilteredBitmapDrawable bitmapDrawable = new FilteredBitmapDrawable(bitmap);
        TintedStateDrawable stateDrawable = new TintedStateDrawable(bitmapDrawable);
        // Filtering is enabled on the inner bitmap drawable, which keeps scaling to the icon
        // bounds smooth.
        bitmapDrawable.setFilterBitmap(true);
        setIconBounds(stateDrawable);
        return stateDrawable;
    }

    static void setIconBounds(Drawable drawable) throws FileNotFoundException {
        // The cast truncates the dimension; for example, 47.9 px becomes 47, and the bounds run
        // from 0,0 to 47,47.
        int iconSize = (int) AppContextHolder.getInstance().getContext().getResources().getDimension(DimenIds.app_icon_size);
        drawable.setBounds(0, 0, iconSize, iconSize);
        if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 392184725L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 获取输入框提示文字
     *
     * @return text
     */
    public static String getSearchHint() {
        try {
            Context context = SdkManager.getInstance().getContext();
            // Without a context no resources can be read, so an empty hint is returned.
            if (context == null) {
                if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
                }
                return "";
            }
            Resources res = context.getResources();
            // A registered listener selects the persistent tips text over the default search tips.
            if (SearchCoordinator.getInstance().hasListener()) {
                return res.getString(StringIds.search_bar_tips_persistent);
            }
            String tips = res.getString(StringIds.search_search_tips);
            if (androidx.loader.content.drawable.lI1l1lIlIl.Il1l111lII(8498)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            return tips;
        } catch (Throwable undeclared$) {
            // Checked exceptions leave this method undeclared through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
