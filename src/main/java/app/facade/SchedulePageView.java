package app.facade;

import android.app.Activity;

import app.animation.ForecastResult;
import app.weather.location.QuickReceiver;

/**
 * The weather page's schedule panel (the forecast's coming days and hours). Its views are not in the tree: it keeps
 * the last forecast and update outcome it was given.
 */
public class SchedulePageView extends BasePresenter {

    private ForecastResult forecast;
    private QuickReceiver lastStatus;

    public SchedulePageView(Activity activity, HomePageManager controller, boolean enabled) {
        super(activity, controller, enabled);
    }

    @Override
    public void initialize() {
        lastStatus = null;
    }

    @Override
    public void bindData(ForecastResult weatherData, QuickReceiver panelEnv) {
        forecast = weatherData;
        lastStatus = panelEnv;
    }

    @Override
    public void loadData(QuickReceiver panelEnv) {
        lastStatus = panelEnv;
    }
}
