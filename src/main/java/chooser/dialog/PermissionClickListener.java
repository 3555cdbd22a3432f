/*
 * Handles the positive button of a permission prompt: it dismisses the host fragment's dialog and
 * then requests permissions with request code 201, the code the permission result will carry.
 */
package chooser.dialog;

import android.content.DialogInterface;

import app.support.util.PermissionUtils2;

class PermissionClickListener implements DialogInterface.OnClickListener {

    BannerHost fragment;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            fragment.dialog.dismiss();
            if (PermissionUtils2.isAtLeastAndroid13()) {
                fragment.requestPermissions(new String[]{}, 201);
            } else {
                fragment.requestPermissions(new String[]{
                }, 201);
            }
        }
    }
}
