package app.net.task;

import java.io.NotActiveException;

/** What a PageCache task tells its caller: done, failed, or the server's answer changed (old, new). */
public interface Callback {
    void onSuccess();

    void onError();

    void onValueChanged(String oldValue, String newValue) throws NotActiveException;
}
