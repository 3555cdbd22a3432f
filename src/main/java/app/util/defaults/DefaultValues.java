package app.util.defaults;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Default values offered in forms: the name of the device's first account (an e-mail address,
 * whose part before '@' the DIY theme upload offers as the author), or null when none can be read.
 */
public final class DefaultValues {

    private DefaultValues() {
    }

    public static String getDefaultValue(Context context) {
        try {
            Account[] accounts = AccountManager.get(context).getAccounts();
            if (accounts != null && accounts.length > 0) {
                return accounts[0].name;
            }
        } catch (SecurityException ignored) {
        }
        return null;
    }
}
