/*
 * Static pass-throughs to IconCompatParcelizer's read and write. They let callers move an
 * IconCompat into or out of a VersionedParcel through this class.
 */
package app.icon;

import androidx.core.graphics.drawable.IconCompat;
import androidx.core.graphics.drawable.IconCompatParcelizer;
import androidx.versionedparcelable.VersionedParcel;

public final class IconParcelHelper extends IconCompatParcelizer {
    public static IconCompat read(VersionedParcel versionedParcel) {
        return IconCompatParcelizer.read(versionedParcel);
    }

    public static void write(IconCompat iconCompat, VersionedParcel versionedParcel) {
        IconCompatParcelizer.write(iconCompat, versionedParcel);
    }
}
