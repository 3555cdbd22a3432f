package app.ads.loader2;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "recently used" page of the local themes page (layout ti, pushed by {@link SuggestionView}): the themes of
 * {@link RecordStore}, newest first, by title.
 */
public class PageView extends FrameLayout implements PageContract {
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private final List<AlbumItem> items = new ArrayList<>();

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
        addView(listView, new FrameLayout.LayoutParams(-1, -1));
    }

    /** Reads the recent themes again. */
    void reload() {
        items.clear();
        List<AlbumItem> recent = RecordStore.getInstance().queryAll(getContext());
        if (recent != null) {
            items.addAll(recent);
        }
        if (adapter != null) {
            adapter.clear();
            for (AlbumItem item : items) {
                adapter.add(item.getTitle());
            }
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
