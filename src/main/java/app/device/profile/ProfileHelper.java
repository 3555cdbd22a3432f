package app.device.profile;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/** The device owner's profile (the "Me" contact). */
public final class ProfileHelper {
    private ProfileHelper() {
    }

    /** The owner's display name, or null when there is none or it may not be read. */
    public static String getDefaultName(Context context) {
        if (context == null) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.Profile.CONTENT_URI,
                new String[]{ContactsContract.Profile.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no contacts provider, or no permission to read the profile
        }
        return null;
    }
}
