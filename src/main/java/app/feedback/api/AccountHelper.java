package app.feedback.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** The user's first e-mail-like account name, offered as the feedback form's contact; "" when none or not allowed. */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static String getAccount(Context context) {
        try {
            Account[] accounts = AccountManager.get(context).getAccounts();
            for (Account account : accounts) {
                if (account.name != null && account.name.contains("@")) {
                    return account.name;
                }
            }
        } catch (Exception e) {
            // no permission to list accounts
        }
        return "";
    }
}
