package app.launcher.tabs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.HashMap;

import util.strings.text.StringDecoder;

/** Confirms the app shortcut picked in {@link AppShortcutFragment}: it goes back to the launcher as the picker's result. */
class ShortcutPickResultListener implements DialogInterface.OnClickListener {
    final AppShortcutFragment owner;
    final HashMap item;

    ShortcutPickResultListener(AppShortcutFragment owner, HashMap item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        Intent result = new Intent();
        result.setClassName((String) item.get(StringDecoder.decode(new byte[]{})),
                (String) item.get(StringDecoder.decode(new byte[]{})));
        result.putExtra(StringDecoder.decode(new byte[]{}), 2001);
        result.putExtra(StringDecoder.decode(new byte[]{}),
                (String) item.get(StringDecoder.decode(new byte[]{})));
        owner.getActivity().setResult(Activity.RESULT_OK, result);
        owner.getActivity().finish();
    }
}
