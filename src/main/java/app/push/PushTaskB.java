package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.king.launcher.customitem.PushData;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.UnrecoverableKeyException;

/** The built-in push source of type 2: pushes that open a link, from the push cache; checked daily by TaskScheduler. */
public class PushTaskB extends BasePushProvider {
    public PushTaskB(Context c) throws InterruptedIOException, SyncFailedException, CloneNotSupportedException, UnrecoverableKeyException {
        super(c);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isValid(PushData data) {
        return data != null && !TextUtils.isEmpty(data.linkUrl);
    }
}
