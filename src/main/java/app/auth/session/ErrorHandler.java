package app.auth.session;

import network.http.core.ErrorListener;
import network.http.core.HttpError;

class ErrorHandler implements ErrorListener {
    final DataLoader loader;

    ErrorHandler(DataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(HttpError error) {
        loader.deliverError(error.getMessage());
    }
}
