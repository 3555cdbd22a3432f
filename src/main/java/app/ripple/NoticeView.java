/*
 * Frame layout that inflates layout ro into itself during construction and then fills it in. It
 * sets a title from string b25 and a tip from string cm, and hides the child bc7. Both shorter
 * constructors chain down to the three-argument one, so setUpViews runs once for every
 * constructor.
 */
package app.ripple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

/**
 * Frame view that shows a notice title and a tip text.
 */
public class NoticeView extends FrameLayout {

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpViews();
    }

    private void setUpViews() {
        inflate(getContext(), R.layout.ro, this);
        TextView titleView = findViewById(R.id.bc5);
        // Formats b25 with an empty argument, then removes every occurrence of the decoded string
        // from the result.
        String str = String.format(getResources().getString(R.string.b25), "").replace(StringDecoder.decode(new byte[]{65}), "");
        titleView.setText(str);

        ImageView checkView = findViewById(R.id.a4d);

        TextView tipView = findViewById(R.id.bby);
        // The tip is string cm with the same decoded string added on both sides.
        tipView.setText(StringDecoder.decode(new byte[]{65}) + getResources().getString(R.string.cm)
                + StringDecoder.decode(new byte[]{65}));

        // GONE rather than INVISIBLE, so bc7 takes up no space in the layout.
        findViewById(R.id.bc7).setVisibility(GONE);
    }
}
