package app.ads.loader2;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.sys.launcher.utils.BackgroundExecutor;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "recently used" page of the local themes page (layout ti, pushed by {@link SuggestionView}): the themes of
 * {@link RecordStore}, newest first, by title, read off the main thread.
 */
public class PageView extends FrameLayout implements PageContract {
    private ListView listView;
    private ArrayAdapter<String> adapter;
    final List<AlbumItem> items = new ArrayList<>();

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** Reads the recent themes again, off the main thread ({@link ListLoaderRunnable}); they show when they come. */
    void reload() {
        items.clear();
        BackgroundExecutor.execute(new ListLoaderRunnable(this));
    }

    /** The recent themes came ({@link ListAppendTask}): their titles are listed. */
    void onItemsAdded() {
        if (adapter != null) {
            adapter.clear();
            for (AlbumItem item : items) {
                adapter.add(item.getTitle());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /** No theme has been used yet: the list stays empty. */
    void onNoItems() {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Bundle getResult() {
        return null;
    }

    @Override
    public View getContent() {
        return this;
    }

    @Override
    public void onResume() {
        reload();
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean getPendingTransition() {
        return false;
    }

    @Override
    public void onSave() {
    }

    @Override
    public void onRequest(StackActivity host) {
        reload();
    }
}
