package app.weather.location;

import android.util.Log;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.III111I111;

import util.strings.text.StringDecoder;

public class ConfigInfo {

    public int retryCount = 0;

    public long intervalMillis = 2L * 60L * 1000L;  // 2 minutes

    public String host = "";
    public long lastSyncTime = -1L;
    public String label = StringDecoder.decode(new byte[]{});

    /**
    Returns a string representation of this configuration object.
    @return string representation
    */
    @Override
    public String toString() {
        if (III111I111.IlIIllIlIl(185732532L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        String str = StringDecoder.decode(new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}) + intervalMillis / (60L * 1000L) + StringDecoder.decode(new byte[]{}) + host + StringDecoder.decode(new byte[]{}) + lastSyncTime;
        if (I1lllI1l1l.I1lIIlIl1l(495443488L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return str;
    }
}
