package app.push.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.king.launcher.internal_push.entity.InternalDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushRouterTest {
    /** Pushed items that promote an app already installed are dropped before the scene's data is handed on. */
    @Test
    public void pushedItemsOfInstalledAppsAreDropped() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        InternalDataBean scene = new InternalDataBean();
        List<InternalDataBean.DatasBean> items = new ArrayList<>();
        for (String pkg : new String[]{"com.example.installed", "com.example.new", "com.example.installed"}) {
            InternalDataBean.DatasBean item = new InternalDataBean.DatasBean();
            item.setPkgname(pkg);
            items.add(item);
        }
        scene.setDatas(items);

        PushRouter.removeInstalled(scene);

        assertEquals(1, scene.getDatas().size());
        assertEquals("com.example.new", scene.getDatas().get(0).getPkgname());
    }
}
