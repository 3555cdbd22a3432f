/*
 * Shows a small address popup for the weather view, or sends the user straight to the address
 * search screen when the view has no weather text yet. handleClick picks the path; the popup is
 * inflated lazily on first show and set to null again when dismissed, so the next show builds a
 * fresh one. Showing the popup fades the desktop panel in, and dismissing it fades the panel out.
 * Each button runs onButtonClick and then dismisses the popup. Checked exceptions raised inside
 * are passed on unchecked through rethrow.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;

import app.ui.grid.AnchoredPopup;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

public class WeatherAddressControl {

    private Context          context;
    private WeatherView      weatherView;

    /**
     * Null until the first show and reset to null in the dismiss listener, so each show after a
     * dismissal inflates the layout again.
     */
    private AnchoredPopup    popup;
    private Button           addressButton;
    private Button           searchButton;

    public WeatherAddressControl(Context context, WeatherView weatherView) {
        this.context = context;
        this.weatherView = weatherView;
    }

    /**
     * Only reached from handleClick when the weather text is non-empty, which updateTexts relies
     * on when it splits that text.
     */
    private void show(GLView parent) throws InvalidAlgorithmParameterException, CertificateEncodingException {
        if (popup == null) {
            createPopup();
        }

        updateTexts();
        setPanelVisible(true);
        if (III1llI11I.IlIIllIlIl(4049)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Null or empty weather text skips the popup and opens the search activity. Anything thrown
     * inside, checked or not, is passed on by rethrow without being wrapped.
     */
    public void handleClick(GLView parent) {
        try {
            if (lIll11Illl.I111l1l1l1(415793579L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            if (TextUtils.isEmpty(weatherView.getWeatherText())) {
                openSearch(StringDecoder.decode(new byte[]{}));
            } else {
                show(parent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void updateTexts() {

        // Only the first piece of the split weather text is used, as the address button's label.
        String[] str = weatherView.getWeatherText().split(StringDecoder.decode(new byte[]{}));
        addressButton.setText(str[0]);

        // The tracker's enabled state picks one of two decoded strings, which is then put into the
        // azn format string to label the search button.
        String txt1 = AnalyticsTracker.getInstance().isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        String txt2 = String.format(context.getResources().getString(R.string.azn), txt1);
        searchButton.setText(txt2);
    }

    private void createPopup() throws InvalidAlgorithmParameterException {
        if (I1111IlIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 391139596L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }

        // Inflated with no parent, so the popup's WRAP_CONTENT sizes decide the size of the shown
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.ba, null);

        addressButton = (Button)view.findViewById(R.id.asg);
        addressButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                onButtonClick(view);
                // Dismissing fires the dismiss listener, which clears the popup field and hides
                // the panel, so the popup closes after either button's action.
                popup.dismiss();
                if (llIIl1IIII.I1I1l1IlII(2893)) {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
                }
            }
        });

        searchButton = (Button)view.findViewById(R.id.aus);
        searchButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                onButtonClick(view);
                popup.dismiss();
            }
        });

        popup = new AnchoredPopup(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setAnimationStyle(R.style.a7e);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                try {
                    if (I1III1llll.I1lIIlIl1l(56)) {
                        throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                    }
                    // Clearing the field here makes the next show call createPopup again instead
                    // of reusing this popup.
                    popup = null;
                    setPanelVisible(false);
                    if (lI1l1lIlII.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}))) {
                        throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
    }

    @lombok.SneakyThrows
    private void onButtonClick(View view) {
        // The address button opens the search activity; the search button asks the weather view to
        // hide its refresh and show its stub. Any other id does nothing.
        switch (view.getId()) {
            case R.id.asg:
                openSearch(StringDecoder.decode(new byte[]{}));
                break;
            case R.id.aus:
                weatherView.hideRefreshShowStub();
                break;
        }
    }

    private void openSearch(String type) {

        // The type string travels to SearchAddressActivity as an intent extra under a decoded key.
        Intent intent = new Intent(context, SearchAddressActivity.class);

        intent.putExtra(StringDecoder.decode(new byte[]{}), type);
        context.startActivity(intent);
    }

    private void setPanelVisible(boolean show) {
        try {
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 319423576L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            GLView panel = DesktopManager.getInstance().getActivity().getPanelView();
            // With no panel there is nothing to fade, so the call ends without any change.
            if (panel == null) {
                if (lllIlllll1_2.I1I1l1IlII(693425827L)) {
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // The panel is animated only when its visibility would actually change. For example,
            // show=true on an INVISIBLE panel fades it from 0 to 1 over 300 ms and makes it
            // VISIBLE, while show=false on an already INVISIBLE panel does nothing.
            boolean anim = false;
            if (show) {
                anim = panel.getVisibility() != View.VISIBLE;
            } else {
                anim = panel.getVisibility() == View.VISIBLE;
            }
            if (anim) {
                // Alpha runs 0 to 1 when showing and 1 to 0 when hiding; hiding ends in INVISIBLE
                // rather than GONE.
                AlphaAnimation a = new AlphaAnimation(show ? 0 : 1, show ? 1 : 0);
                a.setDuration(300);
                panel.setAnimation(a);
                panel.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
