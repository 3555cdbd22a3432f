/*
 * Sorts launcher records into one order: folders first, then custom shortcuts, then other
 * shortcuts. Records of the same group are ordered by FolderItem.compareFolders for folders and by
 * their seq value otherwise. Any record outside these three groups makes the comparison throw.
 * Every throwable leaves compareItems unchanged through rethrow, including checked ones that
 * compare could not otherwise declare.
 */
package com.king.launcher;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;

import com.king.launcher.customitem.CustomShortcutInfo;

import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class ItemComparator2 implements Comparator {
    /**
     * Keeps the AppListManager it was built with; the comparison code never reads it.
     */
    ItemComparator2(AppListManager AppListManager) {
        this.owner = AppListManager;
    }

    @Override
    public int compare(Object seq1, Object seq2) {
        // Casts both raw arguments to ContentRecord, so any other element type fails with
        // ClassCastException before any ordering takes place.
        return this.compareItems((ContentRecord) seq1, (ContentRecord) seq2);
    }

    public int compareItems(ContentRecord seq1, ContentRecord seq2) {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.I1lllll111(6549)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            // Branch order matters: seq1 is tested as FolderItem, then ShortcutInfo, then
            // CustomShortcutInfo, and the first match decides its group.
            if (seq1 instanceof FolderItem) {
                if (seq2 instanceof FolderItem) {
                    // Folder pairs use FolderItem's own rule rather than seq.
                    int result = FolderItem.compareFolders((FolderItem) seq1, (FolderItem) seq2);
                    if (androidx.appcompat.app.lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 9497)) {
                        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                    }
                    return result;
                }
                // Inside this branch CustomShortcutInfo is tested before ShortcutInfo, and both
                // give -1, so a folder sorts before either kind of shortcut.
                if (seq2 instanceof CustomShortcutInfo) {
                    if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8139)) {
                        throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                    }
                    return -1;
                }
                if (seq2 instanceof ShortcutInfo) {
                    return -1;
                }
                // A second record that is none of the three handled types has no defined place, so
                // the comparison throws.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            if (seq1 instanceof ShortcutInfo) {
                if (seq2 instanceof FolderItem) {
                    return 1;
                }
                // A plain shortcut sorts after a custom one, mirroring the -1 returned from the
                // CustomShortcutInfo branch below.
                if (seq2 instanceof CustomShortcutInfo) {
                    if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1ll1IIl(180590751L)) {
                        throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return 1;
                }
                if (seq2 instanceof ShortcutInfo) {
                    // The long difference is narrowed to int, so seq 7 against seq 3 gives 4 and
                    // the first record sorts after the second.
                    return (int) (seq1.seq - seq2.seq);
                }
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            if (seq1 instanceof CustomShortcutInfo) {
                if (seq2 instanceof FolderItem) {
                    return 1;
                }
                if (seq2 instanceof CustomShortcutInfo) {
                    // Same seq rule as for plain shortcuts, so seq 2 against seq 9 gives -7 and
                    // the first record sorts earlier.
                    return (int) (seq1.seq - seq2.seq);
                }
                if (seq2 instanceof ShortcutInfo) {
                    if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                        throw new CancellationException(StringDecoder.decode(new byte[]{}));
                    }
                    return -1;
                }
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            // Reached when seq1 is none of the three handled types.
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            // Passes the caught throwable on as it is, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the original object is
        // thrown. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    final AppListManager owner;
}
