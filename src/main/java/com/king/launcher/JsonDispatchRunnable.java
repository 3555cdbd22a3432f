/*
 * Runnable that hands the JSONObject captured at construction to
 * AppConfigStore.getInstance().update when run.
 */
package com.king.launcher;

import org.json.JSONObject;

class JsonDispatchRunnable implements Runnable {
    final JsonResultTask owner;
        final JSONObject payload;

    JsonDispatchRunnable(JsonResultTask owner, JSONObject arg) {
        this.owner = owner;
        payload = arg;
    }

    @Override
    public void run() {
        app.render.scene.AppConfigStore.getInstance().update(payload);
    }
}
