package ads.nativecore;

import android.content.Context;

import android.app.Activity;
import android.content.Intent;

/**
 * The host side of the search SDK that owns the search views: hands out the current search view, starts activities
 * for results on the SDK's behalf and hears of the host's activities starting and stopping.
 */
public interface AddressController {

    /** The search view the host shows now. */
    Object getController();

    /** The host's context, in which the search views are inflated. */
    Context getContext();

    void startActivityForResult(Intent intent, int requestCode);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
