package app.net.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import net.dispatch.filter.TaskFilter;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The request queue of the request client. Requests added here are answered from the cache when it holds a fresh
 * response, else sent over HTTP (OkHttp) by a pool of worker threads, retried as their {@link BackoffPolicy} allows,
 * parsed on the worker and delivered on the main thread.
 */
public class ImageLoader {

    private static final int DEFAULT_POOL_SIZE = 4;

    private static OkHttpClient sharedClient;

    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final Set<BaseLoadTask<?>> currentRequests = new HashSet<BaseLoadTask<?>>();
    private final PriorityBlockingQueue<BaseLoadTask<?>> networkQueue = new PriorityBlockingQueue<BaseLoadTask<?>>();
    private final Cache cache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Thread[] dispatchers;
    private volatile boolean quit;

    public ImageLoader(Cache cache) {
        this(cache, DEFAULT_POOL_SIZE);
    }

    public ImageLoader(Cache cache, int threadPoolSize) {
        this.cache = cache;
        this.dispatchers = new Thread[threadPoolSize];
    }

    static synchronized OkHttpClient client() {
        if (sharedClient == null) {
            sharedClient = new OkHttpClient.Builder().followRedirects(true).build();
        }
        return sharedClient;
    }

    /** Starts the worker threads. */
    public synchronized void start() {
        stop();
        quit = false;
        for (int i = 0; i < dispatchers.length; i++) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    dispatchLoop();
                }
            }, "request-dispatcher-" + i);
            t.setDaemon(true);
            dispatchers[i] = t;
            t.start();
        }
    }

    /** Stops the worker threads; queued requests stay queued. */
    public synchronized void stop() {
        quit = true;
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) {
                dispatchers[i].interrupt();
                dispatchers[i] = null;
            }
        }
    }

    public Cache getCache() {
        return cache;
    }

    public int getSequenceNumber() {
        return sequenceGenerator.incrementAndGet();
    }

    /** Queues a request and returns it. */
    public <T> BaseLoadTask<T> add(BaseLoadTask<T> request) {
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        networkQueue.add(request);
        return request;
    }

    /** Cancels every queued request the filter accepts. */
    public void cancelAll(TaskFilter filter) {
        synchronized (currentRequests) {
            for (BaseLoadTask<?> request : currentRequests) {
                if (filter.accept(request)) {
                    request.cancel();
                }
            }
        }
    }

    /** Cancels every queued request with the given tag. */
    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelAll(new TaskFilter() {
            @Override
            public boolean accept(BaseLoadTask<?> request) {
                return request.getTag() == tag;
            }
        });
    }

    <T> void finish(BaseLoadTask<T> request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }

    private void dispatchLoop() {
        while (!quit) {
            BaseLoadTask<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                process(request);
            } catch (RuntimeException e) {
                CacheLogger.error("Unhandled exception %s", e.toString());
                postError(request, new RetryException(e));
            }
        }
    }

    private <T> void process(BaseLoadTask<T> request) {
        if (request.isCanceled()) {
            request.finish("discard-canceled");
            return;
        }
        BitmapBytes entry = null;
        if (request.shouldCache() && cache != null) {
            entry = cache.get(request.getCacheKey(), true);
            if (entry != null && entry.data != null && !entry.isExpired()) {
                request.addMarker("cache-hit");
                Response<T> response = request.parseNetworkResponse(new ErrorInfo(entry.data, entry.responseHeaders));
                if (response != null && response.isSuccess()) {
                    if (!entry.refreshNeeded()) {
                        postResponse(request, response, null);
                        return;
                    }
                    request.setCacheEntry(entry);
                    response.intermediate = true;
                    postResponse(request, response, null);
                } else {
                    entry = null;
                }
            }
            if (entry != null) {
                request.setCacheEntry(entry);
            }
        }
        long start = System.currentTimeMillis();
        ErrorInfo networkResponse;
        try {
            networkResponse = performRequest(request, entry);
        } catch (RetryException e) {
            e.setNetworkTimeMs(System.currentTimeMillis() - start);
            postError(request, request.parseNetworkError(e));
            return;
        }
        request.addMarker("network-http-complete");
        if (networkResponse.notModified && request.hasHadResponseDelivered()) {
            request.finish("not-modified");
            return;
        }
        Response<T> response;
        try {
            response = request.parseNetworkResponse(networkResponse);
        } catch (RuntimeException e) {
            response = Response.error(new ErrorWrapper(e));
        }
        if (response == null) {
            postError(request, new ErrorWrapper(networkResponse));
            return;
        }
        request.addMarker("network-parse-complete");
        if (response.isSuccess() && request.shouldCache() && cache != null && response.cacheEntry != null) {
            try {
                cache.put(request.getCacheKey(), response.cacheEntry, null);
            } catch (RuntimeException e) {
                CacheLogger.warn("cache put failed: %s", e.toString());
            }
        }
        if (response.isSuccess()) {
            postResponse(request, response, null);
        } else {
            postError(request, request.parseNetworkError(response.error));
        }
    }

    /** Sends the request over HTTP, retrying as its policy allows; a 304 is answered from the cached entry. */
    private ErrorInfo performRequest(BaseLoadTask<?> request, BitmapBytes entry) throws RetryException {
        while (true) {
            long start = System.currentTimeMillis();
            try {
                Request.Builder builder = new Request.Builder().url(request.getUrl());
                Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
                if (entry != null) {
                    if (entry.etag != null) {
                        headers.put("If-None-Match", entry.etag);
                    }
                    if (entry.lastModified > 0) {
                        headers.put("If-Modified-Since", formatDate(entry.lastModified));
                    }
                }
                Map<String, String> extra = request.getHeaders();
                if (extra != null) {
                    headers.putAll(extra);
                }
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getKey() != null && h.getValue() != null) {
                        builder.header(h.getKey(), h.getValue());
                    }
                }
                byte[] body = request.getBody();
                MediaType type = MediaType.parse(request.getBodyContentType());
                switch (request.getMethod()) {
                    case BaseLoadTask.POST:
                        builder.post(RequestBody.create(body == null ? new byte[0] : body, type));
                        break;
                    case BaseLoadTask.PUT:
                        builder.put(RequestBody.create(body == null ? new byte[0] : body, type));
                        break;
                    case BaseLoadTask.PATCH:
                        builder.patch(RequestBody.create(body == null ? new byte[0] : body, type));
                        break;
                    case BaseLoadTask.DELETE:
                        builder.delete(body == null ? null : RequestBody.create(body, type));
                        break;
                    case BaseLoadTask.HEAD:
                        builder.head();
                        break;
                    case BaseLoadTask.OPTIONS:
                        builder.method("OPTIONS", null);
                        break;
                    case BaseLoadTask.TRACE:
                        builder.method("TRACE", null);
                        break;
                    default:
                        builder.get();
                        break;
                }
                int timeout = request.getTimeoutMs();
                OkHttpClient client = client().newBuilder()
                        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(timeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                        .build();
                try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
                    int status = response.code();
                    Map<String, String> responseHeaders = toMap(response.headers());
                    long elapsed = System.currentTimeMillis() - start;
                    if (status == 304) {
                        if (entry == null) {
                            return new ErrorInfo(304, null, responseHeaders, true, elapsed);
                        }
                        Map<String, String> merged = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
                        if (entry.responseHeaders != null) {
                            merged.putAll(entry.responseHeaders);
                        }
                        merged.putAll(responseHeaders);
                        return new ErrorInfo(304, entry.data, merged, true, elapsed);
                    }
                    byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
                    ErrorInfo info = new ErrorInfo(status, data, responseHeaders, false, elapsed);
                    if (status >= 200 && status <= 299) {
                        return info;
                    }
                    if (status == 401 || status == 403) {
                        retryOrThrow(request, "auth", new RequestException(info));
                        continue;
                    }
                    throw new RetryException(info);
                }
            } catch (SocketTimeoutException e) {
                retryOrThrow(request, "socket", new RetryException("timeout", e));
            } catch (UnknownHostException | ConnectException e) {
                throw new ConnectionError(e);
            } catch (IOException e) {
                throw new ConnectionError(e);
            } catch (IllegalArgumentException e) {
                throw new RetryException("Bad URL " + request.getUrl(), e);
            }
        }
    }

    private static void retryOrThrow(BaseLoadTask<?> request, String name, RetryException error) throws RetryException {
        int oldTimeout = request.getTimeoutMs();
        try {
            request.getRetryPolicy().retry(error);
        } catch (RetryException e) {
            request.addMarker(name + "-timeout-giveup [timeout=" + oldTimeout + "]");
            throw e;
        }
        request.addMarker(name + "-retry [timeout=" + oldTimeout + "]");
    }

    private static String formatDate(long epochMs) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return format.format(new java.util.Date(epochMs));
    }

    private static Map<String, String> toMap(Headers headers) {
        Map<String, String> map = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.size(); i++) {
            map.put(headers.name(i), headers.value(i));
        }
        return map;
    }

    private <T> void postResponse(final BaseLoadTask<T> request, final Response<T> response, final Runnable after) {
        request.markDelivered();
        request.addMarker("post-response");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                if (response.isSuccess()) {
                    request.deliverResponse(response.result);
                } else {
                    request.deliverError(response.error);
                }
                if (response.intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                if (after != null) {
                    after.run();
                }
            }
        });
    }

    private void postError(final BaseLoadTask<?> request, final RetryException error) {
        request.addMarker("post-error");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                request.deliverError(error);
                request.finish("done");
            }
        });
    }
}
