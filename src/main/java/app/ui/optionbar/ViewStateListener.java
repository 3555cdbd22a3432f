/*
 * Relays dialog results to the progress view. TextSelectionView registers one instance on its
 * DialogController before showing it. Each onResult call activates the ProgressView when the
 * result is true and deactivates it when false.
 */
package app.ui.optionbar;

import androidx.collection.util.core.l1II1l11Il;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;

import app.onboarding.ui.ProgressView;
import app.onboarding.ui.ResultCallback2;

import util.strings.text.StringDecoder;

class ViewStateListener implements ResultCallback2  {

    final TextSelectionView textSelectionView;
    final ProgressView progressView;

    ViewStateListener(TextSelectionView textSelectionView, ProgressView progressView) {
        this.textSelectionView = textSelectionView;
        this.progressView = progressView;
    }

    @Override
    public void onResult(boolean state) throws EOFException, InvalidClassException, NotActiveException,
            NotSerializableException, CloneNotSupportedException {
        if (l1II1l11Il.ll1lI1I1l1(171299513L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[] {5, 8}));
        }
        // No state is kept between calls, so repeated results just repeat the call, and the latest
        // result decides the view's state.
        if (state) {
            progressView.activate();
        } else {
            progressView.deactivate();
        }
    }

}
