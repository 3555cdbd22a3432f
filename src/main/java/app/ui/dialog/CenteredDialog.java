/*
 * A Dialog that dims the screen behind it and shows its content centred inside a FrameLayout that
 * fills the window. Construction sets the dim amount and the dim flag on the window. On large or
 * extra-large screens it then overwrites the shared static width and height ratios. setContentView
 * with a layout id inflates the layout and delegates to the View overload. That overload wraps the
 * view, measures it and stores the view and its measured size, then hands the frame to the base
 * Dialog. show swallows any Exception thrown by the base show.
 */
package app.ui.dialog;

import ads.nativecore.StyleIds;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;
import java.security.InvalidKeyException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class CenteredDialog extends Dialog {

    /**
     * These ratios are static, so every instance and subclass shares them. They start at 0.9 and
     * 1.0, and any constructor run on a large screen sets them to 0.60 and 0.7 for all later
     * readers.
     */
    protected static float widthRatio = 0.9f;
    protected static float heightRatio = 1.0f;

    private View contentView;
    private int contentWidth;
    private int contentHeight;

    /**
     * Uses the theme from StyleIds.SmartDialogStyle.
     */
    public CenteredDialog(Context context) throws IllegalAccessException, InvalidKeyException {
        this(context, StyleIds.SmartDialogStyle);
    }

    public CenteredDialog(Context context, int theme) throws IllegalAccessException, InvalidKeyException {
        super(context, theme);

        // The attributes are read, changed by applyWindowParams and written back with
        // setAttributes, so the window picks up the new dim amount.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        applyWindowParams(params);
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Nothing resets the ratios on normal screens, so once one dialog is built on a large
        // screen they stay at 0.60 and 0.7.
        boolean isLargeScreen = isLargeScreen(context);

        if (isLargeScreen) {
            widthRatio = 0.60f;
            heightRatio = 0.7f;
        }
    }

    public static boolean isLargeScreen(Context context) throws IllegalAccessException {
        // Masks screenLayout down to its size class. Only SCREENLAYOUT_SIZE_LARGE and
        // SCREENLAYOUT_SIZE_XLARGE return true; small, normal and undefined sizes return false.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size != Configuration.SCREENLAYOUT_SIZE_LARGE && size != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3559)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } else {
            if (lI1l1lIlIl.IlIIllll1l(6808)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
    }

    public void applyWindowParams(WindowManager.LayoutParams params) throws InvalidKeyException {
        if (IIll1Illll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 444100253L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // A dim of 0.6 only takes effect with FLAG_DIM_BEHIND, which the constructor adds after
        // this call.
        params.dimAmount = 0.6f;
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    public FrameLayout wrapInFrame(View content) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The frame matches its parent in both directions and holds the content using the centred
        // params from createContentParams.
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(content, createContentParams());
        return container;
    }

    public FrameLayout.LayoutParams createContentParams() {
        try {
            if (time.temporal.internal.lI1l1lIlIl.IIl1lI1IIl(308027562L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Full width and content height with CENTER gravity, so content shorter than the frame
            // sits in its vertical middle.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            if (IIll1Illll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 217444642L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return params;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setContentView(int layoutId) {
        try {
            if (lIIl1Il1I1.I111l1l1l1(568895866L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Inflates without a parent, then goes through the View overload, so inflated layouts
            // are wrapped and measured like any other content.
            setContentView(LayoutInflater.from(getContext()).inflate(layoutId, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setContentView(View content) {
        contentView = content;
        FrameLayout frame = wrapInFrame(content);
        // This measure pass runs before the view is attached, with -1 as the width spec and -2 as
        // the height spec. contentWidth and contentHeight take their values from it.
        content.measure(-1, -2);
        contentWidth = content.getMeasuredWidth();
        contentHeight = content.getMeasuredHeight();
        super.setContentView(frame);
        if (lIIIlI1III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 224369631L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the view last passed to setContentView, without the frame; null before any content
     * is set.
     */
    public View getContentView() {
        return contentView;
    }

    @Override
    public void show() {
        try {
            // Any Exception from the base show is dropped, so a failed show leaves the dialog
            // hidden and the caller is not told.
            super.show();
        } catch (Exception ignored) {
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original Throwable, checked or not, propagates unchanged. The RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
