package app.launcher.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The short loading screen shown while the launcher gets a promoted app ready (app.promo.LogoutCallback starts it
 * when that app is not installed yet). Its layout is set on the next turn of the main loop
 * ({@link ActivityLayoutRunnable}), which then fits the loading widget to the screen.
 */
public class SplashActivity extends Activity {

    SplashLoadingView loadingView;

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(new ActivityLayoutRunnable(this));
    }
}
