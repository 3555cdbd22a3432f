package app.ads.loader2;

import android.app.Activity;
import android.app.Dialog;

/** A page that explains a permission in a dialog before asking for it ({@link PermissionDialogListener}). */
class PermissionHost {
    Activity activity;
    Dialog permissionDialog;
}
