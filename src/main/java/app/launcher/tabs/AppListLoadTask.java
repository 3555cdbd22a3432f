/*
 * Loads the app rows off the main thread and then binds them to the owning fragment's list.
 * doInBackground passes the work to loadApps, which asks the fragment to build the rows using the
 * stored context. onPostExecute hands the result to showApps, which stores it on the fragment and
 * then sets an AppListAdapter, but only if both the fragment's view and its list exist.
 */
package app.launcher.tabs;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

import androidx.collection.util.core.lIlIllIllI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class AppListLoadTask extends AsyncTask<Void, Void, ArrayList<HashMap<String, Object>>> {
    final  BaseListFragment fragment;
    Context context;

    public AppListLoadTask(BaseListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    protected ArrayList<HashMap<String, Object>> doInBackground(Void... voidArr) {
        return loadApps(voidArr);
    }

    protected ArrayList<HashMap<String, Object>> loadApps(Void... voidArr) {
        return fragment.loadApps(context);
    }

    @Override
    protected void onPostExecute(ArrayList<HashMap<String, Object>> arrayList) {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        showApps(arrayList);
    }

    protected void showApps(ArrayList<HashMap<String, Object>> arrayList) {
        // The rows are stored before the view check, so the fragment keeps the data even when its
        // view is gone and no adapter gets set.
        fragment.items = arrayList;
        View view = fragment.getView();
        if (view != null) {
            ListView listView = view.findViewById(android.R.id.list);
            if (listView != null) {
                listView.setAdapter(new AppListAdapter(fragment, context, arrayList));
            }
        }
    }
}
