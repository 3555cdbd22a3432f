package app.net.json;

import com.king.launcher.LauncherApp;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.RecordInfo;
import app.net.dispatch.ResultCallback2;
import util.strings.text.StringDecoder;

/** The page list arrived: its items are queued (and kept in the cache file), then the waiting listeners are served. */
class ItemsCallback implements ResultCallback2<JSONObject> {

    final PageLoader owner;
    final boolean preload;

    ItemsCallback(PageLoader owner, boolean preload) {
        this.owner = owner;
        this.preload = preload;
    }

    @Override
    public void onResult(JSONObject response) {
        owner.mIsLoading = false;
        if (owner.mIsStop) {
            return;
        }
        List<RecordInfo> items = response == null ? null
                : ResponseParser.parseItems(response.optJSONArray(StringDecoder.decode(new byte[]{})));
        if (items != null && !items.isEmpty()) {
            owner.addItems(items, preload);
            owner.postLoadEvent(LauncherApp.getContext(), new ArrayList<RecordInfo>(items));
        }
        owner.dispatchCallbacks(true);
    }
}
