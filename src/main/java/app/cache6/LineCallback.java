package app.cache6;

import java.util.HashSet;

import app.util.text.PartCallback;

/** Takes each line of the saved file back into the {@link PersistentStringSet} (without writing the file again). */
class LineCallback implements PartCallback {

    final PersistentStringSet owner;

    LineCallback(PersistentStringSet owner) {
        this.owner = owner;
    }

    @Override
    public void onPart(String part) {
        if (part == null || part.isEmpty()) return;
        if (owner.entries == null) {
            owner.entries = new HashSet<String>();
        }
        owner.entries.add(part);
    }
}
