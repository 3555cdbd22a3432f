package app.launcher.tabs;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A tab of the shortcut picker ({@link ShortcutPickerActivity}): a list of items (icon, label, component) loaded in the
 * background by {@link #loadItems(Context)}; a tap on one is handled by {@link #onItemClick}.
 */
public abstract class Checkable2 extends Fragment implements AdapterView.OnItemClickListener {

    /** The items shown, once loaded. */
    protected ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();

    protected abstract ArrayList<HashMap<String, Object>> loadItems(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        listView.setId(android.R.id.list);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startLoading(view.getContext().getApplicationContext());
    }

    /** Loads the items off the main thread, then shows them. */
    protected void startLoading(Context context) {
        new ItemLoadTask(this, context).execute();
    }

    void showItems(Context context, ArrayList<HashMap<String, Object>> items) {
        itemList = items != null ? items : new ArrayList<>();
        View view = getView();
        if (view != null) {
            ListView listView = view.findViewById(android.R.id.list);
            if (listView != null) {
                listView.setAdapter(new AppListAdapter(this, context, itemList));
            }
        }
    }

    private static final class ItemLoadTask extends AsyncTask<Void, Void, ArrayList<HashMap<String, Object>>> {
        private final Checkable2 fragment;
        private final Context context;

        ItemLoadTask(Checkable2 fragment, Context context) {
            this.fragment = fragment;
            this.context = context;
        }

        @Override
        protected ArrayList<HashMap<String, Object>> doInBackground(Void... voids) {
            return fragment.loadItems(context);
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, Object>> items) {
            fragment.showItems(context, items);
        }
    }
}
