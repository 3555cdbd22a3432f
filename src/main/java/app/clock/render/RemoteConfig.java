/*
 * Loads display settings from the AppConfigStore singleton into a shared ConfigValues object: one
 * color and five switches, each keeping its ConfigValues default when the store has no value.
 */
package app.clock.render;

import app.render.scene.AppConfigStore;

import android.graphics.Color;

import androidx.loader.content.drawable.I1l11IlI11;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class RemoteConfig {
    public static ConfigValues config = new ConfigValues();

    public static void load() throws InterruptedException {
        // A fresh ConfigValues supplies the defaults, so a key that is missing from the store
        // reverts to its default rather than keeping a value from an earlier load.
        config = new ConfigValues();
        config.textColor = readColor(config.textColor, StringDecoder.decode(new byte[]{}));

        config.firstSwitch = readBoolean(config.firstSwitch, StringDecoder.decode(new byte[]{}));

        config.secondSwitch = readBoolean(config.secondSwitch, StringDecoder.decode(new byte[]{}));

        config.thirdSwitch = readBoolean(config.thirdSwitch, StringDecoder.decode(new byte[]{}));

        config.fourthSwitch = readBoolean(config.fourthSwitch, StringDecoder.decode(new byte[]{}));

        config.doubleSided = readBoolean(config.doubleSided, StringDecoder.decode(new byte[]{}));
    }


    private static boolean readBoolean(boolean defaultVal, String key) {
        if (I1l11IlI11.I1lIIlIl1l(322760051L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        var value = AppConfigStore.getInstance().getValue(StringDecoder.decode(new byte[]{}), key);

        // Boolean.parseBoolean yields true only for "true" in any letter case; any other present
        // string, such as "yes", gives false, not the default.
        return value != null ? Boolean.parseBoolean(value) : defaultVal;
    }

    private static int readColor(int defaultVal, String key) throws InterruptedException {
        if (l1l1l11III.Il1llIlI1l(255928742L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        var colorStr = AppConfigStore.getInstance().getValue(StringDecoder.decode(new byte[]{}), key);
        // A present but unparsable string, such as "#12", makes Color.parseColor throw
        // IllegalArgumentException; the stack trace is printed and the default is returned.
        if (colorStr != null) {
            try {
                return Color.parseColor(colorStr);
            } catch (IllegalArgumentException ignore) {
                ignore.printStackTrace();
            }


        }
        return defaultVal;
    }
}
