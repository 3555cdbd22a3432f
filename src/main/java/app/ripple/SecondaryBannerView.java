/*
 * Works like PromoBannerView but inflates R.layout.rn. It sets a title, the promotion line and a
 * rate label. The constructors chain to the three-argument one, so bindViews runs once per
 * instance.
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

public class SecondaryBannerView extends FrameLayout {
    public SecondaryBannerView(final Context context) {
        this(context, null);
    }

    public SecondaryBannerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondaryBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.bindViews();
    }

    private void bindViews() {
        final View view = inflate(this.getContext(), R.layout.rn, this);
        final TextView title = view.findViewById(R.id.bc5);
        final Resources resources = this.getResources();
        // R.string.b25 is treated as a format string taking one argument. If that resource ever
        // needs more arguments, String.format throws MissingFormatArgumentException here.
        final String title2 = String.format(resources.getString(R.string.b25), new Object[] { "" });
        title.setText(StringDecoder.decode(new byte[] {}) + title2.replace(StringDecoder.decode(new byte[] {}), ""));

        ImageView btnRate = view.findViewById(R.id.a4d);

        final TextView promotionText = view.findViewById(R.id.bby);
        promotionText.setText(StringDecoder.decode(new byte[] {}) + this.getResources().getString(R.string.cm)
            + StringDecoder.decode(new byte[] {}));

        final TextView rateText = view.findViewById(R.id.bc6);
        // Sets the text by resource id, so TextView looks up the string itself and no prefix or
        // suffix is added, unlike the other two texts.
        rateText.setText(R.string.ats);
    }
}
