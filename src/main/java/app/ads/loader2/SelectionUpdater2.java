/*
 * Synchronises the selected flag of every item in the owner's ThemeTree rows with a given list,
 * then refreshes the owner's adapter. For each tree it clears start, middle and end, and re-marks
 * those whose id equals the id of a non-null list entry that is not a CachedTheme. When owner.rows
 * is null it does nothing, including no adapter refresh.
 */
package app.ads.loader2;

import java.util.Iterator;
import java.util.List;

import util.strings.text.StringDecoder;

class SelectionUpdater2 implements Runnable {

    final ListHolder owner;
    final List items;

    SelectionUpdater2(ListHolder holder, List list) {
        this.owner = holder;
        this.items = list;
    }

    @Override
    public void run() {
        if (this.owner.rows != null) {
            Iterator rowIterator = this.owner.rows.iterator();

            while(rowIterator.hasNext()) {
                ThemeTree tree = (ThemeTree)rowIterator.next();
                AlbumItem combined = tree.start;
                AlbumItem old = tree.middle;
                AlbumItem fresh = tree.end;
                // start is dereferenced without a null check, so every tree must have a non-null
                // start. middle and end may be null.
                combined.setSelected(false);
                if (old != null) {
                    old.setSelected(false);
                }

                if (fresh != null) {
                    fresh.setSelected(false);
                }

                List selected = this.items;
                Iterator selectedIterator = selected.iterator();

                while(selectedIterator.hasNext()) {
                    AlbumItem candidate = (AlbumItem)selectedIterator.next();
                    // CachedTheme entries in the list never select anything.
                    if (candidate != null && !(candidate instanceof CachedTheme)) {
                        // Matching is by getId().equals, not identity, so distinct objects with
                        // equal ids both count as selected. A candidate with a null id would throw
                        // here.
                        if (candidate.getId().equals(combined.getId())) {
                            combined.setSelected(true);
                        }

                        if (old != null && candidate.getId().equals(old.getId())) {
                            old.setSelected(true);
                        }

                        if (fresh != null && candidate.getId().equals(fresh.getId())) {
                            fresh.setSelected(true);
                        }
                    }
                }
            }

            // Called once after all rows are updated, not once per row.
            this.owner.adapter.notifyDataSetChanged();
            if (androidx.core.widget.l11I11I11l.ll1lI1I1l1(332070437L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        }

    }
}
