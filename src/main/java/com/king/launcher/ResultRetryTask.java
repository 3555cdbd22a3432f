package com.king.launcher;

import org.json.JSONObject;

/** The theme configuration came without data (or asks for its dialog): applying it is called off. */
class ResultRetryTask implements Runnable {
    final JsonResultTask owner;
    final JSONObject result;

    ResultRetryTask(JsonResultTask owner, JSONObject result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onCancel();
        }
    }
}
