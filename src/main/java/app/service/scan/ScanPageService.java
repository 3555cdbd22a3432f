package app.service.scan;

import android.app.Activity;

/** The scanner module's service, reached through the Router: opens the page of the last scan. */
public interface ScanPageService {
    void openLastScanPage(Activity activity);
}
