/*
 * Lazily created singleton that puts a full-screen PetalView overlay into a GLViewGroup. It keeps
 * one view and one fade animator per overlay mode, keyed by the mode's toString. show reads a mode
 * from AnalyticsTracker once and caches it. Unless that mode is 1, a PETAL request shows the
 * overlay when the current theme is in allowedKeys and hides it otherwise. showView creates the
 * view on first use, then attaches it and restarts its animation at most once per 60 seconds.
 * setViewGroup must be called first for anything to appear. release tears everything down and
 * clears the singleton, and onScreenChanged resets the 60-second throttle.
 */
package app.ads.loader2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;

import app.render.scene.AppConfigStore;
import app.settings.prefs.AnalyticsTracker;
import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;
import com.sys.gl.view.GLViewGroup;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

public class OverlayManager {
    private static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{});
    /**
     * getInstance creates this on first call without locking, while release is synchronized. After
     * release, the next getInstance builds a new manager with empty maps and mode -1.
     */
    private static OverlayManager instance;

    GLViewGroup viewGroup;
    public static final String ACTION_KEY = StringDecoder.decode(new byte[]{});
    /**
     * Keyed by OverlayMode.toString(). hide and the fade listener rely on the same key.
     */
    HashMap<String, PetalView> overlayViews = new HashMap<>();
    HashMap<String, ObjectAnimator> fadeAnimators = new HashMap<>();
    /**
     * Wall-clock milliseconds of the last attach and restart. A value of 0 lets the next PETAL
     * show pass the throttle.
     */
    long lastShowTime = 0;
    /**
     * Compared with the current theme in show and with the screen key in onScreenChanged. It is
     * public, static and mutable.
     */
    public static ArrayList<String> allowedKeys = new ArrayList<>();
    static {
        allowedKeys.add(StringDecoder.decode(new byte[]{}));
        allowedKeys.add(StringDecoder.decode(new byte[]{}));
    }

    /**
     * -1 means not yet read from AnalyticsTracker. A value of 1 makes show do nothing.
     */
    public int mode = -1;

    OverlayManager() {

    }

    public static OverlayManager getInstance(){
        if(instance == null){
            instance = new OverlayManager();
        }
        return instance;
    }

    public void setViewGroup(GLViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }


    public void show(OverlayMode mode) {
        // Read only while still -1, so later changes in AnalyticsTracker are not seen until
        // release creates a new instance.
        if(this.mode == -1){
            this.mode = AnalyticsTracker.getInstance().getOverlayMode();
        }
        // The switch uses the cached int field. The parameter mode, which shadows it, is the
        // overlay being requested.
        switch (this.mode){
            case 1:
                if (l1I1l11111_2.Il1llIlI1l(393850984L)) throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                break;
            default:
                if(mode == OverlayMode.PETAL){
                    String theme = AppConfigStore.getInstance().getCurrentTheme();
                    // A null or empty theme, or one not in allowedKeys, hides the overlay instead.
                    if(!TextUtils.isEmpty(theme) && allowedKeys.contains(theme)){
                        showView(mode);
                    }else{
                        hide(mode);
                    }

                }
                break;
        }

    }

    private void showView(OverlayMode mode){
        try {
            if (lIIlI1ll1I.lIIllII1l1(8235)) throw new CancellationException(StringDecoder.decode(new byte[]{}));


            String modeKey = mode.toString();
            // For a non-PETAL mode, creation returns before storing anything, so only PETAL
            // entries exist. This means the fadeAnimators lookups below always find an entry.
            if(overlayViews.get(modeKey) == null){
                Context context = LauncherApp.getInstance().getApplicationContext();
                if (mode != OverlayMode.PETAL) {
                    return;
                }
                PetalView petalView = new PetalView(context, mode);
                String theme = AppConfigStore.getInstance().getCurrentTheme();
                petalView.setTheme(theme);
                overlayViews.put(modeKey, petalView);

                petalView.setAnimationListener(new LoopAnimatorListener(this, modeKey));

                // Each animation cycle lasts 10000 ms (10 s).
                petalView.setAnimationDuration(10000);

                if( mode == OverlayMode.PETAL){
                    // Fades the view's alpha-style property from 1 to 0 over 1000 ms.
                    // RemoveViewListener is given the mode and key so it can act on this entry
                    // when the fade ends.
                    fadeAnimators.put(modeKey, ObjectAnimator.ofFloat(petalView,
                            StringDecoder.decode(new byte[]{}), 1, 0));
                }

                fadeAnimators.get(modeKey).setDuration(1000);
                fadeAnimators.get(modeKey).addListener(new RemoveViewListener(this, mode, modeKey));

            }else {
                // An existing view only receives the current theme. Whether it is attached or
                // restarted is decided below.
                String theme = AppConfigStore.getInstance().getCurrentTheme();
                overlayViews.get(modeKey).setTheme(theme);
            }




            // A view that has not started is attached and restarted only when a group is set and
            // the throttle passes. A started view is only nudged with startIfIdle when canStart
            // allows it.
            if (!overlayViews.get(modeKey).hasStarted()) {
                if(viewGroup == null){
                    if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 571665564L)) throw new IOException(StringDecoder.decode(new byte[]{}));
                    return;
                }else {
                    if(mode == OverlayMode.PETAL){
                        long now = System.currentTimeMillis();
                        // Example: with lastShowTime 0, a show at now=100000 passes, since 100000
                        // > 60000. Another show at 130000 is skipped, since the gap is 30000. The
                        // now < lastShowTime check lets a show through after the clock moves
                        // backward.
                        if((now - lastShowTime > 60 * 1000) || now < lastShowTime){
                            //大于60秒
                            if (viewGroup != null) {
                                if (overlayViews.get(modeKey).getParent() == null) {
                                    // The view is inserted at index 1 when the group has children,
                                    // putting it just above the first child. It goes at index 0
                                    // when the group is empty.
                                    viewGroup.addView(overlayViews.get(modeKey), viewGroup.getChildCount() > 0 ? 1 : 0, new GLViewGroup.LayoutParams(GLViewGroup.LayoutParams.MATCH_PARENT, GLViewGroup.LayoutParams.MATCH_PARENT));
                                }
                                overlayViews.get(modeKey).restartAnimation();
                            }
                            // Updated only when the throttle passed, so skipped calls do not
                            // extend the wait.
                            lastShowTime = System.currentTimeMillis();
                        }
                    }
                }

            }else {
                if(overlayViews.get(modeKey).canStart()){
                    overlayViews.get(modeKey).startIfIdle();
                }
            }
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }


    public void hide(final OverlayMode mode) {

        // Sized 2 so that an unused slot stays null and ends the loop through the break. With a
        // given mode, modes[1] is null. With null mode, toArray fills from the keys and returns a
        // larger array if there are more than two.
        String[] modes = new String[2];
        if(mode == null){
            modes = overlayViews.keySet().toArray(modes);
        }else{
            modes[0] = mode.toString();
        }
        for (String m : modes){

            if(m == null){
                break;
            }

            if (overlayViews.get(m) != null) {
                // The animation is reset only if it was started. The view is detached only for the
                // PETAL key, and only when it is actually a child of the group.
                if (overlayViews.get(m).checkStarted()) {
                    overlayViews.get(m).resetAnimation();
                }
            }
            if (m.equals(OverlayMode.PETAL.toString())) {
                if (viewGroup != null && viewGroup.indexOfChild(overlayViews.get(m)) != -1) {
                    viewGroup.removeView(overlayViews.get(m));
                }
            }


            // A running fade is cancelled and alpha restored to 1, so the next show starts fully
            // opaque.
            if (fadeAnimators.get(m) != null && fadeAnimators.get(m).isRunning()) {
                fadeAnimators.get(m).cancel();
            }
            if(overlayViews.get(m) != null && overlayViews.get(m).getAlpha() < 1){
                overlayViews.get(m).setAlpha(1f);
            }

        }
    }



    /**
     * Releases and detaches each view, then clears overlayViews. fadeAnimators is left as is. The
     * next showView for a key recreates the view and replaces that key's animator.
     */
    private void removeAllViews(){
        if(overlayViews != null){
            for (Map.Entry<String, PetalView> entry : overlayViews.entrySet()) {
                if(entry == null || entry.getValue() == null){
                    continue;
                }

                entry.getValue().release();

                if (viewGroup != null) {
                    viewGroup.removeView(entry.getValue());
                }

            }
            overlayViews.clear();
        }
    }

    /**
     * Synchronized on the class. Clearing viewGroup and instance drops the references to the views
     * and the group.
     */
    public static synchronized void release(){
        try {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9444)) throw new InternalError(StringDecoder.decode(new byte[]{}));
            if(instance != null){
                instance.removeAllViews();
                instance.viewGroup = null;
                instance = null;
            }
            if (lIIl1Il1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Resetting lastShowTime to 0 lets the next PETAL show attach at once. Views are discarded
     * only when some exist and the new key is not in allowedKeys.
     */
    public void onScreenChanged(String key){
        lastShowTime = 0;
        if(overlayViews != null && overlayViews.size() > 0 && !allowedKeys.contains(key)){
            removeAllViews();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
