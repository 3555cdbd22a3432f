package app.cache4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import resources.leaks.ids.LayoutIds;
import resources.leaks.ids.StringIds;
import resources.leaks.ids.ViewIds;

/**
 * The leak list screen: reads the leak files (a heap dump and its analysis each) from the leak folder in the
 * background through {@link CacheLoader}, lists them newest first, and shows the reference path or the failure of
 * the row picked.
 */
public class LeakDisplayActivity extends Activity implements ItemSelectionListener {

    /** Folder under the app's files dir where the leak files are kept. */
    public static final String LEAK_DIR = "leaks";

    List<LeakRecord> leaks = new ArrayList<LeakRecord>();

    private LeakListAdapter adapter;
    private TextView detailView;

    public static File leakDirectory(Context context) {
        return new File(context.getFilesDir(), LEAK_DIR);
    }

    /** The class name without its package. */
    static String classSimpleName(String className) {
        if (className == null) {
            return "";
        }
        int separator = className.lastIndexOf('.');
        return separator == -1 ? className : className.substring(separator + 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.leak_canary_display_leak);
        setTitle(StringIds.leak_canary_leak_list_title);
        ListView listView = findViewById(ViewIds.leak_canary_display_leak_list);
        detailView = findViewById(ViewIds.leak_canary_display_leak_failure);
        adapter = new LeakListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LeakItemClickListener(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        CacheLoader.load(this, leakDirectory(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CacheLoader.releaseAll();
    }

    /** Called on the main thread with the leaks read back, newest first. */
    void onLeaksLoaded(List<LeakRecord> records) {
        leaks = records;
        adapter.notifyDataSetChanged();
        if (records.isEmpty()) {
            detailView.setText(StringIds.leak_canary_no_leak_text);
            detailView.setVisibility(View.VISIBLE);
        } else {
            detailView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected(int position) {
        LeakRecord record = leaks.get(position);
        String detail;
        if (record.result.failure != null) {
            detail = Log.getStackTraceString(record.result.failure);
        } else {
            detail = classSimpleName(record.result.className) + "\n" + record.result.leakTrace;
        }
        detailView.setText(detail);
        detailView.setVisibility(View.VISIBLE);
    }
}
