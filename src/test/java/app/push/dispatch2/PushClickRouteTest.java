package app.push.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.king.launcher.DesktopManager;
import com.king.launcher.internal_push.entity.InternalDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushClickRouteTest {
    private static final String ACTION = "com.example.push.OPEN";

    /** A tapped push goes by its type: type 0 starts its own intent action as a new task; an unknown type starts nothing. */
    @Test
    public void tappedPushIsRoutedByItsType() throws Exception {
        // the router starts from the desktop's context, made once per process: made here from this test's application
        ReflectionHelpers.setStaticField(DesktopManager.class, "instance", null);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName target = new ComponentName("com.example.push", "com.example.push.Open");
        IntentFilter filter = new IntentFilter(ACTION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(target, filter);

        PushRouter.route(bean(3), "com.example.push", true, "", "", false);
        assertNull(shadowOf(app).getNextStartedActivity());

        PushRouter.route(bean(0), "com.example.push", true, "", "", false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ACTION, intent.getAction());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static InternalDataBean.DatasBean bean(int type) {
        InternalDataBean.DatasBean bean = new InternalDataBean.DatasBean();
        bean.setType(type);
        bean.setIntentAction(ACTION);
        bean.setJumpurl("https://example.com/push");
        return bean;
    }
}
