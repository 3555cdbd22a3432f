/*
 * A FrameLayout that inflates its own content from R.layout.rp and fills three text views from
 * string resources, each with added text around it. The one-argument and two-argument constructors
 * chain down to the three-argument one. As a result, bindViews runs exactly once per instance,
 * whichever constructor the framework or the code uses.
 */
package app.ripple;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class PromoBannerView extends FrameLayout {

    public PromoBannerView(final Context context) {
        this(context, null);
    }

    public PromoBannerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromoBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.bindViews();
    }

    private void bindViews() {
        // Passing this as the root attaches the inflated layout to this view. The returned view is
        // therefore this FrameLayout, and the findViewById lookups search its new children.
        final View view = inflate(this.getContext(), R.layout.rp, this);
        final TextView title = view.findViewById(R.id.bc6);

        Resources resources = this.getResources();
        String title1 = resources.getString(R.string.a5x);

        // replace removes every occurrence of the given text from the resource string before the
        // prefix is added.
        title.setText(StringDecoder.decode(new byte[] {}) + title1.replace(StringDecoder.decode(new byte[] {}), ""));

        ImageView btnRate = view.findViewById(R.id.a4d);
        final String content = StringDecoder.decode(new byte[] {}) + this.getResources().getString(R.string.a5y);
        final TextView contentTV = view.findViewById(R.id.bc8);
        contentTV.setText(content);

        final TextView promotionText = view.findViewById(R.id.bby);
        promotionText.setText(StringDecoder.decode(new byte[] {}) + this.getResources().getString(R.string.cm)
            + StringDecoder.decode(new byte[] {}));
    }
}
