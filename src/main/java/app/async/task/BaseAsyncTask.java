/*
 * Runs one request on a background task and passes the outcome to a listener. start stores the
 * listener, progress flag, task id and parameters, then executes the task. executeRequest sends
 * the start event, builds an HttpRequest from the overridable getters and hands it to
 * ShowSlotOneRunnable.performRequest. It then folds any JSON status in the body into the result
 * and stores processResponse's return value as the result's extra. A normal finish and a
 * cancellation both send the finish event before the listener receives a TaskResult.
 */
package app.async.task;

import android.text.TextUtils;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAsyncTask extends BackgroundTask implements TaskConfig {
    protected static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Passed as the id argument of every configure and dispatchEvent call to the listener;
     * assigned by start.
     */
    protected int taskId;

    /**
     * Called once per executeRequest, after JSON status handling, and its return value becomes the
     * response's extra; allowRetry is true only when the state is still SUCCESS at that point, and
     * false for every other state.
     */
    public abstract Object processResponse(TaskResult response, boolean allowRetry) throws PortUnreachableException, KeyStoreException, NoSuchProviderException, CertPathValidatorException, CertificateNotYetValidException;

    /**
     * Its value becomes the request's enabled flag, and returning true also makes applyJsonStatus
     * skip parsing the body.
     */
    public boolean shouldRetry() {
        return false;
    }

    private ConnectionListener listener;
    /**
     * Gates every configure call to the listener and is copied into the request's cached flag,
     * which ChunkedByteArrayEntity checks before reporting upload progress.
     */
    private boolean progressEnabled = false;
    /**
     * Set by start and never cleared, so a second start on the same instance throws
     * IllegalStateException.
     */
    private boolean started;
    private Map<String, Object> params;

    @Override
    protected Object doInBackground(Object[] params) throws InterruptedIOException, InvalidObjectException, StreamCorruptedException, SyncFailedException, PortUnreachableException, UnknownHostException, UnknownServiceException, KeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CRLException, CertPathValidatorException, CertificateNotYetValidException, BrokenBarrierException {
        return executeRequest((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object data) {
        postResult((TaskResult) data);
        if (IIlII1IIll.I1I1l1IlII(316951881L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void start(ConnectionListener listener, boolean enableProgress, int taskId, HashMap<String, Object> params) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(489658494L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // Each instance runs once: a repeat call is rejected before any stored field is
            // overwritten.
            if (started) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            this.listener = listener;
            this.progressEnabled = enableProgress;
            this.taskId = taskId;
            this.params = params;
            started = true;
            try {
                // The first execute argument is 1 for a RAW body and 0 for any other encoding, so
                // the default JSON encoding gives 0.
                if (getConnectionType() != BodyEncoding.RAW) {
                    this.execute(0, new Void[0]);
                } else {
                    this.execute(1, new Void[0]);
                }
            } catch (Exception e) {
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public boolean isAborted() {
        // This returns the result of the base cancel called with false rather than reading a
        // stored flag.
        return super.cancel(false);
    }

    public HttpMethod getExecutionMode() {
        return HttpMethod.POST;
    }

    public String getDescription() {
        return "";
    }

    public BodyEncoding getConnectionType() {
        // JSON by default; this value chooses the execute mode in start and becomes the request
        // encoding, and it must be JSON for applyJsonStatus to parse the body.
        BodyEncoding encoding = BodyEncoding.JSON;
        if (IIIIl1lll1.IlIll11lI1(9581)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return encoding;
    }

    public List<NameValuePair> buildParams() {
        try {
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4130)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            // A new list holding two fixed pairs is built on each call and becomes the request
            // parameters.
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            params.add(new BasicNameValuePair(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            if (llIIl1IIII.I1I1l1IlII(9017)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return params;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    protected void notifyListener(TaskResult response) {
        // Does nothing without a listener or with a null response; otherwise hands the response to
        // dispatchEvent together with this task's id.
        if (listener != null && response != null) {
            listener.dispatchEvent(taskId, response);
        }
    }

    private void notifyStart() throws InvalidObjectException, UnknownHostException {
        if (lll11IIIlI.lIIllII1l1(282712938L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        // Sends event 0 with zero counts, but only when a listener exists and progress was enabled
        // in start.
        if (listener != null && progressEnabled) {
            listener.configure(0, taskId, 0L, 0L);
        }
        if (llIll1I1I1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Mode 0 maps to event 1 and any other mode to event 2, with current and total passed through
     * unchanged; for example, after the first 1024-byte block of a 3000-byte upload,
     * ChunkedByteArrayEntity's mode-0 call sends event 1 with 1024 and 3000.
     */
    public void notifyProgress(int mode, long current, long total) throws UnknownHostException {
        if (listener != null && progressEnabled) {
            if (mode == 0) {
                listener.configure(1, taskId, current, total);
            } else {
                listener.configure(2, taskId, current, total);
            }
        }
    }

    private void notifyFinish() {
        try {
            if (IIlII1IIll.I1lIIlIl1l(5312)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // Event 3 with zero counts closes the sequence begun by notifyStart, under the same
            // listener and progress gate.
            if (listener != null && progressEnabled) {
                listener.configure(3, taskId, 0L, 0L);
            }
            if (lI1l1lIlIl.I1I1l1llIl(2436)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    protected TaskResult executeRequest(Void... params) throws InterruptedIOException, InvalidObjectException, StreamCorruptedException, SyncFailedException, PortUnreachableException, UnknownHostException, UnknownServiceException, KeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CRLException, CertPathValidatorException, CertificateNotYetValidException, BrokenBarrierException {
        if (time.temporal.internal.lI1l1lIlIl.IIl1lI1IIl(166427440L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        System.currentTimeMillis();
        // The start event goes out before the request is built, so the listener has already seen
        // it if building throws.
        this.notifyStart();
        HttpRequest request = this.buildRequestData();
        // The returned result is used without a null check, so performRequest has to return a
        // TaskResult.
        TaskResult response = ShowSlotOneRunnable.performRequest(request, this);
        // Only these states carry a body that may hold an embedded status object
        if (response.getState() == TaskStatus.SUCCESS || response.getState() == TaskStatus.REDIRECTED || response.getState() == TaskStatus.BAD_REQUEST || response.getState() == TaskStatus.UNAUTHORIZED || response.getState() == TaskStatus.FORBIDDEN || response.getState() == TaskStatus.NOT_FOUND || response.getState() == TaskStatus.INTERNAL_ERROR) {
            // This runs before the state test below, so a SUCCESS body whose status code is
            // nonzero or unreadable becomes RESPONSE_ERROR and is processed with allowRetry false.
            this.applyJsonStatus(response);
            if (response.getState() != TaskStatus.SUCCESS) {
                response.setExtra(this.processResponse(response, false));
                return response;
            } else {
                response.setExtra(this.processResponse(response, true));
                return response;
            }
        } else {
            // States outside the listed set skip JSON parsing but still pass through
            // processResponse with false.
            response.setExtra(this.processResponse(response, false));
            return response;
        }
    }

    protected void postResult(TaskResult response) {
        // The order is the base onPostExecute, then the finish event, then the result, so a
        // listener receives event 3 before dispatchEvent.
        super.onPostExecute(response);
        this.notifyFinish();
        this.notifyListener(response);
        if (androidx.collection.util.core.lI1l1lIlIl.l1lllII1I1(7807)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onCancelledDefault() throws InterruptedIOException, CertificateException {
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        super.onCancelledDefault();
        this.notifyFinish();
        // Cancellation uses the same two channels as a normal finish, but with a fresh result
        // whose only value set is the CANCELLED state, so its payload and extra stay null.
        TaskResult response = new TaskResult();
        response.setState(TaskStatus.CANCELLED);
        this.notifyListener(response);
    }

    private HttpRequest buildRequestData() throws StreamCorruptedException, SyncFailedException, SocketTimeoutException, UnknownServiceException, KeyManagementException, NoSuchAlgorithmException, CRLException {
        // shouldRetry fills the enabled flag, progressEnabled fills the cached flag, isEnabled
        // fills the retryable flag and getKey becomes the name.
        HttpRequest request = new HttpRequest();
        request.setUrl(getDescription());
        request.setName(getKey());
        request.setMethod(getExecutionMode());
        request.setEncoding(getConnectionType());
        request.setParams(buildParams());
        request.setEnabled(shouldRetry());
        request.setCached(progressEnabled);
        request.setRetryable(isEnabled());
        return request;
    }

    private void applyJsonStatus(TaskResult response) throws InterruptedIOException, KeyException {
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        String responseText = response.getPayload();
        // The response is left untouched when the payload is null or empty, when the encoding
        // isn't JSON, or when shouldRetry returns true.
        if (TextUtils.isEmpty(responseText) || getConnectionType() != BodyEncoding.JSON || shouldRetry()) {
            return;
        }

        JSONObject json;
        try {
            json = new JSONObject(responseText);
            // Only a body containing the status object is examined; its code and message are
            // copied onto the response, and any nonzero code switches the state to RESPONSE_ERROR,
            // while code 0 keeps the current state.
            if (json.has(StringDecoder.decode(new byte[]{}))) {
                JSONObject status = json.getJSONObject(StringDecoder.decode(new byte[]{}));
                int code = status.getInt(StringDecoder.decode(new byte[]{}));
                String message = status.getString(StringDecoder.decode(new byte[]{}));
                response.setStatusCode(code);
                response.setMessage(message);
                if (code != 0) {
                    response.setState(TaskStatus.RESPONSE_ERROR);
                }
            }
        } catch (JSONException e) {
            // Invalid JSON, or a status object missing its code or message, also ends as
            // RESPONSE_ERROR; both values are read before either is stored, so neither is copied
            // in that case.
            response.setState(TaskStatus.RESPONSE_ERROR);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable escapes unchanged,
        // and the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
