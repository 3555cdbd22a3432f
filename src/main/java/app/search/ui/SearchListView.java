/*
 * A ListView that also holds a RecentAppsAdapter through its own setter and getter, kept apart
 * from ListView's own adapter. Each accessor runs a check first and throws if that check returns
 * true.
 */
package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.lIIIllIlll;

import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class SearchListView extends ListView {
    private RecentAppsAdapter adapter;

    public SearchListView(Context context) {
        super(context);
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSearchListViewAdapter(RecentAppsAdapter adapter) {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // The adapter is only stored; ListView.setAdapter is not called, so the rows shown are not
        // affected.
        this.adapter = adapter;
    }

    public RecentAppsAdapter getSearchListViewAdapter() {
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8944)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Returns null until setSearchListViewAdapter has run.
        return this.adapter;
    }
}
