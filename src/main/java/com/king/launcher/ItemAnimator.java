/*
 * Holds per-item scale and position and runs short enter and exit value animations for an anchor
 * view. Each animation is built through AnimatorHelper, with listeners that receive this object
 * and the shared left padding. Padding and size limits are static and shared by all instances. The
 * first instance built while LauncherWorkspace.initPending is set fills them from resources, the
 * device profile and optional blink bounds, then clears the flag; this must happen on the main
 * thread. Entering cancels a running exit and exiting cancels a running enter, so only the newest
 * animation keeps updating.
 */
package com.king.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.arch.core.internal.ArchStateCheck;
import androidx.loader.content.drawable.DrawableLoaderCheck;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.launcher.utils.DensityUtils;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardD;

import app.render.scene.AppConfigStore;
import util.strings.text.StringDecoder;

public class ItemAnimator {
    public float scale;
    public int x;
    public int y;
    AnchorView itemInfo;
    String label;
    GLView iconView;

    public static Drawable pressedDrawable;
    public static Drawable hoverDrawable;
    public float startScale;
    private ValueAnimator exitAnimator;
    private ValueAnimator enterAnimator;

    /**
     * These defaults, -1 and Integer.MAX_VALUE, stay in place until the first main-thread
     * constructor fills the statics.
     */
    public static int paddingLeft = -1;
    public static int paddingTop = -1;
    public static int paddingRight = -1;
    public static int maxWidth = Integer.MAX_VALUE;
    public static int maxHeight = Integer.MAX_VALUE;
    public LauncherWorkspace owner;

    public ItemAnimator( LauncherActivity2 context , LauncherWorkspace ws ){
        owner = ws;
        Resources res = context.getResources();

        // The static setup runs once, because the flag is cleared at the end of the block and
        // later instances skip it.
        if(LauncherWorkspace.initPending){
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            // Off the main thread the constructor throws instead of reading resources; the message
            // includes the current thread.
            if(looper == mainLooper){
                DeviceProfile config = DesktopManager.getInstance().getLayout().getConfig();
                int paddingInIcon = config.iconPadding;
                paddingLeft = paddingInIcon;
                paddingTop = res.getDimensionPixelSize(R.dimen.abm);
                paddingRight = res.getDimensionPixelSize(R.dimen.ie);
                maxWidth = Integer.MAX_VALUE;
                maxHeight = Integer.MAX_VALUE;

                // The bounds array is read as [0] left offset, [1] top offset, [2] width, [3]
                // height, each converted from dp to px.
                float[] data = AppConfigStore.getInstance().getBlinkBounds();
                Context app = LauncherApp.getInstance();
                Context applicationContext = app.getApplicationContext();
                if(data != null){
                    // Entries equal to (float) Integer.MAX_VALUE keep the defaults
                    float leftOffset = data[0];
                    float topOffset = data[1];
                    float width = data[2];
                    float height = data[3];
                    // The offsets cross over: the top offset sets paddingRight and the left offset
                    // sets paddingTop.
                    if( topOffset !=  2.1474836E9F){
                        paddingRight = DensityUtils.dpToPx(applicationContext, topOffset);
                    }
                    if( leftOffset !=  2.1474836E9F){
                        paddingTop = DensityUtils.dpToPx(applicationContext, leftOffset);
                    }
                    if( width !=  2.1474836E9F){
                        maxWidth = DensityUtils.dpToPx(applicationContext, width);
                    }
                    if( height !=  2.1474836E9F){
                        maxHeight = DensityUtils.dpToPx(applicationContext, height);
                    }
                }

                // initPending is cleared only after initResources returns, so if it throws the
                // next instance runs the setup again.
                LauncherWorkspace.initResources(null ,res );
                LauncherWorkspace.initPending = false;
            }else{
                throw new RuntimeException(StringDecoder.decode(new byte[]{}) + Thread.currentThread());
            }
        }
    }

    /**
     * Throws InvalidObjectException when the check passes. Otherwise it starts a 100 ms animation
     * from 0 to 1, cancelling any exit animation first so only one of the two runs.
     */
    public void animateIn( String blinkColor ) throws InvalidObjectException {
        if(TemporalGuardD.check(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))){
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }else{
            if(exitAnimator != null){
                this.exitAnimator.cancel();
            }

            float[] mValues = new float[]{0.0F ,  1.0F};
            this.enterAnimator = AnimatorHelper.createValueAnimator(this.itemInfo, mValues);
            enterAnimator.setDuration(100L);
            // The padding is copied as an int when the animation starts, so later changes to the
            // static value do not reach this animation.
            int padding = paddingLeft;
            this.enterAnimator.addUpdateListener(new ScaleUpdateListener(this, padding));
            this.enterAnimator.addListener(new TextAnimListener(this ,blinkColor));
            this.enterAnimator.start();
        }
    }

    public void animateOut(){
        if(this.enterAnimator != null){
            enterAnimator.cancel();
        }
        float[] values = new float[]{0.0F, 1.0F};
        this.exitAnimator = AnimatorHelper.createValueAnimator(this.itemInfo, values);
        AnchorView mView = this.itemInfo;
        // Disabled animation gives 0 ms, so the exit completes at once; a null itemInfo keeps the
        // 100 ms duration.
        if(mView != null && mView.isAnimationDisabled()){
            this.exitAnimator.setDuration(0L);
        } else{
            this.exitAnimator.setDuration(100L);
        }

        int padding = paddingLeft;
        this.exitAnimator.addUpdateListener(new ScaleAnimatorListener(this, padding));
        this.exitAnimator.addListener(new AnimationEndListener2(this));
        this.exitAnimator.start();
        // This check runs after start(), so if it throws, the exit animation is already running.
        if(DrawableLoaderCheck.check(639775373L)){
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setItemInfo(AnchorView v) {
        itemInfo = v;
        if(ArchStateCheck.check(StringDecoder.decode(new byte[]{}), 9004)){
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    public float getScale() {
        try {
            if(LogHelper.check(6425)){
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return scale;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast throws the Throwable unchanged, letting getScale pass a checked exception
     * through.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
