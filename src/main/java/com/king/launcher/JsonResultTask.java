/*
 * Parses jsonText into a JSONObject, treating null or invalid text as no data. The listener path
 * then posts one of two background tasks, a retry task may be posted through the handler, and a
 * parsed object goes to a background dispatcher. Parse errors are printed and never thrown, so
 * hasData is the only sign of a bad result.
 */
package com.king.launcher;

import android.util.Log;

import app.render.scene.AppConfigStore;
import app.theme.service.ThemeApplyListener;

import com.sys.launcher.utils.BackgroundExecutor;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the result text and notifies the listener and handler.
 */
class JsonResultTask implements Runnable {
    final int mode;
    final HostContainer handler;
    final String jsonText;
    final WeakOwnerListener owner;
    final boolean silent;
    final ThemeApplyListener listener;
    final boolean forced;
    final boolean skipRetry;

    JsonResultTask(WeakOwnerListener owner, String jsonText, ThemeApplyListener listener, int mode, boolean skipRetry, HostContainer handler, boolean forced, boolean silent) {
        this.owner = owner;
        this.jsonText = jsonText;
        this.listener = listener;
        this.mode = mode;
        this.skipRetry = skipRetry;
        this.handler = handler;
        this.forced = forced;
        this.silent = silent;

    }

    @Override
    public void run() {
        JSONObject object = null;
        if (jsonText != null) {
            try {
                object = new JSONObject(jsonText);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        boolean hasData = (object != null);
        // The flag is cleared whatever the outcome, before any task is posted.
        AppConfigStore.getInstance().setFlag(false);

        if (listener != null) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + hasData);
            if (hasData) {
                // With data the stop task waits 500 ms. Without data the background task is posted
                // with no delay.
                BackgroundExecutor.post(new ScheduledStopTask(this), 500L);
            } else {
                BackgroundExecutor.post(new BackgroundRunnable(this));
            }
        }

        boolean shouldShowDialog = false;
        // Only mode 3 checks the text for the expected substring, and its absence asks for the
        // retry task.
        if (mode == 3 && jsonText != null) {
            shouldShowDialog = !jsonText.contains(StringDecoder.decode(new byte[]{}));
        }

        // The retry is skipped when skipRetry is set. Otherwise it runs after a parse failure in
        // any mode but 0, or after a failed mode 3 check. Bad JSON in mode 0 posts nothing, while
        // bad JSON in mode 2 posts a retry.
        if (!skipRetry && (!hasData && mode != 0 || shouldShowDialog)) {
            handler.postTask(new ResultRetryTask(this, object), 1);
        }

        if (object != null) {
            // The dispatcher receives the same object that was given to the retry task.
            BackgroundExecutor.post(new JsonDispatchRunnable(this, object));
        }
        if (androidx.core.widget.I1III1llll.lIIllII1l1(478874823L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
