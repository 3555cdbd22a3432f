package app.ripple;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.l1IIlII11I;

import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

public class PromoView extends FrameLayout {
    public PromoView(Context context) throws SyncFailedException {
        super(context);
        buildLayout();
    }

    private void buildLayout() throws SyncFailedException {
        Resources res = getResources();
        int itemHeight = res.getDimensionPixelSize(R.dimen.a74);
        int paddingLeft = res.getDimensionPixelSize(R.dimen.jk);
        int textIndent = res.getDimensionPixelSize(R.dimen.jj);

        FrameLayout.LayoutParams outerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, itemHeight * 2);
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(outerParams);
        Drawable backgroundDrawable = res.getDrawable(R.drawable.ae_);
        WidgetUtils.setBackgroundSafe(container, backgroundDrawable);
        container.setPadding(paddingLeft, 0, 0, 0);

        // The title and message of a row share one params object and overlap inside the
        // FrameLayout; the message's left padding is what keeps its text clear of the title.
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, itemHeight);
        FrameLayout.LayoutParams adjacentRowParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, itemHeight);
        adjacentRowParams.topMargin = itemHeight;

        TextView titleOne = new TextView(getContext());
        titleOne.setLayoutParams(rowParams);
        titleOne.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleOne.setTextSize(30);
        titleOne.setTextColor(Color.WHITE);
        titleOne.setText(StringDecoder.decode(new byte[]{}));
        titleOne.setTypeface(Typeface.DEFAULT_BOLD);
        // Measured after the bold typeface and 30sp size are set, so the width matches the drawn
        // title. The same width also indents the second row's message.
        int titleWidth = (int) titleOne.getPaint().measureText(StringDecoder.decode(new byte[]{}));

        TextView textOne = new TextView(getContext());
        textOne.setLayoutParams(rowParams);
        textOne.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textOne.setTextSize(17);
        textOne.setTextColor(Color.WHITE);
        textOne.setLines(2);
        String msgOne = res.getString(R.string.gy);
        String msgTwo = res.getString(R.string.gz);
        textOne.setText(msgOne);
        // Example: titleWidth 90 and textIndent 12 start the message text 102 px from the row's
        // left edge.
        textOne.setPadding(titleWidth + textIndent, 0, 0, 0);

        TextView titleTwo = new TextView(getContext());
        titleTwo.setLayoutParams(adjacentRowParams);
        titleTwo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleTwo.setTextSize(30);
        titleTwo.setTextColor(Color.WHITE);
        titleTwo.setText(StringDecoder.decode(new byte[]{}));
        titleTwo.setTypeface(Typeface.DEFAULT_BOLD);

        TextView textTwo = new TextView(getContext());
        textTwo.setLayoutParams(adjacentRowParams);
        textTwo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textTwo.setTextSize(17);
        textTwo.setTextColor(Color.WHITE);
        textTwo.setText(msgTwo);
        textTwo.setLines(2);
        textTwo.setPadding(titleWidth + textIndent, 0, 0, 0);

        container.addView(titleOne);
        container.addView(textOne);
        container.addView(titleTwo);
        container.addView(textTwo);
        addView(container);
        // This check runs only after the container is already attached, so a throw here still
        // leaves the views built.
        if (l1IIlII11I.Il1llIlI1l(166254634L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }
}
