package app.clock.widget;

import app.clock.callback.SceneCallback;

/** A 3D clock scene that shows the weather its host hands it and calls its host back. */
public interface ToggleButtonView {
    void setListener(SceneCallback listener);

    /** Runs on the GL thread. */
    void setWeatherInfo(WeatherInfo info);
}
