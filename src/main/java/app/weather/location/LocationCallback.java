package app.weather.location;

import com.belrofen.weather.request.model.CityWeatherDataModel;

import app.location.LocationInfo;
import app.weather.provider.CityWeatherCallback;

/** Receives the saved city's weather for LocationController.refresh and hands it to the request. */
class LocationCallback implements CityWeatherCallback {
    final LocationController controller;
    final LocationInfo location;
    final RefreshRequest request;

    LocationCallback(LocationController controller, LocationInfo location, RefreshRequest request) {
        this.controller = controller;
        this.location = location;
        this.request = request;
    }

    @Override
    public void deliver(CityWeatherDataModel dataModel) {
        if (request != null) {
            request.onRefreshed(dataModel);
        }
    }
}
