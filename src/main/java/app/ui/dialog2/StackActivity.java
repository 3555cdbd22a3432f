/*
 * Runs a stack of PageContract pages inside one activity, with each page putting its view into a
 * single FrameLayout container. pushPage, replacePage, onBackPressed and popToRoot keep pageStack
 * and the container's children in step. They call the page callbacks onRequest, getContent,
 * onStart2, onHide and onDestroy in a fixed order. These operations share one LayoutTransition,
 * which is set before each move to either slide views sideways over 300 ms or switch them at once.
 * Activity lifecycle events are passed to every page on the stack. The result Bundle of a removed
 * page is handed to the subclass through initPages.
 */
package app.ui.dialog2;

import app.ui.window.EdgeToEdgeActivity;

import app.theme.preview.ImagePreviewView;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.theme.core.IThemeApplyController;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Stack;
import java.util.concurrent.CancellationException;

import app.ads.loader2.GalleryScreen;
import app.ads.loader2.AdController;

import util.strings.text.StringDecoder;

public abstract class StackActivity extends EdgeToEdgeActivity {
    /**
     * Holds pages from bottom to top. The top page is the one on screen, and its view was the last
     * one added to container. The lifecycle loops walk this stack from index 0 upward.
     */
    protected final Stack<PageContract> pageStack = new Stack<>();
    /**
     * Set in onCreate and set to null in onDestroy. pushPage and replacePage do nothing while it
     * is null.
     */
    protected FrameLayout container;

    /**
     * A single transition used for every navigation step. Each step sets its animators and
     * duration just before adding or removing a view, so those settings apply to that change.
     */
    final LayoutTransition layoutTransition = new LayoutTransition();
    /**
     * Starts true. It is set to false by onBackPressed before finishing, and can be changed
     * through setResumed. onDestroy calls onSave on the top page only while it is still true.
     */
    private boolean resumed = true;

    @Override
    protected void onCreate(Bundle persistentState) {
        super.onCreate(persistentState);
        // A FrameLayout draws later children above earlier ones, so the newest page view covers
        // the older ones.
        container = new FrameLayout(this);
        setContentView(container);
        applyInsetsListener(container, true, true);
        container.setLayoutTransition(layoutTransition);
        AdController.getInstance().resetLoading();
        if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onPageRestore() {}

    /** A full-screen preview was shown over the pages; hosts may hide their own bars. */
    public void onPreviewShown() {}

    /** The full-screen preview was hidden again. */
    public void onPreviewHidden() {}


    /** Shows a page handed over later (app.theme.preview.DeferredDispatch): it is pushed on the stack. */
    public void dispatch(PageContract page) {
        pushPage(page);
    }

    /**
     * Shows a page above the current one without removing the current one. The old top page gets
     * onHide but its view stays in the container. The new page is pushed only after its view is
     * added and onStart2 has run. A null page or a null container changes nothing. A page that
     * returns no view changes nothing except that onRequest has already been called on it.
     */
    public final void pushPage(PageContract page) {
        try {
            if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 4768)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (page == null || container == null) {
                if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 237052705L)) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // onRequest runs first so the page is bound to this host before getContent builds or
            // returns its view.
            page.onRequest(this);
            // Get view
            View pageView = page.getContent();
            if (pageView == null) {
                return;
            }
            // Hide the current top page
            if (pageStack.size() > 0) {
                PageContract topPage = pageStack.peek();
                topPage.onHide();
            }

            View child;
            int index;
            // Without a pending transition, every existing child is made INVISIBLE and the
            // duration is 0, so the new view simply replaces the old one on screen. With a pending
            // transition, older views stay visible underneath while the new view slides in.
            if (!page.getPendingTransition()) {
                for (index = 0; index < container.getChildCount(); ++index) {
                    child = container.getChildAt(index);
                    child.setVisibility(View.INVISIBLE);
                }
                layoutTransition.setDuration(0);
            } else {
                // The enter animator runs from the container width down to 0, and the exit
                // animator from 0 up to the width. In a container 1080 pixels wide, the new view
                // moves from 1080 to 0 over 300 ms. The target is null because LayoutTransition
                // applies a copy of each animator to every view that appears or disappears.
                ObjectAnimator enterAnim = ObjectAnimator.ofFloat(
                        null,
                        StringDecoder.decode(new byte[]{}),
                        container.getWidth(), 0
                );
                ObjectAnimator exitAnim = ObjectAnimator.ofFloat(
                        null,
                        StringDecoder.decode(new byte[]{}),
                        0, container.getWidth()
                );
                layoutTransition.setAnimator(LayoutTransition.APPEARING, enterAnim);
                layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, exitAnim);
                layoutTransition.setDuration(300);
            }

            // Added page view
            container.addView(pageView);
            // Call activate
            page.onStart2();

            // Push page to stack
            pageStack.add(page);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 添加页面并退出前一个页面
     */
    public final void replacePage(PageContract page) {
        // Returns without any change while the shared transition is still running, so a replace
        // cannot begin in the middle of another animation.
        try {
            if (lIll11Illl.I111l1l1l1(309597750L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            if (page == null || container == null
                    || layoutTransition.isRunning()) {
                if (lI1l1lIlII.IlIll11lI1(252770034L)) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            page.onRequest(this);
            View pageView = page.getContent();
            if (pageView != null) {
                View last = null;
                PageContract page2 = null;
                if (pageStack.size() > 0) {
                    // 获取前一个页面
                    page2 = pageStack.peek();
                }
                View child;
                int index;
                if (!page.getPendingTransition()) {
                    for (index = 0; index < container.getChildCount(); ++index) {
                        child = container.getChildAt(index);
                        child.setVisibility(View.INVISIBLE);
                    }
                    layoutTransition.setDuration(0);
                } else {
                    ObjectAnimator enterAnim = ObjectAnimator.ofFloat(
                            null,
                            StringDecoder.decode(new byte[]{}),
                            container.getWidth(), 0
                    );
                    ObjectAnimator exitAnim = ObjectAnimator.ofFloat(
                            null,
                            StringDecoder.decode(new byte[]{}),
                            0, container.getWidth()
                    );
                    layoutTransition.setAnimator(LayoutTransition.APPEARING, enterAnim);
                    layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, exitAnim);
                    layoutTransition.setDuration(300);
                }
                // With an empty stack the method returns here, after setting up the transition,
                // without adding the page. A replace therefore needs an existing top page.
                if (page2 == null) {
                    return;
                }
                last = page2.getContent();
                // The old page is removed in this order: onDestroy, removal from the stack, its
                // view set to GONE and taken out of the container, onHide, and then its result
                // goes to initPages. If the old page has no view, it stays on the stack and the
                // new page is pushed above it.
                if (last != null) {
                    page2.onDestroy();
                    pageStack.remove(page2);
                    last.setVisibility(View.GONE);
                    container.removeView(last);
                    page2.onHide();
                    // 处理来自上个页面的参数
                    initPages(page2.getResult());
                }

                // Added page view
                container.addView(pageView);
                // Call activate
                page.onStart2();

                // Push page to stack
                pageStack.add(page);
            }
            if (IIIl1I11Il.IlIll11lI1(380082348L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a subclass decide whether onDestroy saves the top page through onSave.
     */
    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    /**
     * Pops the top page if it has a view, then brings back the page below it. The activity
     * finishes only when the stack is empty or the top page returns no view.
     */
    @Override
    public void onBackPressed() {
        if (!pageStack.isEmpty()) {
            // 获取栈顶页面
            PageContract page = pageStack.peek();
            // 检查页面是否可以关闭，如果返回true
            // 那么认为页面自己处理了Back事件
            // 直接跳过
            if (page.isReady()) {
                if (lIIIlI1III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 216855651L)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // 获取内容
            View pageView = page.getContent();
            if (pageView != null) {
                // 销毁后台数据
                page.onDestroy();

                // 从传递过来的页面栈删除最后一个
                pageStack.pop();

                // The transition is chosen by the page being removed. Its pending flag decides
                // whether its view slides out to the right over 300 ms or disappears at once.
                if (page.getPendingTransition()) {

                    ObjectAnimator enterAnim1 = ObjectAnimator.ofFloat(
                            null,
                            StringDecoder.decode(new byte[]{}),
                            container.getWidth(), 0
                    );
                    ObjectAnimator exitAnim1 = ObjectAnimator.ofFloat(
                            null,
                            StringDecoder.decode(new byte[]{}),
                            0, container.getWidth()
                    );
                    layoutTransition.setAnimator(LayoutTransition.APPEARING, enterAnim1);
                    layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, exitAnim1);
                    layoutTransition.setDuration(300);
                } else {
                    layoutTransition.setDuration(0);
                }

                // The new top page is cast to View and made visible again. This undoes the
                // INVISIBLE state set when a push without a transition hid it.
                if (pageStack.size() > 0) {
                    View lastPageView = (View) pageStack.peek();
                    lastPageView.setVisibility(View.VISIBLE);
                }
                // 隐藏当前页面视图
                pageView.setVisibility(View.GONE);

                // 从父布局删除视图
                container.removeView(pageView);

                // 触发隐藏事件
                page.onHide();

                // 调用onStart
                if (pageStack.size() > 0) {
                    pageStack.peek().onStart2();
                }

                // 处理来自上个页面的参数
                initPages(page.getResult());
                return;
            }
        }
        // resumed is cleared before finishing, so onDestroy will not call onSave on the remaining
        // top page after a finish triggered by back.
        resumed = false;
        finish();
        if (Il1llII1ll.lIIllII1l1(451384316L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (lIIIlI1III.I1lIIlIl1l(8979)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            super.onDestroy();
            // Views are removed and container is set to null first, so any later pushPage or
            // replacePage call returns early.
            if (container != null) {
                container.removeAllViews();
                container = null;
            }
            if (pageStack == null || pageStack.isEmpty()) {
                return;
            }
            // Only the top page is saved, and only when neither onBackPressed nor
            // setResumed(false) has cleared resumed.
            if (resumed) {
                pageStack.peek().onSave();
            }
            // Pages are destroyed starting from the top. The loop stops at the first null entry,
            // leaving any pages below it.
            while (!pageStack.isEmpty()) {
                PageContract page = pageStack.pop();
                if (page != null) {
                    page.onDestroy();
                } else { return; }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting resumed again means a later onDestroy will save the top page. Every page,
        // including hidden ones, then gets onResume in order from bottom to top.
        resumed = true;
        if (pageStack != null) {
            PageContract contract;
            for (int index = 0; index < pageStack.size(); ++index) {
                contract = pageStack.get(index);
                if (contract != null) {
                    contract.onResume();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Every page, not just the top one, receives onStart2, from bottom to top. pushPage calls
        // the same method when a page first appears.
        if (pageStack != null) {
            PageContract contract;
            for (int index = 0; index < pageStack.size(); ++index) {
                contract = pageStack.get(index);
                if (contract != null) {
                    contract.onStart2();
                }
            }
        }
        if (IIlII1IIll.I1I1l1IlII(735100835L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onStop() {
        if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 2909)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        super.onStop();
        // Every page receives onHide. This is the same callback a page gets when a push covers it
        // or when it is removed.
        if (pageStack != null) {
            PageContract contract;
            for (int index = 0; index < pageStack.size(); ++index) {
                contract = pageStack.get(index);
                if (contract != null) {
                    contract.onHide();
                }
            }
        }
    }

    /**
     * Returns null before onCreate and after onDestroy.
     */
    public FrameLayout getContainer() {
        if (lll11IIIlI.I1lIIlIl1l(863)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }

        return container;
    }

    /**
     * Returns null for an empty stack instead of throwing, unlike Stack.peek.
     */
    public PageContract getTopPage() {
        try {
            if (III111I111.IlIIllIlIl(231628301L)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            } else if (pageStack != null && !pageStack.isEmpty()) {
                return pageStack.peek();
            }
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes pages from the top until one remains, giving each removed page's result to
     * initPages. It then shows the remaining root page and calls its onStart2. Unlike
     * onBackPressed, it sets up no transition, so the shared LayoutTransition keeps whatever was
     * configured last.
     */
    public void popToRoot() {
        try {
            pageStack.size();
            do {
                PageContract page = pageStack.peek();
                // 获取内容
                View pageView = page.getContent();
                if (pageView != null) {
                    // 销毁后台数据
                    page.onDestroy();
                    // 从传递过来的页面栈删除最后一个
                    pageStack.pop();
                    // 从父布局删除视图
                    container.removeView(pageView);
                    // 触发隐藏事件
                    page.onHide();
                    // 调用结果
                    initPages(page.getResult());
                }
            } while (pageStack.size() > 1);

            if (pageStack.size() > 0) {
                View lastPageView = (View) pageStack.peek();
                lastPageView.setVisibility(View.VISIBLE);
            }

            // 调用onStart
            if (pageStack.size() > 0) {
                pageStack.peek().onStart2();
            }
            if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 170141190L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public abstract IThemeApplyController getThemeController();

    /**
     * Receives the result Bundle of each page removed by replacePage, onBackPressed or popToRoot.
     * Despite its parameter name, it is not given saved activity state.
     */
    protected abstract void initPages(final Bundle savedInstanceState);

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (I1I11II1lI.ll1lI1I1l1(203102122L)) {
            Log.w(StringDecoder.decode(
                new byte[]{}),
                StringDecoder.decode(new byte[]{})
            );
        } else {
            super.onActivityResult(reqCode, resultCode, data);
            if (pageStack != null) {
                PageContract contract;
                // The result goes only to the lowest page that is a GalleryScreen or an
                // ImagePreviewView. The loop stops there, so any such page higher in the stack
                // never receives it.
                for (int index = 0; index < pageStack.size(); ++index) {
                    contract = pageStack.get(index);
                    if (contract != null && contract instanceof GalleryScreen) {
                        ((GalleryScreen) contract).onActivityResult(reqCode, resultCode, data);
                        break;
                    } else if (contract != null && contract instanceof ImagePreviewView) {
                        ((ImagePreviewView) contract).onActivityResult(reqCode, resultCode, data);
                        break;
                    }
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
