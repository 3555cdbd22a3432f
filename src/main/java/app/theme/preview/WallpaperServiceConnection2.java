/*
 * Handles one bind to an upload wallpaper service. On connection it stores the service interface
 * on the host and reads the service state. It then either opens the image picker or shows a long
 * toast, and unbinds. Each bind serves this single query, and onServiceDisconnected does nothing.
 */
package app.theme.preview;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.collection.util.core.CollectionCheckE;

import com.king.launcher.wallpaper.upload.ServiceState;
import com.king.launcher.wallpaper.upload.UploadWallpaperStub2;
import com.launcher.light.theme3d.R;

import java.security.InvalidAlgorithmParameterException;

import app.device.state.ComponentLookup;

import util.strings.text.StringDecoder;

class WallpaperServiceConnection2 implements ServiceConnection {
    final WallpaperHost host;

    WallpaperServiceConnection2(WallpaperHost host) {
        this.host = host;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.host.controller = UploadWallpaperStub2.asInterface(service);
            int state_i = 0;
            try {
                // A RemoteException is only printed, leaving state_i at 0.
                state_i = this.host.controller.getState();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The state number indexes the ServiceState constants, so it must be in range or
            // ArrayIndexOutOfBoundsException is thrown. After a RemoteException the first constant
            // is used.
            ServiceState state = ServiceState.values()[state_i];
            if (state == ServiceState.AVAILABLE) {
                ComponentLookup.launchImagePicker(host.activity, 2);
            } else {
                Toast.makeText(host.getContext(), R.string.aym, Toast.LENGTH_LONG).show();
            }

            // Unbinds right after the single query, so host.connection must be the connection this
            // object was bound with.
            host.getContext().unbindService(host.connection);
            if (CollectionCheckE.isFlagged(218442465L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{86}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
