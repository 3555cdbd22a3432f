package app.search.ui;

import com.king.business.sdk.search.model.ViewCaptureSource;

import java.util.ArrayList;
import java.util.List;

/** Shows, on the main thread, the local apps that matched the typed word. */
class LocalAppsUpdateTask implements Runnable {
    final LocalAppPayloadListener listener;
    final List<ViewCaptureSource> apps;

    LocalAppsUpdateTask(LocalAppPayloadListener listener, List<ViewCaptureSource> apps) {
        this.listener = listener;
        this.apps = apps;
    }

    @Override
    public void run() {
        listener.owner.showResults(apps != null ? apps : new ArrayList<>());
    }
}
