package app.launcher.services;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.launcher.light.theme3d.R;

/**
 * The battery shortcut of the desktop (com.king.launcher.customitem.BatteryShortcutInfo): its label, its icon, and its
 * action, which opens the system's battery usage screen.
 */
public class BatteryProvider {

    public String getLabel(Context context) {
        return context.getString(R.string.battery_label);
    }

    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.battery_icon);
    }

    public ShortcutAction getAction() {
        return context -> {
            Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                // no battery usage screen on this device
            }
        };
    }
}
