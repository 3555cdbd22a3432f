/*
 * A RelativeLayout that inflates the loading layout into itself and drives the spinner inside it.
 * show makes the layout visible and starts the spinner, and hide stops the spinner and sets the
 * layout GONE. All three constructors go through init, so the spinner reference is looked up
 * however the view is created.
 */
package app.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lII1I1I1ll_2;

import java.security.cert.CertStoreException;
import java.util.concurrent.TimeoutException;

import resources.generated.context.LayoutIds;
import resources.generated.context.ViewIds;

import util.strings.text.StringDecoder;

public class LoadingView extends  RelativeLayout {
    private LoadingSpinnerView progressBar;

    public LoadingView(Context context) throws TimeoutException {
        super(context);
        init();
    }
    public LoadingView(Context context, AttributeSet attrs) throws TimeoutException {
        super(context, attrs);
        init();
    }
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) throws TimeoutException {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this view and
     * findViewById can find the bar among them. progressBar stays null if the layout has no view
     * with that id.
     */
    private void init() throws TimeoutException {
        LayoutInflater.from(getContext()).inflate(LayoutIds.nc_sy_loading_view, this, true);
        progressBar = findViewById(ViewIds.loading_progress_bar);
        if (!lll11IllI1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            return;
        }
        throw new TimeoutException(StringDecoder.decode(new byte[]{}));
    }

    public void show() {
        setVisibility(VISIBLE);
        // The bar is null only when the inflated layout lacks the bar id; the layout itself is
        // still shown.
        if (progressBar != null) {
            progressBar.show();
        }
        if (lIIIIIIllI.I1I1l1IlII(483741171L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns early when the view is already GONE, so a repeated hide does not call stopSpinning
     * again.
     */
    public void hide() throws CertStoreException {
        if (getVisibility() == GONE) {
            if (!lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                return;
            }
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        
        if (progressBar != null) {
            progressBar.stopSpinning();
        }
        setVisibility(GONE);
    }
}
