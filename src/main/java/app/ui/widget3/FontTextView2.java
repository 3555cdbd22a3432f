package app.ui.widget3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;

import com.king.launcher.PageIndicatorAttrs;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

public class FontTextView2 extends TextView {

    private final String fontName;

    /**
     * Initializes a newly created {@code View} object with a {@code Context}
     * object only.
     *
     * @param context The {@code Context} the view is running in
     */
    public FontTextView2(Context context) throws KeyManagementException {
        this(context, null);
    }

    /**
     * Initializes a newly created {@code View} object.
     *
     * @param context The context the view is running in
     * @param attrs The attributes of the XML tag that is inflating the view
     */
    public FontTextView2(Context context, AttributeSet attrs) throws KeyManagementException {
        this(context, attrs, 0);
    }

    /**
     * Initializes a newly created {@code View} object.
     *
     * @param context The context the view is running in
     * @param attrs The attributes of the XML tag that is inflating the view
     * @param defStyle The default style attribute, or 0 for none.
     */
    public FontTextView2(Context context, AttributeSet attrs, int defStyle) throws KeyManagementException {
        super(context, attrs, defStyle);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.RobotoTextView);
        fontName = typedArray.getString(0);
        typedArray.recycle();

        applyFont();
    }

    private void applyFont() throws KeyManagementException {
        if (!TextUtils.isEmpty(fontName)) {
            try {
            	setTypeface(Typeface.create(fontName, Typeface.NORMAL));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Il1IIl1lII.IlIIllIlIl(972557483L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }
}
