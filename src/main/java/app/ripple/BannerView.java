/*
 * Builds a FrameLayout banner from a layout resource and fills its text views from string
 * resources. Part of one line of text is set in bold. All setup happens in the constructor chain,
 * so a BannerView is complete once it has been constructed.
 */
package app.ripple;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.ll1IllI1II;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The one- and two-argument constructors both end here, so setupViews runs exactly once per
     * instance.
     */
    public BannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        try {
            // The layout is inflated into this view itself, so the findViewById calls below search
            // its children. Any of those ids missing from the layout would give null and fail on
            // setText.
            inflate(getContext(), R.layout.ro, this);
            TextView textView = findViewById(R.id.bc5);
            // The format string receives an empty string as its argument, so any placeholder in
            // the resource is filled with nothing.
            String string = String.format(getResources().getString(R.string.b25), "");
            textView.setText(StringDecoder.decode(new byte[]{}) + string.replace(StringDecoder.decode(new byte[]{}), ""));
            ImageView imageView = findViewById(R.id.a4d);
            ((TextView) findViewById(R.id.bby)).setText(StringDecoder.decode(new byte[]{}) + getResources().getString(R.string.cm) + StringDecoder.decode(new byte[]{}));
            String prefix = StringDecoder.decode(new byte[]{});
            TextView spannedView = findViewById(R.id.bc7);
            String boldPart = getResources().getString(R.string.ams);
            String plainPart = getResources().getString(R.string.a5y);
            // Builds the text in order: prefix, plain part, a separator, the bold part, then a
            // suffix. The bold span's start index depends on this order.
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(plainPart);
            sb.append(StringDecoder.decode(new byte[]{}));
            sb.append(boldPart);
            sb.append(StringDecoder.decode(new byte[]{}));
            SpannableString spannableString = new SpannableString(sb);
            // Everything after the prefix and the plain part is shown in bold
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), prefix.length() + plainPart.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedView.setText(spannableString);
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10305)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
