package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.king.launcher.customitem.PushData;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.UnrecoverableKeyException;

/** The built-in push source of type 3: pushes that open one of the app's screens (named by the title), from the push cache; checked daily by TaskScheduler. */
public class PushTaskC extends BasePushProvider {
    public PushTaskC(Context c) throws InterruptedIOException, SyncFailedException, CloneNotSupportedException, UnrecoverableKeyException {
        super(c);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean isValid(PushData data) {
        return data != null && !TextUtils.isEmpty(data.title);
    }
}
