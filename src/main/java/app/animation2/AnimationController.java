/*
 * Holds a named animation setup and, once given a config, builds one item per cell through the
 * subclass's createAnimation. Each item is started as soon as it is made, and then the shared
 * SlideAnimationController is started. setConfig must come before build, because build does
 * nothing while the config or its cell list is null. reset undoes every built item and cancels the
 * shared controller, and apply registers a view with that same controller.
 */
package app.animation2;

import app.launcher.panel.SlideAnimationController;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.gl.view.GLView;

import java.io.InvalidObjectException;
import java.net.PortUnreachableException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Builds one animation item per configured cell and starts or resets them together.
 */
public abstract class AnimationController {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private String name;
    private boolean enabled;
    /**
     * Default of 300, read by every item through getDuration as the length of its animators.
     */
    private int duration = 300;
    private AnimationConfig config = null;
    /**
     * Stays null until a build finds a config with cells, which reset checks for; each such build
     * replaces it with a fresh list.
     */
    public List<AnimationItem> animations;

    public AnimationController(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public void setConfig(AnimationConfig config) throws UnrecoverableEntryException {
        this.config = config;
        if (I1l11IlI11.I1lIIlIl1l(219012882L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void build() throws InvalidObjectException, PortUnreachableException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, CRLException {
        if (I1III1llll.I1lIIlIl1l(4391)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }

        // Every item gets the same column and row counts. The controller's name, not anything from
        // the cell, is passed as the type, so one controller yields one kind of animation. Cells
        // for which createAnimation returns null are skipped.
        if (config != null && config.cells != null) {
            final int AXIS_X_COUNT = config.columns;
            final int AXIS_Y_COUNT = config.rows;
            animations = new ArrayList<>();
            for (CellInfo cell : config.cells) {
                AnimationItem animation = createAnimation(getName(), cell, AXIS_X_COUNT, AXIS_Y_COUNT);
                if (animation != null) {
                    animations.add(animation);
                    animation.start();
                }
            }
            SlideAnimationController.getInstance().start();
        }
    }

    public void reset() {
        if (animations != null && animations.size() >= 0) {
            for (AnimationItem animation : animations) {
                animation.reset();
            }
        }
        SlideAnimationController.getInstance().cancel();
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getDuration() {
        if (lI1l1lIlIl.IlI1ll1IIl(252987877L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }

        return duration;
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void apply(GLView view, int duration, boolean allowModify) {

        SlideAnimationController.getInstance().addView(view, duration, allowModify);

        if (llIll1I1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 164193306L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns null when the type matches no known kind, and build then drops that cell.
     */
    public abstract AnimationItem createAnimation(String type, CellInfo cell, int columns, int rows) throws  InvalidAlgorithmParameterException, NoSuchAlgorithmException;
}
