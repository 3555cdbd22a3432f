/*
 * Supplies list rows from the owning LeakDisplayActivity's leaks list, which is read on every
 * call, so count, lookup and row text follow its current contents. getView reuses or inflates a
 * row and fills it with a numbered summary of the record fetched through getLeak.
 */
package app.cache4;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.EOFException;
import java.io.InterruptedIOException;

import resources.leaks.ids.LayoutIds;
import resources.leaks.ids.StringIds;
import resources.leaks.ids.ViewIds;

import util.strings.text.StringDecoder;

class LeakListAdapter extends BaseAdapter
{
    final LeakDisplayActivity activity;

    LeakListAdapter(LeakDisplayActivity canaryleakdisplayactivity) {
        super();
        this.activity = canaryleakdisplayactivity;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        try {
            int size = activity.leaks.size();
            if (l1Illll1ll.I111l1l1l1(1250924434L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Indexes straight into activity.leaks, so a position outside 0..size-1 raises the list's
     * out-of-bounds exception, which is rethrown unchanged.
     */
    public LeakRecord getLeak(int position) {
        try {
            LeakRecord leak = activity.leaks.get(position);
            if (I1l11IlI11.I1lIIlIl1l(213232639L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return leak;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getLeak(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        try {
            // Row ids are just positions, so an id names a different record once the list order
            // changes.
            long itemId = position;
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 280016153L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return itemId;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup group) {
        Object[] objArr = new Object[2];
        // A recycled view is reused as is; a new row is inflated with group only supplying layout
        // params, since attachToRoot is false.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(LayoutIds.leak_canary_leak_row, group, false);
        }
        TextView textView = view.findViewById(ViewIds.leak_canary_row_text);
        TextView textView2 = view.findViewById(ViewIds.leak_canary_row_time);
        LeakRecord leakRecord = getLeak(position);
        // Rows are numbered in reverse: with 5 leaks, position 0 gets 5 and position 4 gets 1,
        // followed by the decoded string.
        String prefix = (this.activity.leaks.size() - position) + StringDecoder.decode(new byte[]{});
        String format ;
        // With no failure recorded, the shortened class name and the retained heap size as a short
        // size string fill the leak_canary_class_has_leaked template.
        if (leakRecord.result.failure == null) {
            objArr[0] = LeakDisplayActivity.classSimpleName(leakRecord.result.className);
            objArr[1] = Formatter.formatShortFileSize(activity, leakRecord.result.retainedHeapSize);
            format = activity.getString(StringIds.leak_canary_class_has_leaked, objArr);
            // Excluded leaks wrap the formatted text in a second template; the number prefix is
            // added afterwards, so it stays outside that wrapper.
            if (leakRecord.result.excludedLeak) {
                format = activity.getString(StringIds.leak_canary_excluded_row, format);
            }
            format = prefix + format;
        } else {
            // A failure shows its exception's simple class name and message, separated by a space;
            // a null message appears as the text "null".
            format = prefix + leakRecord.result.failure.getClass().getSimpleName() + " " + leakRecord.result.failure.getMessage();
        }
        textView.setText(format);
        textView2.setText(StringDecoder.decode(new byte[]{}));
        return view;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
