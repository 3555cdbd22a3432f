/*
 * Item-click listener for an AppPickerDialog's list that forwards each click to the dialog's own
 * listener and then dismisses the dialog.
 */
package app.ads.loader2;

import android.view.View;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.IIll1Illll;

import util.strings.text.StringDecoder;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final AppPickerDialog dialog;
    ItemClickListener(AppPickerDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The click is forwarded before dismissing, so the dialog's listener runs while the dialog
        // is still showing.
        dialog.listener.onItemClick(adapterView, view, i, j);
        dialog.dismiss();
        if (IIll1Illll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
