package app.lock.pattern;

import android.content.DialogInterface;

import androidx.collection.util.core.I1I11II1lI;

import util.strings.text.StringDecoder;

class ResetDialogClickListener implements DialogInterface.OnClickListener {
    final WebPageActivity owner;

    ResetDialogClickListener(WebPageActivity webPageActivity) {
        this.owner = webPageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (this.owner.webView != null) {
                this.owner.webView.loadUrl(this.owner.getUrl());
            }
            this.owner.dialog.dismiss();
            this.owner.dialog = null;
            if (I1I11II1lI.Il1llIlI1l(365415270L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
