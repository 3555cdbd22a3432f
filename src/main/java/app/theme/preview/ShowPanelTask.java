/*
 * A Runnable that ends the preview's loading state. It hides the loading view, re-enables
 * dragging, and makes the source's two buttons and two labels clickable only when applied is
 * false. When applied is false it shows a long toast. When applied is true it sends a broadcast
 * carrying a boolean extra set to false.
 */
package app.theme.preview;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class ShowPanelTask implements Runnable {

    final boolean applied;
    final BitmapSource source;
    final ImagePreviewView preview;

    ShowPanelTask(ImagePreviewView previewView, BitmapSource bitmapSource, boolean isApplied) {
        preview = previewView;
        source = bitmapSource;
        applied = isApplied;
    }

    @Override
    public void run() {
        preview.loadingView.setVisibility(View.GONE);
        preview.dragView.setCanDrage(true);
        // All four controls take the same clickable state, so they are all enabled or all disabled
        // together.
        source.primaryButton.setClickable(!applied);
        source.primaryLabel.setClickable(!applied);
        source.secondaryButton.setClickable(!applied);
        source.secondaryLabel.setClickable(!applied);
        if (!applied) {
            Toast.makeText(preview.context, R.string.ayj, Toast.LENGTH_LONG).show();
        }

        if (applied) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}), false);
            preview.context.sendBroadcast(intent);
        }
    }
}
