package push.internal.task;

import org.json.JSONObject;

/** On the main thread with the server's answer: the loader parses and dispatches it. */
class ResponseTask implements Runnable {
    final ResponseHandler owner;
    final JSONObject response;

    ResponseTask(ResponseHandler owner, JSONObject response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.owner.handleResponse(response);
    }
}
