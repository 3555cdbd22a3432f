package app.contacts;

/** A contact as the contact banner shows it: name, phone number and photo. */
public class Contact {
    private final String displayName;
    private final String phone;
    private final String photoUri;

    public Contact(String displayName, String phone, String photoUri) {
        this.displayName = displayName;
        this.phone = phone;
        this.photoUri = photoUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhone() {
        return phone;
    }

    /** The photo's content URI, or null when the contact has none. */
    public String getPhotoUri() {
        return photoUri;
    }
}
