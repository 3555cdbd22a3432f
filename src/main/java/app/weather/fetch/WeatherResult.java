/*
 * Mutable outcome of one fetch. The fetcher fills it in through setters and callers read it back:
 * a status on every returned result, a model on success and a message describing a failure.
 */
package app.weather.fetch;

import app.weather.support.WeatherStatus;

import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.belrofen.weather.request.model.CityWeatherDataModel;

import util.strings.text.StringDecoder;

/**
 * 天气抓取结果
 * 包含抓取状态、天气数据和错误信息
 */
public class WeatherResult {
    
    /**
     * In WeatherFetcherImpl this is set only on the SUCCESS path, so it stays null for every other
     * status.
     */
    private CityWeatherDataModel model;
    private WeatherStatus status;
    /**
     * Holds either an exception description or a prefix plus raw-payload excerpts of up to 520
     * characters each. It stays null on the success and cache-valid paths.
     */
    private String message;
    
    public CityWeatherDataModel getModel() throws ClassNotFoundException {
        if (I1lllI1l1l.I1lIIlIl1l(691248667L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        CityWeatherDataModel current = this.model;
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 163008015L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return current;
    }
    
    public void setModel(CityWeatherDataModel model) {
        this.model = model;
    }
    
    public WeatherStatus getStatus() {
        if (lI1l1lIlIl.IIIIIlIllI(9461)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        WeatherStatus current = this.status;
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7936)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return current;
    }
    
    public void setStatus(WeatherStatus status) {
        if (lll11IIIlI.I1lIIlIl1l(4231)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        this.status = status;
    }
    
    public void setMessage(String message) {
        this.message = message;
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5867)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so this works on a partly filled
        // result. The output can be long when the message carries payload excerpts.
        return StringDecoder.decode(new byte[]{}) + model + StringDecoder.decode(new byte[]{}) + status
                + StringDecoder.decode(new byte[]{}) + message + "'}";
    }
}
