/*
 * Handles broadcasts for the update download. For one action, it checks that the broadcast's long
 * extra equals the value returned by PackageHelper.getLastCheckTime(). If it does, it asks
 * DownloadManager for that download's file URI and passes it to PackageHelper.openFile. For a
 * second action, it starts an activity in a new task. Failures while opening the file are rethrown
 * unchecked through sneakyThrow.
 */
package app.update2;

import app.update.PackageHelper;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.III1I1lllI;

import java.security.cert.CRLException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class DownloadReceiver extends BroadcastReceiver {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}) + intent.getAction());
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}).equals(action)) {
            // The extra defaults to -1 when absent, so a broadcast without it only goes on if
            // getLastCheckTime() also returns -1.
            long longExtra = intent.getLongExtra(StringDecoder.decode(new byte[]{}), -1L);
            // Broadcasts carrying any other id are ignored, so only the download whose id
            // PackageHelper holds is opened.
            if (longExtra == PackageHelper.getLastCheckTime()) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}) + longExtra);
                openDownloadedFile(context, longExtra);
            }
        } else if (StringDecoder.decode(new byte[]{}).equals(action)) {
            Intent downloadsIntent = new Intent(StringDecoder.decode(new byte[]{}));
            // FLAG_ACTIVITY_NEW_TASK, needed when starting from a receiver
            downloadsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(downloadsIntent);
        }
        if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1426155144L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static void openDownloadedFile(Context context, long downloadId) {
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
            // Without a DownloadManager service nothing is opened and the method returns quietly.
            if (downloadManager == null) {
                if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // DownloadManager gives null here when the id has no successfully finished download,
            // and that case is only logged.
            Uri uriForDownloadedFile = downloadManager.getUriForDownloadedFile(downloadId);
            if (uriForDownloadedFile != null) {
                PackageHelper.openFile(context, uriForDownloadedFile);
            } else {
                Log.d(TAG, StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Every failure, checked or not, leaves as an unchecked throw, so onReceive need not
            // declare it.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Type erasure makes this cast a no-op, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) to end a
        // branch.
        throw (T) th;
    }
}
