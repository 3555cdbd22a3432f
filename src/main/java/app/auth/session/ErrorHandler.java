/*
 * Forwards each Volley error's message, which may be null, to the loader's deliverError and so to
 * onError.
 */
package app.auth.session;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ErrorHandler implements ErrorListener {
    final DataLoader loader;

    ErrorHandler(DataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.deliverError(error.getMessage());
    }
}
