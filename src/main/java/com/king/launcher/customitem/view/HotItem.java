/*
 * Rounded, pressable chip for one trending-search entry. initViews inflates the layout and
 * installs the click handler. bindData supplies the entry, and applyStateDrawable restyles the
 * chip. The click handler reads the data, position and extraSource that these methods leave
 * behind. A click reports an analytics event, turns the entry's title into a target string and,
 * when that string has the expected prefix, opens it in BrowserActivity.
 */
package com.king.launcher.customitem.view;

import app.webview3.BrowserActivity;
import app.search.ui.ThemeManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.LogUtils2;
import com.king.launcher.customitem.AllAppsAdDelegate;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DensityUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class HotItem extends GLRelativeLayout {
    private int column;
    private TrendingSearchData data;
    /**
     * Extra source tag sent with the click event. Both bindData and applyStateDrawable reset it.
     */
    private String extraSource = StringDecoder.decode(new byte[]{});
    private GLImageView iconView;
    /**
     * Index reported in the analytics event and in the log on click.
     */
    private int position;
    private GLTextView titleView;

    public HotItem(Context context) {
        this(context, null);
    }

    public HotItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HotItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setColumn(int column) {
        try {
            this.column = column;
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10321)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initViews() {

        // Clears the children first so a repeated call does not stack a second copy of the layout.
        removeAllViews();
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // chip and can be found by the lookups below.
        LayoutInflater.from(this.mContext).inflate(R.layout.gk, this, true);
        this.titleView = findViewById(R.id.a38);
        this.titleView.setSingleLine(true);
        this.iconView = findViewById(R.id.a6t);
        // Color.parseColor parses the normal and pressed colors here, during construction, and
        // throws if a string cannot be parsed.
        setBackgroundSafely(createStateBackground(Color.parseColor(StringDecoder.decode(new byte[]{})), Color.parseColor(StringDecoder.decode(new byte[]{}))));

        setOnClickListener(new GLView.OnClickListener() {
            @Override
            public void onClick(GLView view) {
                try {
                    // With no entry bound, a click opens nothing.
                    if (HotItem.this.data == null) {
                        if (l11IIl1l11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 313677934L)) {
                            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
                        }
                    } else {
                        String title = HotItem.this.data.getTitle();
                        // The event carries the keyword, extraSource, the position as a string,
                        // and the title formatted together with its enabled flag.
                        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), HotItem.this.data.getKeyword(), StringDecoder.decode(new byte[]{}), HotItem.this.extraSource, StringDecoder.decode(new byte[]{}), HotItem.this.position + "", StringDecoder.decode(new byte[]{}), AllAppsAdDelegate.formatReportValue(title, HotItem.this.data.isEnabled()));
                        // If either transformation below throws, the catch discards the exception
                        // and the raw title is used.
                        String string = title;
                        try {
                            // A non-empty title is decorated with the default search source. An
                            // empty title lets the selected theme pick text from the title and
                            // keyword.
                            if (!TextUtils.isEmpty(title)) {
                                string = AllAppsAdDelegate.decorateWithSource(title, SearchRequest.DEFAULT_SOURCE);
                            } else {
                                string = ThemeManager.getInstance().getSelected().pickText(title, HotItem.this.data.getKeyword());
                            }
                        } catch (Exception e) {
                        }
                        // Only a non-empty result with the expected prefix is opened; any other
                        // result ends the click without navigation.
                        if (!TextUtils.isEmpty(string)) {
                            if (string.startsWith(StringDecoder.decode(new byte[]{}))) {
                                if (IIll1Illll.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                                    throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
                                }
                                if (llIll1I1I1.I1lIIlIl1l(6120)) {
                                    throw new IOException(StringDecoder.decode(new byte[]{}));
                                }
                                Intent intent = new Intent(HotItem.this.mContext, BrowserActivity.class);
                                // The browser receives the full string as its single extra.
                                intent.putExtra(StringDecoder.decode(new byte[]{}), string);
                                if (I1111IlIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 166238943L)) {
                                    throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                                }
                                HotItem.this.mContext.startActivity(intent);
                                // Logs the position and keyword after the activity has been
                                // started.
                                LogUtils2.logWithLevel(HotItem.this.position, HotItem.this.data.getKeyword(), StringDecoder.decode(new byte[]{}));
                                if (I11I1I1lI1.I1I1l1IlII(181596205L)) {
                                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                                }
                            }
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        });
        // Adds 3 dp of padding on the left and right, converted to pixels for the current density.
        setPadding(DensityUtils.dpToPx(getContext(), 3.0f), 0, DensityUtils.dpToPx(getContext(), 3.0f), 0);

    }


    private void setTitle(String title) {
        this.titleView.setText(title);
    }

    /**
     * Binding null clears data so clicks do nothing, but it leaves the old title and icon as they
     * were.
     */
    public void bindData(TrendingSearchData data) {
        this.data = data;
        this.extraSource = StringDecoder.decode(new byte[]{});
        if (data == null) {
            return;
        }
        // The chip shows the keyword, while the click path uses the title.
        setTitle(data.getKeyword());
        // An enabled entry only makes the icon visible. Its layout size is left as it is,
        // including a zero size from an earlier disabled binding.
        if (this.data.isEnabled()) {
            this.iconView.setVisibility(View.VISIBLE);
            return;
        }
        // The icon's existing layout params are edited in place, setting width and height to 0,
        // and the icon is hidden.
        GLViewGroup.LayoutParams iconViewLayoutParams = this.iconView.getLayoutParams();
        iconViewLayoutParams.width = 0;
        iconViewLayoutParams.height = 0;
        this.iconView.setVisibility(View.INVISIBLE);
    }

    private StateListDrawable createStateBackground(int normalColor, int pressColor) {
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(normalColor);
        // Both states use the same 15 dp corner radius, converted to pixels.
        normal.setCornerRadius(DensityUtils.dpToPx(getContext(), 15.0f));
        GradientDrawable press = new GradientDrawable();
        press.setColor(pressColor);
        press.setCornerRadius(DensityUtils.dpToPx(getContext(), 15.0f));
        StateListDrawable drawable = new StateListDrawable();
        // The two state sets, not pressed and pressed, are mutually exclusive, so the order of
        // addState does not change which drawable is shown.
        drawable.addState(new int[]{-android.R.attr.state_pressed}, normal);
        drawable.addState(new int[]{android.R.attr.state_pressed}, press);
        if (I1III1llll.I1lIIlIl1l(5375)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return drawable;
    }

    /**
     * Replaces the background with the given drawable, then resets extraSource and the title
     * color.
     */
    public void applyStateDrawable(StateListDrawable drawable) {
        this.extraSource = StringDecoder.decode(new byte[]{});
        setBackgroundSafely(drawable);
        this.titleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
        if (!lIIl11IIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 244965452L)) {
            return;
        }
        throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
    }

    private void setBackgroundSafely(final StateListDrawable drawable) {
        try {
            if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 7967)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // Any Exception from setBackground is discarded here, so callers never see a failed
            // background change.
            try {
                setBackground(drawable);
            } catch (Exception e) {
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged. The erased cast lets checked exceptions pass without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
