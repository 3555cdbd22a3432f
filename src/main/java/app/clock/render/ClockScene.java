package app.clock.render;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.texture.RenewableTexture;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.carousel.NavButton;
import app.model2.MenuTextureAtlas;
import app.model2.TileStrip;
import util.strings.text.StringDecoder;

/**
 * The 3D alarm clock's scene (the content of Clock3DHostView's GL view): it owns the textures its
 * parts share (the button sheet, the weekday strip, the digits, the day frames), builds the clock
 * widget on the GL queue (ShaderSetupTask -> setUpScene()), keeps the time shown up to date and
 * tells its parts when to refresh.
 */
public class ClockScene extends Object3dContainer implements app.clock.widget.ToggleButtonView {
    /** The buttons of the scene (each NavButton adds itself). */
    public final List<NavButton> buttons = new ArrayList<>();
    /** The button sheet, under the three names the parts use. */
    public ClockSkin buttonAtlas;
    public ClockSkin layout;
    public ClockSkin style;
    public RenewableTexture activeFrameTexture;
    public RenewableTexture inactiveFrameTexture;
    public RenewableTexture digitTexture;
    /** Size of the photo panel relative to its layout size. */
    public float scale = 1f;
    /** Scale of the dial. */
    public float scaleFactor = 1f;
    /** Touch distances on the clock face are multiplied by this before the hit test. */
    public float liquiedEffectRatio = 1f;
    /** True between pause() and resume(): the dial stops moving. */
    public boolean paused;

    private MenuTextureAtlas labels;
    private final List<Refreshable> refreshables = new ArrayList<>();
    private final List<ResizeListener> resizeListeners = new ArrayList<>();
    private final List<Object3d> registered = new ArrayList<>();
    private PhotoRectangle photo;
    private ClockWidget clockWidget;
    private boolean clockShown = true;
    private Runnable onClickAction;

    public ClockScene() {
        CEngine.getInstance().queueEvent(new ShaderSetupTask(this));
    }

    /** Builds the scene's textures and the clock; runs on the GL queue. */
    void setUpScene() {
        try {
            if (clockWidget != null) {
                return;
            }
            RemoteConfig.load();
            buttonAtlas = new ClockSkin(CEngine.context(), CEngine.textureManager());
            layout = buttonAtlas;
            style = buttonAtlas;
            digitTexture = new TileStrip(CEngine.context(), CEngine.textureManager()).measure();
            activeFrameTexture = TextureUtils.createTexture(R.drawable.clock_day_frame_active, StringDecoder.decode(new byte[]{}));
            inactiveFrameTexture = TextureUtils.createTexture(R.drawable.clock_day_frame, StringDecoder.decode(new byte[]{}));
            clockWidget = new ClockWidget(this);
            addChild(clockWidget);
            clockWidget.show();
            updateTime();
        } catch (Throwable thrown) {
            throw ClockScene.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** The weekday strip (its rows are the day labels, its other cells the two-state labels). */
    public MenuTextureAtlas getTexture() {
        try {
            if (labels == null) {
                labels = new MenuTextureAtlas();
            }
            return labels;
        } catch (Throwable thrown) {
            throw ClockScene.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public MenuTextureAtlas getDayLabels() {
        return getTexture();
    }

    public ClockWidget getClockWidget() {
        return clockWidget;
    }

    public void register(Object3d object) {
        if (!registered.contains(object)) {
            registered.add(object);
        }
    }

    public void addRefreshable(Refreshable refreshable) {
        if (!refreshables.contains(refreshable)) {
            refreshables.add(refreshable);
        }
    }

    public void addResizeListener(ResizeListener listener) {
        if (!resizeListeners.contains(listener)) {
            resizeListeners.add(listener);
        }
    }

    public void attachPhoto(PhotoRectangle photo) {
        this.photo = photo;
    }

    public void setOnClickAction(Runnable action) {
        this.onClickAction = action;
    }

    private app.clock.callback.SceneCallback sceneCallback;
    private app.clock.widget.WeatherInfo weatherInfo;

    @Override
    public void setListener(app.clock.callback.SceneCallback listener) {
        this.sceneCallback = listener;
    }

    @Override
    public void setWeatherInfo(app.clock.widget.WeatherInfo info) {
        this.weatherInfo = info;
        invalidate();
    }

    /** The action a tap on the scene's photo panel runs (the one set by setOnClickAction), or null. */
    public Runnable stop() {
        return onClickAction;
    }

    /** Shows the current hour and minute on every part that follows the time. */
    public void updateTime() {
        try {
            Calendar now = Calendar.getInstance();
            int hours = now.get(Calendar.HOUR_OF_DAY);
            int minutes = now.get(Calendar.MINUTE);
            for (ResizeListener listener : new ArrayList<>(resizeListeners)) {
                listener.onResize(hours, minutes);
            }
        } catch (Throwable thrown) {
            throw ClockScene.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** Refreshes every part that asked for it (settings read again), then the time. */
    public void update() {
        try {
            for (Refreshable refreshable : new ArrayList<>(refreshables)) {
                refreshable.refresh();
            }
            updateTime();
            invalidate();
        } catch (Throwable thrown) {
            throw ClockScene.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** The navigation button: switches the clock face on and off. */
    public void onNavButtonClick() {
        try {
            if (clockWidget == null) {
                return;
            }
            clockShown = !clockShown;
            if (clockShown) {
                clockWidget.show();
                updateTime();
            } else {
                clockWidget.hideAll();
            }
            invalidate();
        } catch (Throwable thrown) {
            throw ClockScene.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public void resume() {
        paused = false;
        for (Object3d object : new ArrayList<>(registered)) {
            object.invalidate();
        }
        if (clockWidget != null) {
            clockWidget.start();
        }
    }

    public void pause() {
        paused = true;
        if (clockWidget != null) {
            clockWidget.stopTicking();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
