package com.king.launcher;

import android.content.Intent;

/** An app shown in a list (recent apps, a folder being filled): its label and the intent that starts it. */
public class AppItemInfo extends ShortcutInfo {

    public AppItemInfo() {
        super();
    }

    /** Sets the app the item starts, by package. */
    public void setPackageName(String packageName) {
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        intent.setPackage(packageName);
    }

    public String getPackageName() {
        if (intent == null) {
            return null;
        }
        if (intent.getComponent() != null) {
            return intent.getComponent().getPackageName();
        }
        return intent.getPackage();
    }
}
