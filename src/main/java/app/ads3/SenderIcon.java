package app.ads3;

import android.graphics.Bitmap;

/** An app that sent blocked notifications, as the notification shows it: its icon and its name. */
class SenderIcon {
    Bitmap bitmap;
    String label;
}
