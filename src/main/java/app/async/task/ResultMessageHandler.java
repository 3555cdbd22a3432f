/*
 * Routes handler messages to callbacks carried inside the message: code 0 with a ResultPayload
 * calls onComplete with its tag and result, and code 1 with a ProgressInfo calls onProgress with
 * its progress, tag and counts. Other codes, null objects and objects of the wrong type are
 * ignored.
 */
package app.async.task;

import android.os.Message;

import app.cache6.MessageCallback;

class ResultMessageHandler implements MessageCallback {
    ResultMessageHandler(DownloadQueue downloadQueue) {
        this.owner = downloadQueue;
    }

    final DownloadQueue owner;

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                if (message.obj != null && (message.obj instanceof ResultPayload)) {
                    ResultPayload body = (ResultPayload) message.obj;
                    body.callback.onComplete(body.tag, body.result);
                }
                break;
            case 1:
                if (message.obj != null && (message.obj instanceof ProgressInfo)) {
                    ProgressInfo body = (ProgressInfo) message.obj;
                    body.callback.onProgress(body.progress, body.tag, body.current, body.total);
                }
                break;
        }
    }
}
