/*
 * Rating prompt dialog with three variants, which opens a link matching the variant when the title
 * is tapped. The byte constructor picks variant 2 or 3; any other value acts as the default. The
 * boolean constructor uses the default variant and chooses between two message texts. initViews
 * inflates the layout, wires the title and close button to onClick, and sets the message, plus a
 * background image for variant 3.
 */
package com.king.launcher;

import app.ui.dialog2.TouchAnimHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;

import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import app.push.dispatch.PushActions;

import com.king.launcher.RatioImageView;

import app.ui.dialog2.BaseDialog;

public class RatingDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Static, so it is shared by all instances for the life of the process. It is set to true when
     * the user taps either the title or the close button.
     */
    private static boolean shownByUser = false;
    /**
     * Link for the default variant. All three links are filled once in the static initializer
     * below.
     */
    private static final String defaultUrl;
    private static final String variantTwoUrl;
    private static final String variantThreeUrl;
    /**
     * Codes compared against variant. Any other value, including the 0 set by the boolean
     * constructor, selects the default text and link.
     */
    private static final byte VARIANT_TWO = 2;
    private static final byte VARIANT_THREE = 3;
    private byte variant;

    static  {
        defaultUrl = StringDecoder.decode(new byte[]{});
        variantTwoUrl = StringDecoder.decode(new byte[]{});
        variantThreeUrl = StringDecoder.decode(new byte[]{});
    }

    private TextView titleView;
    private TextView messageView;
    private RatioImageView closeButton;
    /**
     * Read only for the default variant. The byte constructor never sets it, so it stays false
     * there and the default message is a77.
     */
    private boolean showRateHint;

    public RatingDialog(Context context, boolean showRateHint) {
        // Each constructor passes 1007 to BaseDialog and must set variant, and showRateHint where
        // it applies, before initViews, which reads them.
        super(context, 1007);
        this.variant = 0;
        this.showRateHint = showRateHint;
        initViews();
    }

    public RatingDialog(Context context, byte variant) {
        super(context, 1007);
        this.variant = variant;
        initViews();
    }

    private void initViews() {
        try {
            if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // Inflated with no parent; the view becomes the dialog's content only at
            // setContentView below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.k9, null);
            titleView = view.findViewById(R.id.acz);
            closeButton = view.findViewById(R.id.od);
            messageView = view.findViewById(R.id.bba);
            titleView.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            TouchAnimHelper.createFadeAnimator(titleView, true);
            // Variant 2 shows a77. Variant 3 shows a79 plus the aed background image. The default
            // shows a78 when showRateHint is true, else a77. For example, new RatingDialog(ctx,
            // (byte) 3) gets a79 and the image, while new RatingDialog(ctx, true) gets a78.
            if (VARIANT_TWO == variant) {
                messageView.setText(R.string.a77);
            } else if (VARIANT_THREE == variant) {
                RatioImageView backgroudImageView = view.findViewById(R.id.aoj);
                backgroudImageView.setImageResource(R.drawable.aed);
                messageView.setText(R.string.a79);
            } else {
                if (showRateHint) {
                    messageView.setText(R.string.a78);
                } else {
                    messageView.setText(R.string.a77);
                }
            }

            setContentView(view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Title tap: records the tap and opens the link for the current variant (2 gives
            // variantTwoUrl, 3 gives variantThreeUrl, anything else gives defaultUrl), then
            // dismisses.
            case R.id.acz:
                shownByUser = true;
                if (VARIANT_TWO == variant) {
                    PushActions.openUrl(getContext(), variantTwoUrl);
                } else if (VARIANT_THREE == variant) {
                    PushActions.openUrl(getContext(), variantThreeUrl);
                } else {
                    PushActions.openUrl(getContext(), defaultUrl);
                }
                dismiss();
                break;
            // Close tap also sets shownByUser but opens no link.
            case R.id.od:
                shownByUser = true;
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 3788)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
