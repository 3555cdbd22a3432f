/*
 * Drives a weather card: it finds the card's views, shows a city title, and fills the icon,
 * summary, temperatures, colors and header background from a forecast result. The constructor must
 * run bindViews, then bindTitle, then loadResources, because bindTitle writes to the views that
 * bindViews finds. bindData stores the forecast map and the chosen day key in mWeatherDaily and
 * mSelected, and refresh reads both later to redraw the temperatures. loadData clears the map,
 * which turns refresh into a no-op until the next bindData. Clicks on four views open other
 * screens, and some of them also log analytics events.
 */
package app.facade;

import app.device.state.WallpaperUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.customitem.view.SearchAddressActivity;
import com.launcher.light.theme3d.R;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.Arrays;
import java.util.HashMap;

import app.bitmap.io.BitmapLoader;

import app.engine.control.CacheHolder;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.ui.ClockSettingsActivity;

import app.weather.location.ForecastItem;
import app.weather.location.CityInfo;
import app.weather.location.QuickReceiver;
import app.weather.location.DateRange;
import app.weather.location.HeaderScrollView;

import app.analytics.events.Analytics;

public class WeatherCardView extends BasePresenter implements View.OnClickListener {
    /**
     * Assigned in loadResources at the end of the constructor; applyTheme reads it, so it is null
     * until construction finishes.
     */
    private Resources mResources;
    /**
     * Used only by verifyState, which clears its queue and then sets it to null, so nothing may
     * post to it after that call.
     */
    private Handler handler = new Handler();

    private ImageButton rl_title;
    private View rl_head;
    private View mScrollHead;
    private View mTopLayout;
    private TextView w_summary;
    private TextView w_temperature;
    private TextView w_temp_range;
    private ImageView w_weather_icon;
    private HeaderScrollView mTopScrollView;
    /**
     * Key of the day on display. bindData sets it to the smallest key after sorting, or to "" when
     * there are no keys. refresh looks it up again.
     */
    private String mSelected;
    /**
     * Forecast map from the last bindData. loadData resets it to null, and refresh then returns
     * without drawing.
     */
    private HashMap<String, ForecastItem> mWeatherDaily;
    private TextView tv_top_city;

    /**
     * startUpdates and stopUpdates call it only when it is non-null.
     */
    private CacheHolder mWeatherManager;
    /**
     * Makes the extra "1" event on the R.id.rx click log only once for each instance.
     */
    private boolean mWeatherOpen = false;

    private View view_bg;
    View view_content;
    View view_no_data;

    /**
     * Looks up every view, hides the content and no-data views, sets this object as the click
     * listener, and registers the header and top views with the scroll view that bindData later
     * asks to update.
     */
    private void bindViews() {
        view_bg = findView(R.id.arf);
        mTopScrollView = (HeaderScrollView) findView(R.id.bge);
        mScrollHead = findView(R.id.b7r);
        rl_head = findView(R.id.b7s);
        view_content = findView(R.id.ads);
        view_no_data = findView(R.id.gx);
        // Both views start hidden, and no method in this class shows them.
        view_content.setVisibility(View.GONE);
        view_no_data.setVisibility(View.GONE);

        tv_top_city = (TextView) findView(R.id.bbs);
        rl_title = (ImageButton) findView(R.id.m3);
        w_summary = (TextView) findView(R.id.qk);
        w_temperature = (TextView) findView(R.id.qj);
        mTopLayout = findView(R.id.bdx);
        // This background is only the starting one; applyHeadBackground replaces it when bindData
        // gets a non-null range.
        BitmapLoader.loadAsBackground(mTopLayout, R.drawable.aji);
        w_weather_icon = (ImageView) findView(R.id.bfr);

        w_temp_range = (TextView) findView(R.id.adm);
        w_temp_range.setOnClickListener(this);

        rl_title.setOnClickListener(this);
        tv_top_city.setOnClickListener(this);

        mTopScrollView.setHeadView(mScrollHead,rl_head);
        mTopScrollView.setTopView(mTopLayout);

        findView(R.id.rx).setOnClickListener(this);

    }

    /**
     * Shows the first piece of the controller's label, split on a decoded separator, and uses a
     * decoded default when the label is empty. It then resets the texts. Any throwable, checked or
     * not, is rethrown unchanged.
     */
    private void bindTitle() {
        try {
            if (IIl11lI111.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            String cname = controller.getLabel();
            if (TextUtils.isEmpty(cname)) {
                cname = StringDecoder.decode(new byte[]{});
            }
            String[] ct = cname.split(StringDecoder.decode(new byte[]{}));
            // A label with no separator match splits into one element, so ct[0] is the whole
            // label.
            cname = ct[0];
            tv_top_city.setText(cname);
            refreshTexts();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler accepts
            // the catch block.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Clears the summary and writes fixed formatted text into the temperature view. It writes the
     * same text twice into the range view's template, once for each slot.
     */
    private void refreshTexts() {
        if (lll11IIIlI.IlIIllIlIl(191800239L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        w_summary.setText("");
        String w = String.format(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        w_temperature.setText(w);
        w_temp_range.setText(String.format(StringDecoder.decode(new byte[]{}), w, w));
    }


    public void onEmpty() {

    }

    @Override
    public void loadData(QuickReceiver s) throws InvalidKeyException {
        if (lI1l1lIlIl.lllll11l11(282214645L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        if (isReady()) {
            mWeatherDaily = null;
            refreshTexts();
            notifyChanged(false);
        }
    }

    private void notifyChanged(boolean forcedLoad) {

    }

    /**
     * The call order matters: bindTitle needs the views from bindViews, and loadResources comes
     * last because nothing before it reads mResources.
     */
    public WeatherCardView(Activity context, HomePageManager c, boolean isTablet) {
        super(context, c, isTablet);

        bindViews();
        bindTitle();
        loadResources();
    }

    private void loadResources() {
        mResources = activity.getResources();
    }

    @Override
    public void onClick(View v) {
        // Chooses the action from the clicked view's id. Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.adm:
                // Opens app page 2 and logs an event with the value "2".
                WallpaperUtils.openAppPage(2);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), String.valueOf(2));
                break;
            case R.id.bbs:
                openSearch();

                break;
            case R.id.m3:
                // Starts the settings screen with the argument 3.
                ClockSettingsActivity.launch(activity, 3);

                break;
            case R.id.rx:
                // The "1" event goes out only on the first click; every click still opens page 2
                // and logs "2", the same as the range text does.
                if(!mWeatherOpen){
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), String.valueOf(1));
                    mWeatherOpen = true;
                }
                WallpaperUtils.openAppPage(2);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), String.valueOf(2));
                break;
            default:
                break;
        }
    }

    /**
     * Starts the address search for a result. The reply comes back to the activity under request
     * code 15803205, so any result handler has to match that code.
     */
    private void openSearch() {
        if (lll11IllI1.I11IllI11l(872363349L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        Intent intent = new Intent(activity, SearchAddressActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        activity.startActivityForResult(intent, 15803205);
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 5556)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * Stores the item map and sorts its keys by String natural order, because the keys are cast to
     * String. It selects the first key; for example, keys {"b","a"} select "a". Only when that day
     * exists does it set the icon, theme colors, head background, temperatures and summary, and
     * schedule a scroll update.
     */
    @Override
    public void bindData(ForecastResult results, QuickReceiver s) throws InvalidObjectException,
            NoRouteToHostException, UnrecoverableKeyException, CertPathBuilderException {
        mWeatherDaily = results.items;
        DateRange range = results.dateRange;
        Object[] keys = mWeatherDaily == null ? null : mWeatherDaily.keySet().toArray();
        if (keys != null) {
            Arrays.sort(keys);
        }
        String cname = controller.getLabel();
        // Unlike bindTitle, there is no fallback here; an empty label splits into a single empty
        // string.
        tv_top_city.setText(cname.split(StringDecoder.decode(new byte[]{79}))[0]);

        // A null or empty map gives "", so first stays null unless the map has an entry under "".
        mSelected = (keys == null || keys.length == 0) ? "" : (String) keys[0];

        final ForecastItem first = mWeatherDaily == null ? null : mWeatherDaily.get(mSelected);
        if (first != null) {
            // The value is true only when a range exists and reports isTodayOutOfRange; it is
            // passed as the icon lookup's second argument.
            boolean isToday = range != null && range.isTodayOutOfRange();
            w_weather_icon.setImageResource(first.getIconRes(true, isToday));
            applyTheme(first, range);
            applyHeadBackground(range);
            showTemperatures(first);
            w_summary.setText(first.getSummary());
            if (results.city != null) {
                onEvent(results.city);
            }
            // The scroll view is asked to update only after a day has been drawn.
            mTopScrollView.scheduleUpdate();
        }

    }


    /**
     * Does nothing for a null range. Otherwise it uses the plain drawable when isTodayOutOfRange
     * holds, and a copy at half brightness when it does not.
     */
    private void applyHeadBackground(DateRange range) throws UnrecoverableKeyException {
        if (I1111IlIlI.IlIll11lI1(367857477L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        if (range == null) return;
        if (range.isTodayOutOfRange()) {
            mTopLayout.setBackgroundResource(R.drawable.aji);
        } else {
            // A new bitmap is decoded on every call, and dimBitmap copies it again.
            Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.aji);
            Drawable d = dimBitmap(bm, 0.5f);
            mTopLayout.setBackground(d);
        }
    }

    /**
     * Uses color bn when the range reports today out of range, and bp in every other case,
     * including a null range. The page background and the scroll view always get the same color.
     */
    private void applyTheme(ForecastItem item, DateRange range) {
        if (lIIIlll1l1.Il1llIlI1l(236543325L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        if (range != null && range.isTodayOutOfRange()) {
            view_bg.setBackgroundColor(mResources.getColor(R.color.bn));
            mTopScrollView.setColor(mResources.getColor(R.color.bn));
        } else {
            view_bg.setBackgroundColor(mResources.getColor(R.color.bp));
            mTopScrollView.setColor(mResources.getColor(R.color.bp));
        }
    }


    private void onEvent(CityInfo city) {
        notifyChanged(false);

    }

    /**
     * The inherited enabled flag picks the Alt getters for the current, high and low values. A
     * null day leaves every view unchanged.
     */
    private void showTemperatures(ForecastItem day) throws InvalidObjectException {
        if (day == null) {
            if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            // The current temperature as an integer, followed by a decoded suffix.
            w_temperature.setText(Integer.toString(enabled ? day.getTempAlt() : day.getTemp())
                    + StringDecoder.decode(new byte[]{}));

            int max = enabled ? day.getMaxTempAlt() : day.getMaxTemp();
            int min = enabled ? day.getMinTempAlt() : day.getMinTemp();
            String highT, lowT;

            highT = String.format(StringDecoder.decode(new byte[]{}), max);
            lowT = String.format(StringDecoder.decode(new byte[]{}), min);

            // Low goes before high. For example, min 3 and max 9 put the formatted 3 in the first
            // slot and 9 in the second.
            w_temp_range.setText(String.format(StringDecoder.decode(new byte[]{}), lowT, highT));
        }
    }

    @Override
    public void refresh() throws InvalidObjectException, InvalidAlgorithmParameterException {
        if (mWeatherDaily == null) {
            if (I1lllI1l1l.I1lIIlIl1l(172880016L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        ForecastItem day = mWeatherDaily.get(mSelected);
        showTemperatures(day);
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I11IIlI(1907)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Ignores the call before the views are bound or when the name is empty. Otherwise it shows
     * the piece before the first separator match.
     */
    public void setTitle(String cname) {
        if (tv_top_city != null && !TextUtils.isEmpty(cname)) {
            String[] ct = cname.split(StringDecoder.decode(new byte[]{}));
            tv_top_city.setText(ct[0]);
        }
    }

    @Override
    public void applyOptions(HashMap<String, String> options, String key) {

    }

    @Override
    public void initialize() {

    }

    @Override
    public void verifyState() throws SyncFailedException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.l1IlII1Il1(388379625L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        super.verifyState();
        // A null token removes every pending callback and message from this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (Illl1llIIl.I1lIIlIl1l(8990)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void startUpdates() throws BindException {
        if (mWeatherManager != null) {
            // Starts updates only when a manager is present; stopUpdates mirrors this.
            mWeatherManager.start();
        }
    }

    public void stopUpdates() throws CertificateException {
        if (l11IIl1l11.Il1llIlI1l(176855266L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        if (mWeatherManager != null) {
            mWeatherManager.stop();
        }
    }

    // Returns a copy of the bitmap with its color channels scaled by the given factor.
    public Drawable dimBitmap(Bitmap bitmap, float dim) {
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 222724026L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // The result goes into a new ARGB_8888 bitmap of the same size, so the source bitmap is
        // not changed.
        Bitmap bmpWithAlpha = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpWithAlpha);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ColorMatrix matrix = new ColorMatrix();
        // Red, green and blue are multiplied by dim, and alpha by 1. For example, with dim 0.5 a
        // channel value of 200 becomes 100, and transparency stays the same.
        matrix.setScale(dim, dim, dim, 1f);

        ColorMatrix dimMatrix = new ColorMatrix();
        // Concatenating onto a fresh identity matrix leaves dimMatrix equal to matrix.
        dimMatrix.postConcat(matrix);

        paint.setColorFilter(new ColorMatrixColorFilter(dimMatrix));
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        // Wrapping with the activity's resources makes the drawable use that display density.
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bmpWithAlpha);
        if (IIIIlIll1l.lIIllII1l1(5742)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return drawable;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler sees no checked exception and
        // callers need no throws clause.
        throw (T) thrown;
    }
}
