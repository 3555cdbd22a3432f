/*
 * Displays one category of list items: the category string comes from the launching Intent,
 * ItemRegistry turns it into an ItemSource, and that source's items feed an ItemAdapter on the
 * ListView while its title resource goes to the TitleBar. onCreate must keep its order, since
 * readExtras sets category, findViews sets the views, loadList needs both, and updateTitle needs
 * the categoryInfo that loadList set. On destroy the activity releases its handler and helpers
 * and, if pendingUpdate is set, asks the launcher activity to handle a content change.
 */
package app.ui;

import app.settings.items.ItemRegistry;
import app.settings.items.ItemSource;

import app.ui.window.EdgeToEdgeActivity;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import app.ui.cell.BaseListItem;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.NotActiveException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.util.List;

import app.dialog.tasks.DialogController;
import app.dialog.tasks.ReleaseTask;

import util.strings.text.StringDecoder;

import app.ui.refresh.RefreshCallback;

/**
 * 列表Activity
 */
public class AppListActivity extends EdgeToEdgeActivity implements ActionCallback,
        View.OnClickListener, RefreshCallback {

    /**
     * Builds the Intent for this screen with category as a string extra, which readExtras reads
     * back.
     */
    public static Intent createIntent(Context context, String category) {
        Intent it = new Intent(context, AppListActivity.class);
        it.putExtra(StringDecoder.decode(new byte[]{}), category);
        return it;
    }

    private TitleBar actionBar;

    private ListView listView;

    private String category;
    /**
     * Stays null when ItemRegistry.create fails, and updateTitle then leaves the title unset.
     */
    private ItemSource categoryInfo;
    /**
     * Shared with the adapter; onDestroy drops its queued callbacks and nulls it so none run after
     * the activity is gone.
     */
    private ListHandler handler5;
    ItemAdapter adapter;
    DialogController helper;
    ReleaseTask helperTwo;
    /**
     * Package-private and never set in this class; when true at destroy, the launcher is told its
     * content changed.
     */
    boolean pendingUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (I11I1I1lI1.I111l1l1l1(231081291L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        super.onCreate(savedInstanceState);

        handler5 = new ListHandler(this);

        helper = new DialogController(this);
        // If category is empty, onBackPressed is called, but onCreate still runs the remaining
        // steps with that empty or null category.
        readExtras();
        setContentView(getLayoutId());

        applyInsetsListener(findViewById(R.id.are), true, true);
        findViews();
        setupBackListener();
        loadList();
        updateTitle();

        helperTwo = new ReleaseTask(this);

        // The isEmpty check keeps equals from running on a null category; the event goes out only
        // for one category and only when logging is on.
        if (!TextUtils.isEmpty(category) && category.equals(StringDecoder.decode(new byte[]{})) && Features.isLoggingEnabled()) {
            EventLogger.sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // 初始化普通Button
        setupActionButton();
    }

    /**
     * Only for one category is the title bar's action button shown, given its icon and routed to
     * onClick; otherwise the layout's default stays.
     */
    private void setupActionButton() {
        if (category != null && category.equals(StringDecoder.decode(new byte[]{}))) {
            actionBar.getActionButton().setVisibility(View.VISIBLE);
            actionBar.getActionButton().setBackgroundResource(R.drawable.wz);
            actionBar.getActionButton().setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        super.onResume();
        // Redraws the rows whenever the screen returns, so edits made elsewhere show up.
        adapter.notifyDataSetChanged();
    }

    /**
     * Creation failures and nulls are only printed, so the screen opens with no adapter set and,
     * if ItemRegistry.create itself failed, no title.
     */
    private void loadList() {
        try {
            categoryInfo = ItemRegistry.create(category);
            List<BaseListItem> items = categoryInfo.getItems();
            adapter = new ItemAdapter(this, handler5, items);
            listView.setAdapter(adapter);
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        } catch (InstantiationException ex) {
            ex.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setupBackListener() {
        try {
            if (lIIIllIlll.IlIIllIlIl(2021)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // Registers this activity as the title bar's back listener; its execute method calls
            // onBackPressed.
            actionBar.setonBackListener(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void updateTitle() {
        if (categoryInfo != null) {
            actionBar.setTitle(categoryInfo.getTitleRes());
        }
    }

    private void findViews() {
        if (lll11IllI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 180739004L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        actionBar = findViewById(R.id.a9s);
        listView = findViewById(R.id.adr);
    }

    /**
     * A missing Intent leaves category null, and isEmpty treats null like an empty string, so both
     * lead to onBackPressed.
     */
    private void readExtras() {
        Intent it = getIntent();
        if (null != it) {
            category = it.getStringExtra(StringDecoder.decode(new byte[]{}));
        }
        if (TextUtils.isEmpty(category)) {
            onBackPressed();
        }
        if (III1l1Il11.ll1lI1I1l1(772162035L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onRestart() {
        try {
            super.onRestart();
            if (III1llI11I.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void execute() {
        try {
            onBackPressed();
            if (I1I11II1lI.IlIll11lI1(165941360L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void onActionClicked() {

    }

    /**
     * The handler is cleared first so no queued message reaches the destroyed activity; then the
     * dialog controller is released and the release task's target is cleared.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();

            if (handler5 != null) {
                handler5.removeCallbacksAndMessages(null);
                handler5 = null;
            }

            if (helper != null) {
                helper.release();
            }

            if (helperTwo != null) {
                helperTwo.clearTarget();
            }

            // The launcher comes from DesktopManager at this moment and may be null, in which case
            // no content change is signaled.
            if (pendingUpdate) {
                LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
                if (launcher != null) {
                    launcher.handleContentChange();
                }
            }

            if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The refresh work runs on the background executor, with the task holding this activity.
     */
    @Override
    public void refreshAsync() {
        BackgroundExecutor.execute(new RefreshTask(this));
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Only the b6 view, and only in the action-button category, reaches onActionClicked.
            if (id == R.id.b6 && category.equals(StringDecoder.decode(new byte[]{}))) {
                onActionClicked();
            }
            if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 10153)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only RESULT_OK reaches onResultOk; requestCode and data are ignored.
            if (resultCode == RESULT_OK) {
                onResultOk();
            }
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7545)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void onResultOk() {

    }

    private int getLayoutId() {
        return R.layout.ay;
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat a checked Throwable as unchecked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), because the
        // method never returns normally.
        throw (T) thrown;
    }
}
