/*
 * A single-line, centered TextView with 15 dp horizontal and 6 dp vertical padding, a drawable
 * background, a color state list for its text, 14 sp text size and a typeface loaded from the
 * app's assets, where long text is cut with an ellipsis at the end.
 */
package app.feed.ui2;

import ui.text.FontLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import util.strings.text.StringDecoder;

public class FontTextView extends TextView {
    private int horizontalPadding = 0;
    private int verticalPadding = 0;
    private Typeface typeface;

    public FontTextView(Context context) {
        super(context);
        this.horizontalPadding = DensityUtils.dpToPx(context, 15.0f);
        this.verticalPadding = DensityUtils.dpToPx(context, 6.0f);
        setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
        applyFont();
        setBackgroundResource(R.drawable.aj1);
        setTextColor(getResources().getColorStateList(R.color.ab0));
        setTextSize(14.0f);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * The typeface is loaded only while the field is still null, so later calls on the same
     * instance reuse the loaded one.
     */
    private void applyFont() {
        if (typeface == null) {
            typeface = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
        }
        setTypeface(typeface);
    }
}
