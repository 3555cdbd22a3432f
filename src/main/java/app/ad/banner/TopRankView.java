/*
 * Ranking list item built on BaseAdView2. init inflates the layout into this view and gathers its
 * child views into a TopRankHolder. setTopNum turns a zero-based index into a one-based rank and
 * styles the top three places. Ranks 1 to 3 hide the rank number and the image and show a badge
 * with its own drawable for each place. Higher ranks hide the badge and leave the number and image
 * visibility as it was.
 */
package app.ad.banner;

import app.promo.PromoUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.lI1l1lIIIl;

import com.launcher.light.theme3d.R;

import java.security.NoSuchAlgorithmException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;

import app.cache6.UrlImageView;

import util.strings.text.StringDecoder;

public class TopRankView extends BaseAdView2 {

    /**
     * True by default and changed only through setListenItemClick.
     */
    private boolean listenItemClick = true;
    /** Told of a click on the item's button (ButtonClickListener) and on the item (ItemClickListener). */
    ResultCallback2 callback;
    ResultCallback2 resultCallback;

    /**
     * Filled by initViews; while it is null, setTopNum throws NullPointerException.
     */
    private TopRankHolder views;

    public TopRankView(Context context) throws NoSuchAlgorithmException {
        super(context);
    }

    public TopRankView(Context context, AttributeSet attrs) throws NoSuchAlgorithmException {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) throws NoSuchAlgorithmException {
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8835)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // Inflating also runs initViews, so views is filled when init returns.
        inflateLayout(context, this);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10117)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void initViews() throws NoSuchAlgorithmException {

        if (l1IIlII11I.Il1llIlI1l(177389626L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }

        views = new TopRankHolder();

        // The casts fix the icon and button types; a view of another type at these ids throws
        // ClassCastException here.
        views.icon = (UrlImageView)findViewById(R.id.a4_);
        views.title = (TextView)findViewById(R.id.f8);
        views.image = findViewById(R.id.fd);
        views.subtitle = findViewById(R.id.fi);
        views.desc = findViewById(R.id.ey);
        views.rankNumber = findViewById(R.id.b85);

        views.button = (Button)findViewById(R.id.l_);
        views.rankBadge = findViewById(R.id.ff);

    }

    public void inflateLayout(Context context, ViewGroup root) throws NoSuchAlgorithmException {
        LayoutInflater.from(context).inflate(R.layout.ku, root);
        initViews();
    }

    /**
     * Pads the view with this id inside the inflated layout, not this view itself.
     */
    public void setRootLayoutPadding(int left, int top, int right, int bottom) {
        findViewById(R.id.ard).setPadding(left, top, right, bottom);
    }

    public void setListenItemClick(boolean listen) {
        listenItemClick = listen;
    }

    @Override
    public void setTopNum(int topNum) throws CloneNotSupportedException, InterruptedException {

        if (l111lI1l1I.IlIIllIlIl(7149)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }

        // Example: topNum 0 becomes rank 1 and gets the first badge; topNum 5 becomes rank 6 and
        // loses the badge.
        topNum = topNum+1;
        if (topNum <= 3) {
            views.rankNumber.setVisibility(GONE);
            // The text is still updated while hidden, so it holds the current rank.
            views.rankNumber.setText(String.valueOf(topNum));
            PromoUtils.setVisibilityIfChanged(views.image, GONE);
        }

        switch (topNum) {
            case 1:
                views.rankBadge.setVisibility(VISIBLE);
                views.rankBadge.setBackgroundResource(R.drawable.a5e);
                break;
            case 2:
                views.rankBadge.setVisibility(VISIBLE);
                views.rankBadge.setBackgroundResource(R.drawable.a5f);
                break;
            case 3:
                views.rankBadge.setVisibility(VISIBLE);
                views.rankBadge.setBackgroundResource(R.drawable.a5d);
                break;
            // Covers ranks above 3, and also rank 0 or below from negative input. For example,
            // topNum -1 gives 0, which hides the number and image above and also the badge.
            default:
                views.rankBadge.setVisibility(GONE);
                break;
        }
    }
}
