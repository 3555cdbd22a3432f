/*
 * Switches the results presenter's controls between two states. reset marks the presenter hidden
 * and makes the control panel, indicator and both controls invisible. prepare marks it shown,
 * shows both controls and takes the indicator out of layout with GONE. isReady always reports
 * false.
 */
package app.pager;

import app.device.ViewUtils2;

import androidx.core.widget.l1I1l11111_2;

import com.king.launcher.PlayerControls;
import com.sys.gl.view.GLView;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class ViewVisibilityListener implements PlayerControls {
    final ResultsPresenter presenter;

    ViewVisibilityListener(ResultsPresenter view) {
        this.presenter = view;
    }

    @Override
    public void start() throws UnknownServiceException {
        if (l1I1l11111_2.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void reset() {
        this.presenter.hidden = true;
        // INVISIBLE keeps the views' space in layout, so hiding here does not shift surrounding
        // views.
        ViewUtils2.setViewVisibility(this.presenter.controlPanel, GLView.INVISIBLE);
        this.presenter.indicatorView.setVisibility(GLView.INVISIBLE);
        this.presenter.firstControl.setVisibility(GLView.INVISIBLE);
        this.presenter.secondControl.setVisibility(GLView.INVISIBLE);
    }

    @Override
    public void prepare() {
        // The control panel is not touched here, so after a reset it stays invisible until other
        // code shows it.
        this.presenter.hidden = false;
        this.presenter.indicatorView.setVisibility(GLView.GONE);
        this.presenter.firstControl.setVisibility(GLView.VISIBLE);
        this.presenter.secondControl.setVisibility(GLView.VISIBLE);
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
