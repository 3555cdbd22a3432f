package app.context;

import com.launcher.light.theme3d.R;

/** The swipe list's styleable attributes (res/values/attrs.xml), as SwipeListView reads them. */
public final class SwipeStyleable {
    public static final int[] NCSwipeListView = R.styleable.NCSwipeListView;
    public static final int NCSwipeListView_NCSwipeMode = R.styleable.NCSwipeListView_NCSwipeMode;
    public static final int NCSwipeListView_NCSwipeActionLeft = R.styleable.NCSwipeListView_NCSwipeActionLeft;
    public static final int NCSwipeListView_NCSwipeActionRight = R.styleable.NCSwipeListView_NCSwipeActionRight;
    public static final int NCSwipeListView_NCSwipeOffsetLeft = R.styleable.NCSwipeListView_NCSwipeOffsetLeft;
    public static final int NCSwipeListView_NCSwipeOffsetRight = R.styleable.NCSwipeListView_NCSwipeOffsetRight;
    public static final int NCSwipeListView_NCSwipeOpenOnLongPress = R.styleable.NCSwipeListView_NCSwipeOpenOnLongPress;
    public static final int NCSwipeListView_NCSwipeAnimationTime = R.styleable.NCSwipeListView_NCSwipeAnimationTime;
    public static final int NCSwipeListView_NCSwipeCloseAllItemsWhenMoveList = R.styleable.NCSwipeListView_NCSwipeCloseAllItemsWhenMoveList;
    public static final int NCSwipeListView_NCSwipeFrontView = R.styleable.NCSwipeListView_NCSwipeFrontView;
    public static final int NCSwipeListView_NCSwipeBackView = R.styleable.NCSwipeListView_NCSwipeBackView;

    private SwipeStyleable() {
    }
}
