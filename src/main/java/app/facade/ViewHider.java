/*
 * TapAction that hides both the content view and the no-data view of a WeatherCardView.
 */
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
        // GONE rather than INVISIBLE, so both views also give up their layout space.
        host.view_content.setVisibility(View.GONE);
        host.view_no_data.setVisibility(View.GONE);
    }
}
