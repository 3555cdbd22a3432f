package app.weather.location;

import java.io.InvalidClassException;
import java.security.cert.CertStoreException;

public interface StateCallback {
    void onAttach(ResponseInfo result);
    void onRetry() throws InvalidClassException, ReflectiveOperationException, CertStoreException;
    void onFinish();
    void onDetach(ResponseInfo result);
}
