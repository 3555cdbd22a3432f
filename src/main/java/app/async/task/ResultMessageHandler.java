package app.async.task;

import android.os.Message;

import app.cache6.MessageCallback;

class ResultMessageHandler implements MessageCallback {
    ResultMessageHandler(DownloadQueue downloadQueue) {
        this.owner = downloadQueue;
    }

    final DownloadQueue owner;

    @Override
    public void dispatchMessage(Message message) {
        switch (message.what) {
            case 0:
                if (message.obj != null && (message.obj instanceof ResultMessage)) {
                    ResultMessage body = (ResultMessage) message.obj;
                    body.callback.onResult(body.requestId, body.result);
                }
                break;
            case 1:
                if (message.obj != null && (message.obj instanceof ProgressMessage)) {
                    ProgressMessage body = (ProgressMessage) message.obj;
                    body.callback.onProgress(body.state, body.requestId, body.current, body.total);
                }
                break;
        }
    }
}
