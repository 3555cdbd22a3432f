package app.accounts.sync;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.io.InputStream;

import app.notification.wearable.FeatureFlags;

/** Finds the contact a notification's sender name stands for: its photo, and its phone number. */
final class ContactPhotoParser {

    private ContactPhotoParser() {
    }

    /**
     * @param name   the sender's name as the notification shows it
     * @param number receives the contact's phone number when one is found
     * @return the contact's photo, or null (no such contact, no photo, or no permission to read contacts)
     */
    static Bitmap loadContactPhoto(String name, StringBuilder number) {
        if (TextUtils.isEmpty(name) || FeatureFlags.getContext() == null) {
            return null;
        }
        ContentResolver resolver = FeatureFlags.getContext().getContentResolver();
        long contactId = -1;
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " = ?", new String[]{name}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contactId = cursor.getLong(0);
                String phone = cursor.getString(1);
                if (phone != null && number != null) {
                    number.append(phone);
                }
            }
        } catch (RuntimeException noPermission) {
            return null;
        }
        if (contactId < 0) {
            return null;
        }
        Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contact)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
