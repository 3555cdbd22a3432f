package app.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.king.launcher.LauncherApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.scheduler.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Loads the contacts the contact banner shows: those with a phone number, starred ones first,
 * then the most contacted, one entry per contact, at most {@link #MAX_CONTACTS}. Read off the main
 * thread, delivered on it; without the contacts permission the subscriber gets the error.
 */
public class ContactQuery {

    static final int MAX_CONTACTS = 10;

    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
    };

    public Observable<List<Contact>> loadContacts() {
        return Observable.fromCallable(this::query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    List<Contact> query() {
        List<Contact> contacts = new ArrayList<>();
        ContentResolver resolver = LauncherApp.getAppContext().getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null,
                ContactsContract.CommonDataKinds.Phone.STARRED + " DESC, "
                        + ContactsContract.CommonDataKinds.Phone.TIMES_CONTACTED + " DESC");
        if (cursor == null) {
            return contacts;
        }
        try {
            Set<Long> seen = new HashSet<>();
            while (cursor.moveToNext() && contacts.size() < MAX_CONTACTS) {
                if (seen.add(cursor.getLong(0))) {
                    contacts.add(new Contact(cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                }
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
