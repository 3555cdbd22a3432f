package app.ads.loader2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.widget.pullrefresh.PullListView;

/**
 * The list inside a pull-to-refresh list ({@link PullListView#createListView}): a ListView that knows its owner, so
 * subclasses can let the owner decide on intercepted touches ({@link TouchInterceptLayout2}).
 */
class BaseInterceptLayout extends ListView {
    final PullListView owner;

    BaseInterceptLayout(PullListView owner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = owner;
    }
}
