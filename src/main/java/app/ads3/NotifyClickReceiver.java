package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.notification.blacklist.NotifyBlacklistActivity;

/**
 * Opened by a tap on the blocked-notifications notification ({@link SysNotifyHelper}): opens the
 * blocked-notifications list with the view and banner type the notification carries, then closes.
 */
public class NotifyClickReceiver extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intent list = intent != null ? new Intent(intent) : new Intent();
        list.setClass(this, NotifyBlacklistActivity.class);
        startActivity(list);
        finish();
    }
}
