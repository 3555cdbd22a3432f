/*
 * On click, builds an intent whose data URI is made from a scheme and the host's own package name,
 * then starts it from the host.
 */
package app.ui.panel;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.strings.text.StringDecoder;

class SettingsClickListener implements View.OnClickListener {

    final ControlPanel host;

    SettingsClickListener(ControlPanel host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}), host.getPackageName(), null));

        // Request code 200 is the value the host receives back in onActivityResult to recognise
        // this launch.
        host.startActivityForResult(intent, 200);

    }

}
