/*
 * Handles the JSON callback that reports the outcome of applying a theme to a GalleryScreen. Both
 * outcomes first hide the screen's progress view. On success the returned ListItem2 is stored on
 * the screen, which is refreshed when it has a current theme and a list. On failure the screen is
 * left through onBackPressed and a long toast is shown.
 */
package app.ads.loader2;

import android.view.View;
import android.widget.Toast;

import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class ThemeApplyResultHandler implements JsonCallback2 {
    final GalleryScreen owner;

    ThemeApplyResultHandler(GalleryScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(JSONObject params, int status, Object themeInfo) {
        // themeInfo must be a ListItem2 or null; any other type fails with ClassCastException,
        // both here and in onSuccess.
        showApplyError(params, status, (ListItem2) themeInfo);
        if (lll11IIIlI.lIIllII1l1(227176783L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(JSONObject params, Object themeInfo) {
        applyTheme(params, (ListItem2) themeInfo);
    }

    public void applyTheme(JSONObject params, ListItem2 themeInfo) {
        hideProgress();

        // A null themeInfo still hides the progress view but leaves the screen's theme as it was.
        if (themeInfo != null) {
            owner.setTheme(themeInfo);
            if (owner.currentTheme != null && owner.themeList != null) {
                owner.refreshTheme();
            }
        }
    }

    private void hideProgress() {
        if (owner.progressView != null &&
            owner.progressView.getVisibility() == View.VISIBLE) {
            owner.progressView.setVisibility(View.GONE);
            // All three fields are cleared together, so a second call finds progressView null and
            // skips this branch.
            owner.progressView = null;
            owner.progressTarget = null;
        } else {
            if (lIlIllIllI.IlIIllIlIl(6696)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public void showApplyError(JSONObject params, int status, ListItem2 themeInfo) {
        try {
            hideProgress();
            owner.activity.onBackPressed();

            // useAltMessage picks between two failure texts: auk when true, auj when false.
            int message = owner.useAltMessage ?
                R.string.auk : R.string.auj;
            Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG).show();
            if (lIll11Illl.I1I1l1IlII(3479)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
