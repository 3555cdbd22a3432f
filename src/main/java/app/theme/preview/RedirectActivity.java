/*
 * Starts the target with a single integer extra set to 1. Calling finish right after startActivity
 * keeps this screen off the back stack, so Back from the target skips it.
 */
package app.theme.preview;

import app.ui.window.EdgeToEdgeActivity;

import android.content.Intent;
import android.os.Bundle;

import util.strings.text.StringDecoder;

/**
 * Redirects to {@link AdLauncher2} and finishes.
 */
public class RedirectActivity extends EdgeToEdgeActivity {

    @Override
    public void onCreate(Bundle simelle)  {

        super.onCreate(simelle);

        Intent intent = new Intent(this, AdLauncher2.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), 1);
        this.startActivity(intent);
        this.finish();
    }
}
