package app.weather.location;

import java.util.Map;

import app.weather.fetch.WeatherHttpClient;
import app.weather.support.LocationCallbackHolder;
import app.support.util.RequestParams;

public class ContentRewriter implements WeatherHttpClient {
    /**
    Requests the given URL, adding the entries RequestParams returns for it,
    and returns the result of the request.
    @param url URL to request
    @param filter LocationCallbackHolder passed to the request
    @return result of the request
    @throws Exception on errors
    */
    @Override
    public String transform(String url, int x, int y, LocationCallbackHolder filter) throws Exception {
        final FilteredCopier copier = new FilteredCopier( url, filter );
        Map<String, String> params = RequestParams.loadParams( url );
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                copier.header(entry.getKey(), entry.getValue());
            }
        }
        return copier.connectTimeout( x ).readTimeout( y ).body();
    }
}
