/*
 * Builds and fills a weather card: today's range, current temperature, condition icon and text, a
 * change-since-yesterday line and a horizontal row of five forecast items. createView inflates the
 * layout and binds the views and the forecast adapter. schedule later fills them from a
 * ForecastResult, and cancel fills placeholders instead. The Fahrenheit setting is read once in
 * the constructor, so every display of this holder uses that unit. The ThemeConfig presenter from
 * the constructor supplies the summary text on attach and is released on detach.
 */
package app.ad.dialog;

import app.prefs.store2.SettingsStore;
import app.settings.prefs.SettingsManager;
import util.strings.text.StringDecoder;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.llIIl1IIII;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.StreamCorruptedException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.animation.ForecastResult;
import app.weather.location.ForecastItem;
import app.weather.location.QuickReceiver;
import app.weather.location.Scheduler;

/**
 * Weather card: today's temperatures and condition, the change since yesterday
 * and a five-day forecast row.
 */
public class WeatherCardHolder extends BaseViewDrawable
    implements Scheduler{
    private TextView titleText;
    private TextView subtitleText;
    private TextView summaryText;
    private TextView feelsLikeText;
    private ImageView iconView;
    private TextView conditionText;
    private TextView temperatureText;
    private TextView changeText;
    private RecyclerView forecastList;

    private ThemedTextAdapter forecastAdapter;
    /**
     * Shared with forecastAdapter. schedule and cancel change it in place and then notify, so it
     * must not be replaced. It stays null until bindViews runs, so both need createView to have
     * run first.
     */
    private List<ThemedTextItem> forecastItems;

    /**
     * A later change to the setting does not affect an existing holder.
     */
    private final boolean useFahrenheit;


    /**
     * Null after onDetach, which makes refreshSummary show empty text.
     */
    private ThemeConfig presenter;

    public WeatherCardHolder(ViewGroup container) throws StreamCorruptedException {
        super(container);
        presenter = new ThemeConfig(this);
        // reload runs before anything else uses the presenter.
        presenter.reload();
        useFahrenheit = SettingsManager.getInstance().isFahrenheit();
    }


    @Override
    View createView() {
        // attachToRoot is false, so the parent's layout params are applied while adding the view
        // is left to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.ix, parent, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        // A null view leaves every view field, the adapter and forecastItems null.
        if (view == null) {
            return;
        }
        titleText = view.findViewById(R.id.a5r);
        subtitleText = view.findViewById(R.id.a5w);
        summaryText = view.findViewById(R.id.a5s);
        feelsLikeText = view.findViewById(R.id.a5u);
        iconView = view.findViewById(R.id.a5y);
        conditionText = view.findViewById(R.id.a5x);
        temperatureText = view.findViewById(R.id.a5v);
        changeText = view.findViewById(R.id.a5t);
        forecastList = view.findViewById(R.id.a5q);

        forecastItems = new ArrayList<>();
        forecastAdapter = new ThemedTextAdapter(context);
        // The adapter holds this same list instance, so later edits show after
        // notifyDataSetChanged.
        forecastAdapter.setItems(forecastItems);
        forecastList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        forecastList.addItemDecoration(new ThemedDividerDecoration(context));
        forecastList.setAdapter(forecastAdapter);
    }

    @Override
    void onAttach() {
        refreshSummary();
    }

    private void refreshSummary() {
        try {
            if (lI1l1lIlIl.l1IllII11I(323828204L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            if (summaryText != null) {
                // A released presenter gives empty summary text instead of a call on null.
                summaryText.setText(presenter == null ? "" : presenter.lookupLocale());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    void onDetach() {
        if (presenter != null) {
            // Releasing once and clearing the reference makes a second onDetach do nothing.
            presenter.release();
            presenter = null;
        }
    }

    @Override
    Drawable createDrawable() {
        return AppCompatResources.getDrawable(context, R.drawable.a2_);
    }

    @Override
    String createTag() {
        if (Illl1llIIl.I1lIIlIl1l(7260)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return "";
    }

    @Override
    public void recycle() throws StreamCorruptedException {
        // Text sizes are divided by the scale, so they grow.
        final float ratio = 0.75f;
        // Dividing by 0.75 enlarges each size by a third, e.g. 30px becomes 40px. The current size
        // is read on every call, so each call grows the text again.
        if (subtitleText != null) subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleText.getTextSize() / ratio);
        if (summaryText != null) summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, summaryText.getTextSize() / ratio);
        if (feelsLikeText != null) feelsLikeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, feelsLikeText.getTextSize() / ratio);
        if (temperatureText != null) temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, temperatureText.getTextSize() / ratio);
        if (changeText != null) changeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, changeText.getTextSize() / ratio);
        if (titleText != null) titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleText.getTextSize() / ratio);
        if (forecastAdapter != null) {
            // Forecast items take the scale as a value inside the adapter, so the list must redraw
            // for it to apply.
            forecastAdapter.setTextScale(0.75f);
            forecastAdapter.notifyDataSetChanged();
        }
        if (IIllII1Il1.Il1llIlI1l(307597206L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void schedule(ForecastResult result, QuickReceiver receiver) throws CharConversionException,
            FileNotFoundException, NoRouteToHostException, UnknownServiceException, UnrecoverableKeyException,
            CertPathBuilderException, CertPathValidatorException, CertStoreException {
        HashMap<String, ForecastItem> weatherMap = result.current;
        if (weatherMap != null) {
            // Sorting and taking the first key makes the choice stable: with keys "a" and "b", the
            // entry under "a" is shown. An empty map uses "" as the key.
            Object[] keys = weatherMap.keySet().toArray();
            Arrays.sort(keys);
            String key = keys.length == 0 ? "" : (String) keys[0];
            ForecastItem item = weatherMap.get(key);
            String unitSuffix = useFahrenheit
                    ? StringDecoder.decode(new byte[]{})
                    : StringDecoder.decode(new byte[]{});
            // The day's maximum serves as today's temperature and is the value compared with
            // yesterday below.
            int todayTemp = useFahrenheit ? item.getMaxFahrenheit() : item.getMaxCelsius();
            String todayStr = todayTemp + unitSuffix;
            String minStr = (useFahrenheit ? item.getMinFahrenheit() : item.getMinCelsius()) + unitSuffix;

            if (temperatureText != null) {
                String combined = minStr + StringDecoder.decode(new byte[]{}) + todayStr;
                temperatureText.setText(combined);
            }

            if (feelsLikeText != null) {
                // This line shows the item's current temperature, not its max or min.
                String feelsLikeText = (useFahrenheit ? item.getTempFahrenheit() : item.getTempCelsius()) + unitSuffix;
                this.feelsLikeText.setText(feelsLikeText);
            }

            if (iconView != null) {
                iconView.setBackgroundResource(item.getIconRes());
            }
            if (conditionText != null) {
                conditionText.setText(item.getDescription());
            }
            if (changeText != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                // Subtracting through Calendar handles the year boundary: on 1 January the day of
                // year becomes 365 or 366 of the previous year.
                int yesterdayDay = calendar.get(Calendar.DAY_OF_YEAR);
                int yesterdayTemp = SettingsStore.getInstance().getTemperature(yesterdayDay);
                // -1 means there is no stored reading for that day, so the change line is left
                // blank.
                if (yesterdayTemp == -1) {
                    changeText.setText("");
                } else {
                    // The stored value is in Celsius.
                    int adjustedTemp = useFahrenheit ? (yesterdayTemp * 9 / 5 + 32) : yesterdayTemp;
                    // Example: today 25 and yesterday 21 give diff 4, shown with the first format
                    // string. A diff of -3 shows 3 with the second string, and 0 clears the text.
                    int diff = todayTemp - adjustedTemp;
                    String diffUnit = useFahrenheit
                            ? StringDecoder.decode(new byte[]{})
                            : StringDecoder.decode(new byte[]{});
                    if (diff > 0) {
                        String diffStr = diff + diffUnit;
                        changeText.setText(String.format(context.getString(R.string.a4g), diffStr));
                    } else if (diff < 0) {
                        String diffStr = Math.abs(diff) + diffUnit;
                        changeText.setText(String.format(context.getString(R.string.a4f), diffStr));
                    } else {
                        changeText.setText("");
                    }
                }
            }
        }

        ArrayList<ForecastItem> forecastList = result.daily;
        forecastItems.clear();
        // Fewer than five daily entries leave the row empty instead of partial; the notify still
        // runs so the cleared list is drawn.
        if (forecastList == null || forecastList.size() < 5) {
            if (forecastAdapter != null) forecastAdapter.notifyDataSetChanged();
            return;
        }
        // Only the first five daily entries are shown; any further ones are skipped.
        for (int i = 0; i < 5; i++) {
            ForecastItem item = forecastList.get(i);
            String tempStr = String.valueOf(useFahrenheit ? item.getTempFahrenheit() : item.getTempCelsius());
            int iconRes = item.getIconRes();
            String dayStr = item.day;
            forecastItems.add(new ThemedTextItem(dayStr, iconRes, tempStr));
        }

        if (forecastAdapter != null) {
            forecastAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancel(QuickReceiver receiver) {
        // Unit text that the placeholder temperature strings below are built with.
        String emptyValue = useFahrenheit
                ? StringDecoder.decode(new byte[]{})
                : StringDecoder.decode(new byte[]{});
        forecastItems.clear();
        // Five placeholder items with icon resource 0 keep the row as long as a filled forecast.
        for (int i = 0; i < 5; i++) {
            forecastItems.add(new ThemedTextItem(
                    StringDecoder.decode(new byte[]{}),
                    0,
                    StringDecoder.decode(new byte[]{})));
        }
        if (conditionText != null) conditionText.setText(StringDecoder.decode(new byte[]{}));
        if (temperatureText != null) temperatureText.setText(StringDecoder.decode(new byte[]{}) + emptyValue + StringDecoder.decode(new byte[]{}) + emptyValue);
        if (feelsLikeText != null) feelsLikeText.setText(StringDecoder.decode(new byte[]{}) + emptyValue);
        if (changeText != null) changeText.setText("");
        if (forecastAdapter != null) forecastAdapter.notifyDataSetChanged();
    }

    @Override
    public void load(HashMap<String, String> outParams, String cityName, boolean isCurrentLocation)
            throws ReflectiveOperationException, MalformedURLException {
        // load only runs these two checks; it neither reads nor fills outParams.
        if (androidx.appcompat.app.lI1l1lIlIl.II1l11lII1(6384)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5254)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void start() {

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
