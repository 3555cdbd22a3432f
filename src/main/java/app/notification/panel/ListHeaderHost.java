package app.notification.panel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.NotifyDispatcher;
import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.List;

import app.notification.blacklist.NotifyBlacklistAdapter;

/**
 * The notification cleaner's panel: a collapsible header (count, guide and close buttons) over the list of the
 * notifications kept in a box of {@link NotificationServiceClient}, a footer that pads the list so the header can
 * collapse, and a "clean" button. It follows the client's changes while attached. The host (an activity) says what
 * closing, finishing and the guide's result do.
 */
public abstract class ListHeaderHost extends FrameLayout implements HostCallbacks {
    /** Message: the clean countdown ended (or pending removals are due): reload the list. */
    static final int MSG_REFRESH = 1;
    /** Message: the next step of the clean countdown. */
    static final int MSG_COUNTDOWN = 2;

    final Object lock = new Object();
    /** The box of {@link NotificationServiceClient} the panel lists. */
    int queryKey = 1;
    /** The package whose notifications the panel is about, or null for all. */
    String packageName;

    final LinearLayout decorView;
    final FrameLayout mcfFrame;
    final View overlayView;
    private final LinearLayout headerView;
    private final TextView titleView;
    private final View guideView;
    private final ListView listView;
    private final View footerView;
    private final TextView actionView;
    private final NotifyBlacklistAdapter adapter;
    private final TimeTable timeTable = new TimeTable(150L);
    private final Handler messageHandler;

    private final int maxHeight;
    private final int minHeight;
    private final int altHeight;
    private int originalHeight;
    private int targetHeight;

    private boolean disposed;
    private boolean stopped;
    private boolean expanded = true;
    private boolean emptyState = true;
    private boolean pendingItems;
    private int countdown;
    private int rangePosition = -1;
    private int rangeMode;

    public ListHeaderHost(Context context) {
        super(context);
        maxHeight = dp(160);
        minHeight = dp(56);
        altHeight = dp(80);
        originalHeight = maxHeight;
        targetHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (disposed)
                    return;
                if (msg.what == MSG_REFRESH) {
                    clearPending(ListHeaderHost.this);
                    refreshNotifications(ListHeaderHost.this);
                } else if (msg.what == MSG_COUNTDOWN) {
                    updateCountdown(ListHeaderHost.this);
                }
            }
        };

        decorView = new LinearLayout(context);
        decorView.setOrientation(LinearLayout.VERTICAL);
        decorView.setBackgroundColor(Color.WHITE);
        addView(decorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        headerView.setPadding(dp(16), 0, dp(16), 0);
        decorView.addView(headerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, maxHeight));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        headerView.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView guide = new TextView(context);
        guide.setText("?");
        guide.setPadding(dp(12), dp(12), dp(12), dp(12));
        guide.setOnClickListener(new GuideCallback(this));
        guideView = guide;
        headerView.addView(guide);
        TextView closeView = new TextView(context);
        closeView.setText("\u00d7");
        closeView.setPadding(dp(12), dp(12), dp(12), dp(12));
        closeView.setOnClickListener(new CloseClickListener(this));
        headerView.addView(closeView);

        mcfFrame = new FrameLayout(context);
        decorView.addView(mcfFrame, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        listView = new ListView(context);
        footerView = new View(context);
        footerView.setLayoutParams(new android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        listView.addFooterView(footerView, null, false);
        adapter = new NotifyBlacklistAdapter(context, true);
        adapter.registerDataSetObserver(new AdapterDataObserver(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        listView.setOnScrollListener(new ScrollTracker(this, new StateChecker(this)));
        mcfFrame.addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        actionView = new TextView(context);
        actionView.setGravity(Gravity.CENTER);
        actionView.setText("OK");
        actionView.setOnClickListener(new NotificationActionClickListener(this));
        decorView.addView(actionView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));

        overlayView = new View(context);
        overlayView.setVisibility(View.GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateTitle();
    }

    // ---- what the host decides ----

    /** Whether the host may finish once the panel is hidden. */
    public abstract boolean canFinish();

    /** The panel was closed by the user. */
    public abstract void onCancel();

    /** The guide asks the host for its result screen. */
    public abstract void returnResult() throws InvalidObjectException;

    // ---- lifecycle ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        disposed = false;
        NotificationServiceClient.getInstance().connect();
        new WeakOwnerCallback(this).onConnected();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposed = true;
        messageHandler.removeCallbacksAndMessages(null);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isReleased() {
        return disposed;
    }

    // ---- HostCallbacks ----

    @Override
    public void clearSelection() {
        listView.clearChoices();
        pendingItems = false;
    }

    @Override
    public void updateRange(int firstVisibleIndex, int totalItemCount) {
        rangePosition = firstVisibleIndex;
        rangeMode = totalItemCount;
        if (firstVisibleIndex >= 0 && firstVisibleIndex < adapter.getCount())
            listView.setSelection(firstVisibleIndex);
    }

    @Override
    public void loadMore() {
        stopped = true;
    }

    @Override
    public boolean isAtEnd() {
        return disposed;
    }

    @Override
    public void setOnStop(boolean onStop) {
        stopped = onStop;
    }

    @Override
    public void notifyChanged() {
        disposed = true;
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void reset() {
        refreshNotifications(this);
    }

    // ---- state the listeners read ----

    public boolean isRefreshPaused() {
        return stopped;
    }

    public boolean isTrackingPaused() {
        return stopped || emptyState;
    }

    public boolean isScrollAllowed() {
        return !disposed && !emptyState;
    }

    public Handler getMessageHandler() {
        return messageHandler;
    }

    public BaseAdapter getNotificationAdapter() {
        return adapter;
    }

    public ListView getNotificationListView() {
        return listView;
    }

    public NotifyBlacklistAdapter getAdapter() {
        return adapter;
    }

    public View getContentView() {
        return mcfFrame;
    }

    public View getHeaderView() {
        return headerView;
    }

    /** Called when the client's box changed: the number kept and whether blocking is on. */
    void onNotificationsChanged(int count, int enabled) {
        if (disposed)
            return;
        if (stopped) {
            pendingItems = true;
            return;
        }
        refreshNotifications(this);
    }

    /** Shows the loaded notifications. */
    void showList(List items) {
        List<SysNotifyBean> beans = new ArrayList<>();
        if (items != null) {
            for (Object item : items)
                if (item instanceof SysNotifyBean)
                    beans.add((SysNotifyBean) item);
        }
        adapter.setData(beans);
        setEmptyState(this, beans.isEmpty());
        updateTitle();
    }

    public void close() {
        hidePanel(this);
        onCancel();
    }

    public void openGuide() {
        try {
            returnResult();
        } catch (InvalidObjectException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The clean button: drops every listed notification. */
    public void handleActionClick() {
        List<SysNotifyBean> beans = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
            beans.add(adapter.getBean(i));
        for (SysNotifyBean bean : beans)
            NotifyDispatcher.getInstance().remove(bean);
        adapter.setData(null);
        setEmptyState(this, true);
        updateTitle();
    }

    private void updateTitle() {
        titleView.setText(String.valueOf(adapter.getCount()));
        actionView.setEnabled(adapter.getCount() > 0);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- accessors the panel's listeners use ----

    static int getListHeight(ListHeaderHost host) {
        return host.listView.getHeight();
    }

    static int getAltHeight(ListHeaderHost host) {
        return host.altHeight;
    }

    static int getMaxHeight(ListHeaderHost host) {
        return host.maxHeight;
    }

    static int getMinHeight(ListHeaderHost host) {
        return host.minHeight;
    }

    static View getFooterView(ListHeaderHost host) {
        return host.footerView;
    }

    static View getGuideView(ListHeaderHost host) {
        return host.guideView;
    }

    static ListView getListView(ListHeaderHost host) {
        return host.listView;
    }

    static View getTrackView(ListHeaderHost host) {
        return host.listView;
    }

    static BaseAdapter getNotificationList(ListHeaderHost host) {
        return host.adapter;
    }

    static TimeTable getTimeTable(ListHeaderHost host) {
        return host.timeTable;
    }

    static int getTargetHeight(ListHeaderHost host) {
        return host.targetHeight;
    }

    static int getOriginalHeight(ListHeaderHost host) {
        return host.originalHeight;
    }

    /** Opens the notification the user tapped and drops it from the box. */
    static void handleItemClick(ListHeaderHost host, int position) {
        if (position < 0 || position >= host.adapter.getCount())
            return;
        SysNotifyBean bean = host.adapter.getBean(position);
        if (bean == null)
            return;
        if (bean.contentIntent != null)
            host.listView.post(new IntentSendRunnable(host, bean.contentIntent, bean.key));
        NotifyDispatcher.getInstance().remove(bean);
        try {
            host.adapter.removeItem(position);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        setEmptyState(host, host.adapter.getCount() == 0);
        host.updateTitle();
    }

    static void setExpanded(ListHeaderHost host, boolean expanded) {
        host.expanded = expanded;
        applyHeight(host, expanded ? host.maxHeight : host.minHeight);
    }

    /** Slides the panel in. */
    static void showPanel(ListHeaderHost host) {
        host.overlayView.setVisibility(View.GONE);
        ValueAnimator animator = ValueAnimator.ofFloat(host.decorView.getTranslationY(), 0f);
        animator.addUpdateListener(new SlideUpdateListener(host));
        animator.setDuration(250L);
        animator.start();
    }

    /** Slides the panel out; the overlay blocks taps meanwhile. */
    static void hidePanel(ListHeaderHost host) {
        host.overlayView.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(host.decorView.getTranslationY(), (float) Math.max(host.getHeight(), 1));
        animator.addUpdateListener(new SlideUpdateListener(host));
        animator.addListener(new AnimStateListener(host));
        animator.setDuration(250L);
        animator.start();
    }

    /** After the panel slid out: the host may finish. */
    static void finishHide(ListHeaderHost host) {
        host.messageHandler.removeMessages(MSG_COUNTDOWN);
        host.countdown = 0;
    }

    /** One step of the clean countdown: the next item fades out of the count. */
    static void updateCountdown(ListHeaderHost host) {
        host.countdown++;
        int left = Math.max(0, host.adapter.getCount() - host.countdown);
        host.titleView.setText(String.valueOf(left));
    }

    static void refreshListScroll(ListHeaderHost host, ListView listView) {
        listView.setAlpha(1f);
        listView.setSelection(0);
    }

    static void applyHeight(ListHeaderHost host, int height) {
        ViewGroup.LayoutParams params = host.headerView.getLayoutParams();
        if (params != null) {
            params.height = Math.max(host.minHeight, Math.min(host.maxHeight, height));
            host.headerView.requestLayout();
        }
    }

    static void clearPending(ListHeaderHost host) {
        host.pendingItems = false;
    }

    static boolean hasPendingItems(ListHeaderHost host) {
        return host.pendingItems;
    }

    /** Loads the box's notifications off the main thread; the list is shown on the main thread. */
    static void refreshNotifications(ListHeaderHost host) {
        if (host.disposed)
            return;
        new Thread(new LoadListRunnable(host)).start();
    }

    static void setEmptyState(ListHeaderHost host, boolean empty) {
        host.emptyState = empty;
        host.listView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }

    /** The list scrolled to an item: the header collapses as the list goes up. */
    static void updateOffset(ListHeaderHost host, int position) {
        setExpanded(host, position <= 0);
    }

    /** Delays of the clean countdown: each item waits a step longer than the one before. */
    static class TimeTable {
        private final long stepMillis;

        TimeTable(long stepMillis) {
            this.stepMillis = stepMillis;
        }

        long delayFor(int index) {
            return index * stepMillis;
        }
    }
}
