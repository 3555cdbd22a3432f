package app.facade;

import android.app.Activity;

import app.data.model.DataSource;
import lombok.SneakyThrows;

/** Runs when the promo's load task is done: the loaded ad, if any, is shown in the view. */
class PromoRunnable implements Runnable {
    final PromoView owner;

    PromoRunnable(PromoView owner) {
        this.owner = owner;
    }

    @SneakyThrows
    @Override
    public void run() {
        Activity activity = owner.hostActivity;
        DataSource result = owner.result;
        if (activity != null && result != null) {
            owner.showView(activity, result);
        }
    }
}
