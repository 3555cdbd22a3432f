package app.ads.loader2;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * Lays a theme list out in rows of two ({@link AlbumListView}, which lays some kinds out its own way): the rows, their
 * adapter, the list and its empty view; the list shows one of types, the current type. A tap on a theme opens it;
 * pages opened from the list go to the navigator.
 */
public abstract class AppConfig implements View.OnClickListener {
    /** Where the pages opened from the list go. */
    public interface Navigator {
        void push(View page);
    }

    protected Object[] types;
    protected Object currentType;
    protected final List<ImageTaskInfo> rows = new ArrayList<>();
    protected BaseAdapter adapter;
    protected ListView listView;
    protected View emptyView;
    protected Navigator navigator;

    /** Hears what the list's request gave. */
    public abstract void onResult(JSONObject request, Object result);

    protected Object getCurrentType() {
        return currentType;
    }

    protected Context getContext() {
        return listView.getContext();
    }

    protected boolean postDelayed(Runnable action, long delayMillis) {
        return listView.postDelayed(action, delayMillis);
    }

    /** The items came: they are laid out. */
    @SneakyThrows
    public void onItemsLoaded(JSONObject request, List<ListItem2> list) throws CertificateEncodingException {
        updateList(list, false);
    }

    /** Lays the items out two a row; pullToRefresh keeps the rows there were. True when there was anything to lay out. */
    protected boolean updateList(List<ListItem2> list, boolean pullToRefresh) throws UnsupportedEncodingException,
            IllegalAccessException, BindException, NoRouteToHostException, SignatureException, CertPathBuilderException,
            CertPathValidatorException, CertificateNotYetValidException {
        if (!pullToRefresh) {
            rows.clear();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i += 2) {
                rows.add(new ImageTaskInfo(list.get(i), i + 1 < list.size() ? list.get(i + 1) : null));
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return list != null && !list.isEmpty();
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof AlbumItem) {
            ThemeApplyActivity.start(view.getContext(), (AlbumItem) tag);
        }
    }
}
