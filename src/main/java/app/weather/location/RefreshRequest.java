package app.weather.location;

import com.belrofen.weather.request.model.CityWeatherDataModel;

/** Who asked LocationController.refresh for the saved city's weather; told the model, or null on failure. */
public interface RefreshRequest {
    void onRefreshed(CityWeatherDataModel model);
}
