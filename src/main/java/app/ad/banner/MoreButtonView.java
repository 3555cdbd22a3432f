/*
 * RelativeLayout that inflates its own layout into itself and stores a listener for its more
 * action.
 */
package app.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.app.lll11IllI1;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class MoreButtonView extends RelativeLayout {

    private OnMoreClickListener moreListener;
    /**
     * Context kept from construction.
     */
    private Context context;

    public MoreButtonView(Context context) {
        this(context, null);
    }

    public MoreButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With a non-null root and no attach flag, inflate adds the layout to this view.
        LayoutInflater.from(context).inflate(R.layout.l6, this);
    }

    public void setOnClickMoreListener(OnMoreClickListener listener) {
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // Replaces any earlier listener; null is stored as given.
        moreListener = listener;
    }

}
