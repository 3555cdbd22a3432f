package app.widget.expand;

import com.launcher.light.theme3d.R;

/** The swipe list's styleable attributes (res/values/attrs_p14.xml), as SwipeListView reads them. */
final class SwipeStyleable {
    static final int[] NCSwipeListView = R.styleable.NCSwipeListView;
    static final int NCSwipeListView_NCSwipeMode = R.styleable.NCSwipeListView_NCSwipeMode;
    static final int NCSwipeListView_NCSwipeActionLeft = R.styleable.NCSwipeListView_NCSwipeActionLeft;
    static final int NCSwipeListView_NCSwipeActionRight = R.styleable.NCSwipeListView_NCSwipeActionRight;
    static final int NCSwipeListView_NCSwipeOffsetLeft = R.styleable.NCSwipeListView_NCSwipeOffsetLeft;
    static final int NCSwipeListView_NCSwipeOffsetRight = R.styleable.NCSwipeListView_NCSwipeOffsetRight;
    static final int NCSwipeListView_NCSwipeOpenOnLongPress = R.styleable.NCSwipeListView_NCSwipeOpenOnLongPress;
    static final int NCSwipeListView_NCSwipeAnimationTime = R.styleable.NCSwipeListView_NCSwipeAnimationTime;
    static final int NCSwipeListView_NCSwipeCloseAllItemsWhenMoveList = R.styleable.NCSwipeListView_NCSwipeCloseAllItemsWhenMoveList;
    static final int NCSwipeListView_NCSwipeFrontView = R.styleable.NCSwipeListView_NCSwipeFrontView;
    static final int NCSwipeListView_NCSwipeBackView = R.styleable.NCSwipeListView_NCSwipeBackView;

    private SwipeStyleable() {
    }
}
