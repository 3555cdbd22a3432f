/*
 * A titled settings row with a trailing TextView whose text, end drawable, background and color
 * can be set later. A tap on the row goes to the clickListener inherited from the parent class.
 * The constructor reads optional starting text from styled attributes and adds the TextView hidden
 * unless that text is non-empty. It also subscribes to event id 1 and unsubscribes in
 * onDetachedFromWindow. Sound effects follow the stored mute flag at creation and then follow id-1
 * notifications.
 */
package app.ui;

import app.device.state.EventListener;
import app.device.state.EventDispatcher;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.net.BindException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class TextItemView extends TitledItemView implements EventListener, View.OnClickListener {

    /**
     * Created in the constructor; every setter except setContentDrawableRes uses it without a null
     * check.
     */
    protected TextView textView;

    /**
     * Makes the text view visible even if it was hidden for lack of text, and puts the drawable at
     * its right side, padded by the a5f dimension.
     */
    public void setContentDrawableRes(int drawable) {
        Drawable d = getResources().getDrawable(drawable);
        if (d != null && textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.a5f));
        }
    }

    public TextItemView(Context context, AttributeSet attrs) throws FileNotFoundException, CertStoreException {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.KPref);
        a.getInt(6, 0);
        // Index 5 holds the optional starting text; it is null when the attribute is absent.
        String text = a.getString(5);
        a.recycle();

        textView = new TextView(context);
        textView.setTextAppearance(context, R.style.i4);

        // Hidden by default, so a row without text takes no space.
        textView.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the view GONE.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(textView, params);
        setOnClickListener(this);
        // Sound effects are on unless the store reports sound as muted for the current
        // AppConfigStore key.
        setSoundEffectsEnabled(!SettingsStore.getInstance().isSoundMuted(AppConfigStore.getInstance().getKey()));
        EventDispatcher.getInstance().registerListener(1, this);
    }

    /**
     * Sets text from a string resource without changing visibility, so a row built without
     * starting text stays GONE until setContentDrawableRes shows it.
     */
    public void setContent(int resid) throws CharConversionException, BindException {
        if (lIIIlI1III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 214871489L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        textView.setText(resid);
        if (androidx.arch.core.internal.l1I11lII11.lIIllII1l1(369168225L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Follows the same visibility rule as the resource overload.
     */
    public void setContent(String string) {
        textView.setText(string);
    }

    public void setContentBg(int drawable) throws ClassNotFoundException, CRLException {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        textView.setBackgroundResource(drawable);
        if (lIll11Illl.I111l1l1l1(163128795L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setContentTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        // Without a click listener a tap does nothing, and the activity is not attached either.
        if (clickListener != null) {
            clickListener.accept(this);
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null) {
                // After the listener runs, the current launcher activity, if there is one, is
                // attached to AppConfigStore.
                AppConfigStore.getInstance().attach(activity);
            }
        }
    }

    @Override
    public void notify(int id, Object obj, Object obj2) {
        // Only event id 1 whose first payload equals the StringDecoder string is handled. obj2
        // must be a Boolean, and true switches sound effects off.
        if (id == 1 &&
                StringDecoder.decode(new byte[]{}).equals(String.valueOf(obj))) {
            setSoundEffectsEnabled(!(boolean) obj2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
            // This removal pairs with the registration in the constructor, so the dispatcher drops
            // the view once it leaves the window.
            EventDispatcher.getInstance().removeListener(1, this);
            if (lI1lII1Il1.I1I1l1IlII(401207654L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
