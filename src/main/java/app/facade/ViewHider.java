package app.facade;

import android.view.View;

import app.engine.control.TapAction;

class ViewHider implements TapAction {
    final WeatherCardView host;
    
    ViewHider(WeatherCardView weatherCardView) {
        super();
        this.host = weatherCardView;
    }

    @Override
    public void perform() {
        host.placeholderView.setVisibility(View.GONE);
        host.extraView.setVisibility(View.GONE);
    }
}
