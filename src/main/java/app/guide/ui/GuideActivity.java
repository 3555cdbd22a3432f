/*
 * Full-screen guide activity that makes itself the callback target of a dock, a radial menu and a
 * hint pager, and plays a pulse overlay on user actions. launch is the entry point: it needs the
 * launcher activity from the desktop manager and hands a LaunchGuideTask to the permission
 * controller under request code 1004, which onStop cancels. onCreate records that the guide was
 * shown and reads the source mode from the intent. onStart starts the hint and the timer. onStop
 * sends a mode-specific analytics event with the elapsed time and the change flag, then closes the
 * screen.
 */
package app.guide.ui;

import app.ui.window.EdgeToEdgeActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.I1l11IlI11;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.security.UnrecoverableKeyException;

import app.settings.prefs.SettingsManager;

import app.permission.PermissionController;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * 向导界面
 */
public class GuideActivity extends EdgeToEdgeActivity implements View.OnClickListener, View.OnLongClickListener {


    /**
     * Intent extra key that onCreate reads into mode.
     */
    private static final String TAG_SOURCE = StringDecoder.decode(new byte[]{});
    private DockController toolbar;
    private RadialMenuLayout grid;
    private HintLayout pager;
    private AnimatedOverlayView overlay;
    /**
     * Wall-clock time taken in onStart; onStop subtracts it to report how long the guide was
     * visible.
     */
    private long startTime;
    /**
     * Source passed in by the launcher; 1 is used when the extra is missing, and only 1 and 2
     * produce analytics events.
     */
    private int mode;
    /**
     * Set by markChanged; picks which of two values the analytics event reports for user changes.
     */
    private boolean userChanged;


    /**
     * Launch.
     *
     * @param context the context
     * @param source     the source
     */
    public static void launch(Context context, int source) throws PortUnreachableException {
        if (III1llI11I.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }



        // Without a running launcher activity there is nothing to start the guide from, so the
        // method returns silently.
        LauncherActivity2 activity=DesktopManager.getInstance().getActivity();

        if(activity==null)
            return;
        // The guide opens only when the controller runs this task under code 1004, the same code
        // onStop cancels.
        PermissionController.of(LauncherApp.getInstance()).request(1004,new LaunchGuideTask(source,activity));

        if(I1l11IlI11.I1lIIlIl1l(312121496L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ah);
            hideSystemBars();

            // The close button shares onClick with the icons and is told apart by its id.
            findViewById(R.id.m5).setOnClickListener(this);
            toolbar = findViewById(R.id.a0s);
            grid = findViewById(R.id.a1m);
            pager = findViewById(R.id.a14);
            overlay = findViewById(R.id.a15);

            toolbar.setListener(this);
            grid.setMenu(this);
            pager.setup(this);

            findViewById(R.id.a18);



            // 标记向导已显示过
            SettingsManager.getInstance().setGuideShown(true);

            Intent intent = getIntent();
            mode = intent.getIntExtra(TAG_SOURCE, 1);
            if (lI1l1lIlIl.I11l1I1Il1(264539141L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 获得底部工具条，
     *
     * @return the bottom bar
     */
    DockController getToolbar() {
        return toolbar;
    }

    /**
     * 功能列表
     *
     * @return grid layout
     */
    public RadialMenuLayout getGrid() {
        return grid;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1llI1IllI(1706687598L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }


            // A long press checks the item in the grid, then pulses the overlay; returning true
            // consumes the event, so no click follows.
            grid.checkItem(v);
            overlay.showAnimated();
            if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m5) { // 点击关闭后，关闭向导界面

            finish();

        } else { // 点击了图标时，切换选中状态

            // Only an image whose parent is a checkable item is toggled, and toggling goes through
            // its check box, so that item's change listener runs.
            if (v instanceof ImageView && v.getParent() instanceof CheckableItemView) {
                CheckableItemView parent = (CheckableItemView) v.getParent();
                parent.toggle();
            }

        }
        // The pulse plays after every click, including the close click while the activity is
        // finishing.
        overlay.showAnimated();
    }

    @Override
    protected void onStart() {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1017)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }

        super.onStart();
        pager.startHint();
        startTime = System.currentTimeMillis();
        if (time.temporal.internal.lI1l1lIlIl.Il1l111lII(3738)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // 取消启动向导的请求
            PermissionController.of(LauncherApp.getInstance()).cancel(1004);


            pager.startHint();

            // Mode 2 reports two more fields than mode 1, and any other mode sends nothing; the
            // elapsed milliseconds go last as a string, e.g. "4200" for a guide shown for 4.2 s.
            if (mode == 2) {
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        userChanged ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), "" + (System.currentTimeMillis() - startTime)

                );

            } else if (mode == 1) {

                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        userChanged ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), "" + (System.currentTimeMillis() - startTime));

            }

            // 自动关闭界面
            if (!isFinishing()) {
                // Closing on stop means the guide does not survive leaving the screen; the
                // isFinishing check avoids a second finish after the close button.
                finish();
            }

            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9562)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 232576469L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }

            super.onDestroy();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 用户进行了修改
     */
    public void markChanged() {
        // Only ever set to true, and it lasts for this activity instance.
        userChanged = true;
    }

    /**
     * The hint has run its demo more than once without the user: the guide stops and closes.
     */
    void markStopped() {
        finish();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
