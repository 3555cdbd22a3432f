package app.asynctask;

import java.io.FileNotFoundException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.KeyManagementException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import app.data.cache.ConfigSet;
import app.net.request.RequestUrlBuilder;
import lombok.SneakyThrows;

/**
 * A {@link CachedTask} of one source type: its key is the source type, its request is built by
 * {@link #buildRequest()} (subclasses add their parameters), how long its cache holds is {@link #getCacheDuration()},
 * and its result comes to {@link #onResponse} (a set) or {@link #onFailure} (none).
 */
public abstract class TaskBase extends CachedTask {

    protected final int sourceType;
    protected final int preload;
    protected final String token;

    protected TaskBase(int sourceType, int preload, String token) {
        super(String.valueOf(sourceType));
        this.sourceType = sourceType;
        this.preload = preload;
        this.token = token;
    }

    /** The request of the task; subclasses add their parameters to it. */
    protected RequestUrlBuilder buildRequest() throws FileNotFoundException, InterruptedException,
            ReflectiveOperationException, NoRouteToHostException, UnknownServiceException, KeyManagementException,
            CRLException, CertificateEncodingException, BrokenBarrierException, TimeoutException {
        return super.openStore();
    }

    @Override
    protected RequestUrlBuilder openStore() throws FileNotFoundException, InterruptedException,
            ReflectiveOperationException, NoRouteToHostException, UnknownServiceException, KeyManagementException,
            CRLException, CertificateEncodingException, BrokenBarrierException, TimeoutException {
        return buildRequest();
    }

    /** How long (ms) the cached set holds. */
    @SneakyThrows
    protected long getCacheDuration() throws InstantiationException {
        return super.getStartTime();
    }

    @Override
    protected long getStartTime() throws InstantiationException, PortUnreachableException, UnknownHostException {
        return getCacheDuration();
    }

    @Override
    public void logResult(ConfigSet configSet) {
        onResponse(configSet);
    }

    @Override
    public void onFailed(ConfigSet configSet) {
        onFailure(configSet);
    }

    /** The task's set came. */
    public void onResponse(ConfigSet config) {
        super.logResult(config);
    }

    /** The task brought no set. */
    public void onFailure(ConfigSet config) {
        super.onFailed(config);
    }
}
