/*
 * Setting row that appends a summary TextView to the row built by SettingItemView. The constructor
 * reads the starting summary text from the KPref styled attributes. The summary is made visible
 * only when that text is non-empty. The setContent, setContentBg and setContentTextColor methods
 * then replace or restyle the same TextView.
 */
package app.ui.dialog2;

import app.ui.dialog.SettingItemView;

import resource.ui.values.StyleIds;
import ads.nativecore.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.llIIl1IIII;

import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

public class LabeledItemView extends SettingItemView {
    /**
     * Added as the last child in the constructor. It starts out GONE and becomes visible only if
     * the XML supplied summary text.
     */
    protected TextView summaryView;

    public LabeledItemView(Context context, AttributeSet attrs) throws NoRouteToHostException {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.KPref);
        typedArray.getInt(StyleableIds.KPref_item_content_size, 0);
        String string = typedArray.getString(StyleableIds.KPref_item_content);
        // The array is recycled right after the reads, as TypedArray requires, and the string has
        // already been read out of it.
        typedArray.recycle();
        this.summaryView = new TextView(context);
        this.summaryView.setTextAppearance(context, StyleIds.KItemSummary);
        this.summaryView.setVisibility(View.GONE);
        // TextUtils.isEmpty counts both null and empty text as empty, so a missing attribute
        // leaves the summary hidden.
        if (!TextUtils.isEmpty(string)) {
            this.summaryView.setVisibility(View.VISIBLE);
            this.summaryView.setText(string);
        }
        // Wrap-content in both directions, so the summary takes only the size of its own text
        // within the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(this.summaryView, layoutParams);
    }

    public void setContent(int resId) {
        // Changing the text does not change visibility. If the XML gave no content, the view stays
        // GONE and the new text is not seen.
        this.summaryView.setText(resId);
    }

    public void setContent(String text) throws CertificateEncodingException {
        // The same visibility rule applies here as in the resource-id overload, so setting text
        // alone does not show a hidden summary.
        this.summaryView.setText(text);
        if (llIIl1IIII.I1I1l1IlII(5470)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setContentBg(int resId) {
        this.summaryView.setBackgroundResource(resId);
    }

    public void setContentTextColor(int color) {
        this.summaryView.setTextColor(color);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (lIIIIIIllI.I1I1l1IlII(502654567L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
