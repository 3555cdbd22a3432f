package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.king.launcher.customitem.PushData;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.UnrecoverableKeyException;

/** The built-in push source of type 0: the general push (a title and a text), from the push cache; checked daily by TaskScheduler. */
public class PushTaskA extends BasePushProvider {
    public PushTaskA(Context c) throws InterruptedIOException, SyncFailedException, CloneNotSupportedException, UnrecoverableKeyException {
        super(c);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isValid(PushData data) {
        return data != null && !TextUtils.isEmpty(data.title) && !TextUtils.isEmpty(data.content);
    }
}
