package app.feedback.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.async.workers.StateHolder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.strings.text.StringDecoder;

/**
 * Uploads the feedback form (text, category, contact, up to three screenshots) as a multipart POST to the feedback
 * server, on a worker thread, and tells the registered receivers (the form) the outcome on the main thread.
 */
public final class FeedbackSender {
    /** Told the outcome of a send. */
    public interface Receiver {
        void onEventInUiThread(StateHolder result);
    }

    private static final CopyOnWriteArrayList<Receiver> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The feedback server's address (hidden in the app). */
    private static final String FEEDBACK_URL = StringDecoder.decode(new byte[]{});

    private FeedbackSender() {
    }

    public static void register(Receiver receiver) {
        RECEIVERS.addIfAbsent(receiver);
    }

    public static void unregister(Receiver receiver) {
        RECEIVERS.remove(receiver);
    }

    public static void send(final Context context, final String content, final String category, final String contact,
                            final String[] attachments, final String subject) {
        final String packageName = context.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                deliver(upload(packageName, content, category, contact, attachments, subject));
            }
        }, "feedback-upload").start();
    }

    static StoreResultEvent upload(String packageName, String content, String category, String contact,
                                   String[] attachments, String subject) {
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("subject", subject == null ? "" : subject)
                    .addFormDataPart("content", content == null ? "" : content)
                    .addFormDataPart("category", category == null ? "" : category)
                    .addFormDataPart("contact", contact == null ? "" : contact)
                    .addFormDataPart("package", packageName)
                    .addFormDataPart("model", Build.MODEL == null ? "" : Build.MODEL)
                    .addFormDataPart("sdk", String.valueOf(Build.VERSION.SDK_INT));
            if (attachments != null) {
                for (int i = 0; i < attachments.length; i++) {
                    if (attachments[i] == null) {
                        continue;
                    }
                    File file = new File(attachments[i]);
                    if (file.isFile()) {
                        body.addFormDataPart("image" + i, file.getName(),
                                RequestBody.create(file, MediaType.parse("image/jpeg")));
                    }
                }
            }
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
            Request request = new Request.Builder().url(FEEDBACK_URL).post(body.build()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return new StoreResultEvent(null, false);
                }
                return new StoreResultEvent(response.body().string(), false);
            }
        } catch (Exception e) {
            // no address, no network or a refused upload: the form shows its failure message
            return new StoreResultEvent(null, false);
        }
    }

    private static void deliver(final StoreResultEvent result) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (Receiver receiver : RECEIVERS) {
                    receiver.onEventInUiThread(result);
                }
            }
        });
    }
}
