/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule (served only from JitPack): the load-more footer
 * of an adapter. When the footer comes into view the listener is asked for the next page; the caller then ends
 * the load with loadComplete (more may follow), loadEnd (no more) or loadFail (a tap on the footer retries).
 */
package recycler.adapter.base;

import android.view.View;
import android.widget.TextView;


public class LoadMoreModule {
    /** Asked for the next page. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int FAILED = 2;
    private static final int END = 3;

    private final QuickAdapter<?> adapter;
    private OnLoadMoreListener listener;
    private boolean enabled = true;
    private boolean showFooterAtEnd = false;
    private int state = IDLE;

    public LoadMoreModule(QuickAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Sets the listener asked for the next page. */
    public void applyOnItemClick(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        adapter.notifyDataSetChanged();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the footer stays shown (saying there is no more) once the list has ended. */
    public void setShouldDisplayFooterView(boolean show) {
        this.showFooterAtEnd = show;
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    public void loadComplete() {
        state = IDLE;
        adapter.notifyDataSetChanged();
    }

    public void loadEnd() {
        state = END;
        adapter.notifyDataSetChanged();
    }

    public void loadFail() {
        state = FAILED;
        adapter.notifyDataSetChanged();
    }

    public void reset() {
        state = IDLE;
    }

    /** Whether the adapter shows the footer after its items. */
    public boolean hasFooter() {
        if (!enabled || listener == null || adapter.getData().isEmpty()) {
            return false;
        }
        return state != END || showFooterAtEnd;
    }

    /** Shows the footer's state; an idle footer coming into view starts the next load. */
    public void bindFooter(TextView footer) {
        footer.setOnClickListener(null);
        switch (state) {
            case END:
                footer.setText("\u2014");
                break;
            case FAILED:
                footer.setText("\u21bb");
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startLoad();
                    }
                });
                break;
            case LOADING:
                footer.setText("\u2026");
                break;
            default:
                footer.setText("\u2026");
                footer.post(new Runnable() {
                    @Override
                    public void run() {
                        if (state == IDLE) {
                            startLoad();
                        }
                    }
                });
                break;
        }
    }

    private void startLoad() {
        if (listener == null || state == LOADING) {
            return;
        }
        state = LOADING;
        listener.onLoadMore();
    }
}
