/*
 * Turns a confirmed app choice into the host activity's result. The result is an intent whose
 * component comes from two item values, with the number 2000 and one more string value as extras.
 * After setting it, the listener calls the fragment's onDestroy directly and finishes the
 * activity.
 */
package app.launcher.tabs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.HashMap;

import util.strings.text.StringDecoder;

class PickResultListener implements DialogInterface.OnClickListener {
    final AppPickerFragment owner;
    final HashMap item;
    PickResultListener(AppPickerFragment owner, HashMap item) {
        this.owner = owner;
        this.item = item;
    }
    @Override
    public void onClick(DialogInterface dlg, int which) {
        Intent result = new Intent();
        // setClassName takes the package name first and the class name second; both casts throw if
        // a value is not a String.
        result.setClassName((String)item.get(StringDecoder.decode(new byte[]{})),
                (String)item.get(StringDecoder.decode(new byte[]{})));
        result.putExtra(StringDecoder.decode(new byte[]{}), 2000);
        result.putExtra(StringDecoder.decode(new byte[]{}),
                (String)item.get(StringDecoder.decode(new byte[]{})));
        // The result must be set before finish so the caller receives RESULT_OK with this intent.
        owner.getActivity().setResult(Activity.RESULT_OK, result);
        owner.onDestroy();
        owner.getActivity().finish();
    }
}
