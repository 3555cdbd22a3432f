/*
 * Animates the dots beside a LoadingView's text. Each message of type 1 writes a dot string whose
 * length cycles with arg1, then reposts itself 300 ms later with arg1 plus one. The loop keeps
 * going until LoadingView removes the pending messages or nulls dotsHandler.
 */
package app.ui.loading2;

import android.os.Handler;
import android.os.Message;

import androidx.core.widget.I1III1llll;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class LoadingHandler extends Handler {

    final LoadingView view;

    LoadingHandler(LoadingView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (I1III1llll.I1lIIlIl1l(6527)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        if (msg.what == 1) {
            // The index repeats 0, 1, 2 as arg1 grows; for example, arg1 = 4 gives index 1.
            int index = msg.arg1 % 3;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}));
            for (int i = 0; i < index; i++) {
                sb.append(StringDecoder.decode(new byte[]{}));
            }
            view.dotsView.setText(sb);
            // Checking view.dotsHandler rather than this ends the loop once release() has set it
            // to null.
            if (view.dotsHandler != null) {
                view.dotsHandler.sendMessageDelayed(view.dotsHandler.obtainMessage(1, msg.arg1 + 1, 0), 300);
            }
        }
        super.handleMessage(msg);
    }
}
