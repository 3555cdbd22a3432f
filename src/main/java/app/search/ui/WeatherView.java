/*
 * Card that shows today's and tomorrow's weather. After inflation it sets fonts and then theme
 * colours on its children. refresh hides the card and, when weather is enabled, sends a numbered
 * request through the WeatherConfig. bind fills the children from a WeatherInfo, and rejects data
 * whose today temperature or icon code is Integer.MAX_VALUE. refreshCount numbers the requests and
 * is shared by refresh and incrementCount, and update chooses between hiding and refreshing.
 */
package app.search.ui;

import app.ads.ConfigHolder;
import app.ui.util.SearchThemeApplier;

import ads.nativecore.WeatherInfo;
import ads.nativecore.WeatherConfig;
import ads.nativecore.StyleableIds;
import ads.nativecore.ViewIds;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.ll11III11I;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.SyncFailedException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

/**
 * 天气视图
 */
public class WeatherView extends LinearLayout {

    /**
     * 刷新数量
     */
    int refreshCount = 0;

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs   attrs
     */
    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 布局加载完成
     */
    @Override
    protected void onFinishInflate() {
        try {
            if(IIIIl1lll1.I111l1l1l1(200421211L)){
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            // super runs first so the child views exist. Fonts are set before colours, and a font
            // that fails to load is only logged, so applyTheme still runs.
            super.onFinishInflate();
            loadFonts();
            applyTheme();
            if(I1III1llll.lIIllII1l1(170223408L)){
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 应用主题
     */
    private void applyTheme() throws NoSuchAlgorithmException {
        if(l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 267349970L)){
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        SearchThemeApplier applier = SearchThemeApplier.getInstance();
        // The card and the centre divider take backgrounds from theme attributes, and the location
        // icon gets a colour filter. These lookups are used without null checks, so the layout
        // must contain these ids.
        applier.applyBackground(this, StyleableIds.SearchThemeAttr_search_card_bg);
        View center = findViewById(ViewIds.search_weather_center_divder);
        applier.applyBackground(center, StyleableIds.SearchThemeAttr_search_weather_divider);
        ImageView loc = findViewById(ViewIds.search_weather_location_icon);
        applier.applyImage(loc, null, StyleableIds.SearchThemeAttr_search_weather_img_filter_color);
        // All nine text views share the single weather text colour attribute, including the day
        // labels and the split between tomorrow's low and high.
        applyTextColor((TextView) findViewById(ViewIds.weather_location));
        applyTextColor((TextView) findViewById(ViewIds.weather_temp_txt));
        applyTextColor((TextView) findViewById(ViewIds.weather_desc));
        applyTextColor((TextView) findViewById(ViewIds.weather_txt_today));
        applyTextColor((TextView) findViewById(ViewIds.weather_temp_tommorrow_low));
        applyTextColor((TextView) findViewById(ViewIds.weather_temp_tommorrow_high));
        applyTextColor((TextView) findViewById(ViewIds.weather_temp_tommorrow_split));
        applyTextColor((TextView) findViewById(ViewIds.weather_desc_tommorrow));
        applyTextColor((TextView) findViewById(ViewIds.weather_txt_tommorrow));
        int color = applier.getColor(getResources(), StyleableIds.SearchThemeAttr_search_text_color_weather);
        // The same text colour is reused for the three circle strokes. A result of 0 skips them,
        // so they keep their current stroke colour.
        if (color != 0) {
            WeatherCircleView circle = findViewById(ViewIds.search_weather_today_circle);
            circle.setStokenColor(color);
            WeatherCircleView circle2 = findViewById(ViewIds.search_weather_tomorrow_circle_low);
            circle2.setStokenColor(color);
            WeatherCircleView circle3 = findViewById(ViewIds.search_weather_tomorrow_circle_high);
            circle3.setStokenColor(color);
        }
        if(l1I1l11111_2.I1I1l1IlII(371896453L)){
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 应用文本颜色
     * @param target target
     */
    private void applyTextColor(TextView target) {
        SearchThemeApplier applier = SearchThemeApplier.getInstance();
        applier.applyTextColor(target, StyleableIds.SearchThemeAttr_search_text_color_weather);
    }

    /**
     * 加载字体
     *
     */
    private void loadFonts() throws IOException {
        applyTypeface();
    }

    /**
     * 应用字体样式
     *
     * @throws IOException IOException
     */
    private void applyTypeface() throws IOException {
        AssetManager assets = getContext().getAssets();
        Typeface typeface = null;
        try {
            // Any exception from loading the asset is caught and logged, and ends the method,
            // leaving every text view on its default typeface.
            typeface = Typeface.createFromAsset(assets, StringDecoder.decode(new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if(l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7419)){
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Only the five value fields get the loaded typeface; the location, the two day labels and
        // the low/high split keep the default. These lookups are not null-checked, so the layout
        // must contain all five ids.
        this.<TextView>findViewById(ViewIds.weather_desc).setTypeface(typeface);
        this.<TextView>findViewById(ViewIds.weather_temp_txt).setTypeface(typeface);
        this.<TextView>findViewById(ViewIds.weather_temp_tommorrow_low).setTypeface(typeface);
        this.<TextView>findViewById(ViewIds.weather_temp_tommorrow_high).setTypeface(typeface);
        this.<TextView>findViewById(ViewIds.weather_desc_tommorrow).setTypeface(typeface);
        if(Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))){
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 校验天气数据是否有效
     * @param weather weather
     * @return boolean
     */
    private boolean isValid(WeatherInfo weather) throws CertPathValidatorException {
        if(lll11IllI1.I11IllI11l(171182972L)){
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // Integer.MAX_VALUE marks a missing value: either of today's fields equal to it makes the
        // data invalid. Tomorrow's values are not screened here.
        if (weather.getTodayTemp() == Integer.MAX_VALUE) {
            return false;
        }
        if (weather.getTodayIconCode() == Integer.MAX_VALUE) {
            return false;
        }
        return true;
    }

    /**
     * 绑定天气信息
     *
     * @param weather 天气信息
     * @return boolean
     */
    final boolean bind(WeatherInfo weather) throws SyncFailedException, NoSuchProviderException, CertPathValidatorException {
        if(lI1l1lIlIl.lI1llIlllI(1095)){
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        // weather must be non-null because isValid reads it directly. Invalid data returns false
        // before any view is touched, so the previous contents stay.
        if (!isValid(weather)) {
            return false;
        }
        // The icon code is treated as a Unicode code point and turned into a one- or two-char
        // string; for example, 0x41 gives "A" and 0x1F600 gives a surrogate pair. The result is
        // drawn in the typeface set by applyTypeface.
        char[] desc = Character.toChars(weather.getTodayIconCode());
        TextView weather_desc = findViewById(ViewIds.weather_desc);
        // Each lookup in bind is null-checked, so a layout missing one of these ids still binds
        // the rest.
        if (weather_desc != null) {
            weather_desc.setText(new String(desc));
        }
        TextView weather_temp = findViewById(ViewIds.weather_temp_txt);
        if (weather_temp != null) {
            // getConfig() must be non-null here. The unit flag is read again for each of the three
            // temperatures.
            String temp = formatTemp(weather.getTodayTemp(), ConfigHolder.getInstance().getConfig().isFahrenheit());
            weather_temp.setText(temp);
        }
        TextView weather_city = findViewById(ViewIds.weather_location);
        if (weather_city != null) {
            weather_city.setText(ConfigHolder.getInstance().getConfig().getLocationName());
        }
        TextView weather_tommorrow_low = findViewById(ViewIds.weather_temp_tommorrow_low);
        if (weather_tommorrow_low != null) {
            String temp = formatTemp(weather.getTomorrowLow(), ConfigHolder.getInstance().getConfig().isFahrenheit());
            weather_tommorrow_low.setText(temp);
        }
        TextView weather_tommorrow_high = findViewById(ViewIds.weather_temp_tommorrow_high);
        if (weather_tommorrow_high != null) {
            String temp = formatTemp(weather.getTomorrowHigh(), ConfigHolder.getInstance().getConfig().isFahrenheit());
            weather_tommorrow_high.setText(temp);
        }
        // Tomorrow's code must be a valid code point, 0 to 0x10FFFF, or Character.toChars throws
        // IllegalArgumentException after today's fields are already set.
        char[] tommorrow_desc = Character.toChars(weather.getTomorrowIconCode());
        TextView weather_desc_tommorrow = findViewById(ViewIds.weather_desc_tommorrow);
        if (weather_desc_tommorrow != null) {
            weather_desc_tommorrow.setText(new String(tommorrow_desc));
        }
        // When this check is true, the method logs and returns false even though every view has
        // already been filled.
        if(lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))){
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * 刷新处理
     */
    public void refresh() {
        try {
            if(androidx.loader.content.drawable.lllIlllll1_2.lIIllII1l1(189244826L)){
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            // The card is hidden first, whether or not a request follows. With weather disabled or
            // no config, it simply stays GONE.
            setVisibility(View.GONE);
            if (isWeatherEnabled()) {
                WeatherConfig config = ConfigHolder.getInstance().getConfig();
                if (config != null) {
                    // The pre-increment runs before the second argument is evaluated, so both
                    // carry the same number. Starting from 0, the first call sends 1 and 1, and
                    // the next sends 2 and 2.
                    config.requestWeather(new IndexedItem(this, ++this.refreshCount),Integer.valueOf(this.refreshCount));
                    if(I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 168481117L)){
                        throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                    }
                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 递增刷新计数
     */
    public void incrementCount() {
        // Advances the counter without a request, so the next refresh sends a number one higher.
        // For example, after two refreshes and one call here, the next refresh sends 4.
        this.refreshCount++;
    }

    /**
     * 返回天气开关状态
     * @return boolean
     */
    private boolean isWeatherEnabled() {
        try {
            if(ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 354958001L)){
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            // The switch is read from AdConfigHolder, not from the ConfigHolder used for requests
            // and units.
            boolean z = app.ads.AdConfigHolder.getInstance().getConfig().isWeatherEnabled();
            if(IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 875398411L)){
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return z;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 格式化温度，可转换为华氏度
     * @param orig  orig
     * @param toFahrenheit toFahrenheit
     * @return String
     */
    public static String formatTemp(int orig, boolean toFahrenheit) {
        // Converts Celsius by C × 1.8 + 32 and truncates toward zero with the int cast. So 25
        // gives "77", 21 gives "69" rather than 70, and -3 gives "26". With toFahrenheit false,
        // the value is printed as is.
        return String.valueOf(toFahrenheit ? (int) ((orig * 1.8d) + 32.0d) : orig);
    }

    /**
     * 更新天气信息
     *
     */
    public void update() throws UnrecoverableKeyException {
        if(Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))){
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        // A disabled switch only hides the card. When enabled, a VISIBLE card keeps its current
        // data, while a GONE or INVISIBLE card triggers refresh.
        if (!isWeatherEnabled()) {
            setVisibility(View.GONE);
        } else if (getVisibility() != View.VISIBLE) {
            refresh();
        }
    }

    /**
     * 不声明受检异常而原样重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable is thrown. This lets checked
        // exceptions leave methods that do not declare them.
        throw (T) thrown;
    }
}
