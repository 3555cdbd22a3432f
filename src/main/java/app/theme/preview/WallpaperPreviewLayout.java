/*
 * Provides a LinearLayout page for a StackActivity stack that hosts a BaseListView built for one
 * theme series position. After inflation it looks up its title and an optional container and gives
 * the title a BackClickListener3. setInfo then sets the title text, creates the list view and
 * attaches it. The PageContract callbacks keep no state of their own: getContent returns this
 * layout, isReady is false, getPendingTransition is true and getResult is null. Checked exceptions
 * inside several methods leave unchanged through rethrow$.
 */
package app.theme.preview;

import app.ui.dialog2.StackActivity;
import app.ui.dialog2.PageContract;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;

import com.bytedance.R;

import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.net.SocketTimeoutException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class WallpaperPreviewLayout extends LinearLayout implements PageContract {

    /**
     * A new BaseListView is created on every setInfo call, so calling setInfo twice adds a second
     * list view rather than replacing the first.
     */
    private BaseListView wallpaperView;
    private TextView titleView;
    /**
     * The container is null when the inflated layout has no view with that id, and setInfo then
     * adds the list to this layout directly.
     */
    private FrameLayout container;

    StackActivity wallpaper;
    private boolean chooseOnLine = false;

    public WallpaperPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        try {
            super.onFinishInflate();
            // The inflated layout must contain R.id.title: the click listener below and setText in
            // setInfo both use titleView without a null check.
            titleView = findViewById(R.id.title);
            container = findViewById(com.blankj.utilcode.R.id.container);
            titleView.setOnClickListener(new BackClickListener3(this));
            // On an Android View, setOnClickListener also makes the view clickable, even with a
            // null listener, so this layout takes taps without acting on them and keeps them from
            // reaching views behind it.
            setOnClickListener(null);
            if (lI1l1lIlIl.lllII11ll1(253388232L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This must run after onFinishInflate, because it uses titleView and container, which are only
     * found there.
     */
    public void setInfo(StackActivity wallpaper, ThemeItemInfo seriesInfo
            ,boolean chooseOnLine) {
        try {
            if (I11I1ll1l1.lIIllII1l1(629)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            this.chooseOnLine = chooseOnLine;
            this.wallpaper = wallpaper;
            // The title text comes from AdScheduler's resolveTitle for the series position, not
            // from any text field of seriesInfo.
            String name = AdScheduler.getInstance().resolveTitle(getContext(), seriesInfo.getPosition());
            titleView.setText(name);

            wallpaperView = new BaseListView(wallpaper, seriesInfo.getPosition());
            // The choose-online flag is passed to the list view before it is attached, so it is
            // already in place when the view is first added.
            wallpaperView.setChooseWallpaperOnLine(chooseOnLine);
            // 0xffeeeeee is an opaque light grey: alpha ff and each colour channel ee.
            wallpaperView.setBackgroundColor(0xffeeeeee);
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            wallpaperView.setPadding(0, 0, 0, 0);
            // Only the top padding is cleared when choosing online; the left, right and bottom
            // padding keep their inflated values.
            if(this.chooseOnLine) {
                setPadding(getPaddingLeft(), 0,
                        getPaddingRight(), getPaddingBottom());
            }
            if(container != null) {
                // Index 0 makes the list the first child of the container, so any children already
                // declared there are drawn on top of it.
                container.addView(wallpaperView,0,layoutParams);
            }else {
                // Without a container, the list is appended as the last child of this vertical
                // layout and takes its full width and height.
                addView(wallpaperView, layoutParams);
            }
            if (lIIIIIIllI.I111l1l1l1(7354)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public View getContent() {
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    @Override
    public void onRequest(StackActivity activity) {
        if (lII1I1I1ll_2.IlIIllIlIl(1064)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onStart2() {
        try {
            if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 542941307L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResume() {
        if (I11I1I1lI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 230175327L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onHide() {
        if (IIl11lI111.Il1llIlI1l(534699940L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        if (III111llIl_2.lIIllII1l1(1134128527L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSave() {
        try {
            if (I11I1I1lI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            if (IIIl1I11Il.I1lIIlIl1l(520018188L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Both flags are constants; nothing in this class changes them.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean getPendingTransition() {
        return true;
    }

    @Override
    public Bundle getResult() {
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 200125167L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // No Bundle is returned, so the page hands nothing back to the StackActivity.
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onDestroy() {

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
