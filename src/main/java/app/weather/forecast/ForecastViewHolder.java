package app.weather.forecast;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a day row of the daily forecast (DailyForecastAdapter), kept as the row's tag. */
class ForecastViewHolder {
    TextView dayText;
    ImageView iconImage;
    TextView highText;
    TextView lowText;
}
