package com.selderex.func.process;

import android.content.Intent;

import java.net.URISyntaxException;

/** Builds Intents from their URI form. */
public class IntentFactory {

    /** The Intent the URI describes (Intent.toUri form), or null when it is not a valid intent URI. */
    public static Intent fromUri(String uri) {
        if (uri == null) {
            return null;
        }
        try {
            return Intent.parseUri(uri, 0);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
