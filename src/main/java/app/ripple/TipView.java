/*
 * Inflates a layout and fills its message view with a styled string. The string is a formatted
 * prefix, followed by separators around a second resource string. Everything after the prefix is
 * bold. Any Throwable raised during setup is rethrown unchanged through sneakyThrow, so it escapes
 * the constructor even when it is checked.
 */
package app.ripple;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;

import com.launcher.light.theme3d.R;

import java.io.IOException;

import util.strings.text.StringDecoder;

public class TipView extends FrameLayout {
    private TextView messageView;

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        try {
            inflate(getContext(), R.layout.rm, this);
            messageView = findViewById(R.id.bc9);
            ImageView icon = findViewById(R.id.a4d);
            StringBuilder builder = new StringBuilder();
            String str2 = getResources().getString(R.string.ams);
            // The format argument is an empty string, and a substring is then removed from the
            // result; str3's final length sets where the bold span starts.
            String str3 = String.format(getResources().getString(R.string.b2c), "").replace(StringDecoder.decode(new byte[]{}), "");
            builder.append(str3).append(StringDecoder.decode(new byte[]{})).append(str2).append(StringDecoder.decode(new byte[]{}));
            SpannableString spannable = new SpannableString(builder);
            StyleSpan bold_span = new StyleSpan(Typeface.BOLD);
            // Example: str3 of length 10 and a builder of length 25 make characters 10 through 24
            // bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannable.setSpan(bold_span, str3.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageView.setText(spannable);
            if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 379918378L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
