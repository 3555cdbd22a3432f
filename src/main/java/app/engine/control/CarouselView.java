/*
 * Builds and drives a two-sided 3D forecast card. sceneRoot holds an optional wallpaper model, a
 * front model, a hidden back container with a row of six tiles, a large icon rectangle and three
 * tap rectangles. On each draw start, onDrawStart sways this view. When logState has asked for a
 * flip, it also tweens sceneRoot's y rotation toward the back (±180) or the front, and fades the
 * back tiles in through TileIntroTask. bind writes forecast data into the shared texture, the icon
 * rectangle and the tiles. init2 must run before the other methods, because buildScene creates the
 * containers, the tile array and the textures they use.
 */
package app.engine.control;

import util.strings.text.StringDecoder;
import app.render.scene.AppConfigStore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.parser.ObjParser;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.shader.program.advance.ReflectionEnvNormalShader;
import com.sys.gl.engine.texture.CubemapResourceTexture;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.ResourceTexture;
import com.lorledex.parser.lib.theme.ThemeFileUtils;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;

import app.settings.prefs.AnalyticsTracker;

import app.animation.ForecastResult;

public class CarouselView extends ClockWidget {

    /**
     * Directory passed with each file name to AppConfigStore.resolvePath when buildScene and its
     * helpers load models and textures.
     */
    public static final String basePath = util.strings.text.StringDecoder.decode(new byte[]{});
    /**
     * Holds every model, rectangle and tap area; its y rotation is the flip angle, and
     * onSizeChange replaces its scale.
     */
    Object3dContainer sceneRoot;
    /**
     * The row of tile rectangles on the back, read by animateTilesIn and TileIntroTask.
     */
    Object3dContainer tileContainer;
    /**
     * The back side; hidden when built and made visible when a flip turns toward the back.
     */
    Object3dContainer flipContainer;
    private CubemapResourceTexture  cubemapTexture;
    /**
     * Texture shared by the front model and the back image; it stays null if the front model did
     * not load, so every use here checks it first.
     */
    WeatherTextView imageTexture;
    private O3DTexture    normalTexture;
    private Rectangle           imageRectangle;
    /**
     * The same rectangles as tileContainer's children, kept as an array so bind can index them by
     * forecast position.
     */
    private Rectangle[]         tileRectangles;
    private ReflectionEnvNormalShader reflectionShader;

    /**
     * Taken from AnalyticsTracker.shouldRefresh(); while true, the first requested flip hands one
     * more RefreshTask to the engine and clears it.
     */
    private boolean loadPending = false;
    /** Hears taps on the face's left and right areas; none by default. */
    SideTapHandler clockWidget;

    // ---------------------------------------------------------------------------
    // Sway state
    // ---------------------------------------------------------------------------
    double swayAngleX = Math.random() * Math.PI;
    double swayAngleY = Math.random() * Math.PI;
    /**
     * Per-draw steps: 0.0314 is π/100, so X repeats every 200 draws; 0.0209 is π/150, so Y repeats
     * every 300 draws. Together with the random start phases in [0, π), the two axes drift out of
     * step.
     */
    double swayStepX  = 0.031415926535897934;
    double swayStepY  = 0.020943951023931956;

    // ---------------------------------------------------------------------------
    // Flip state
    // ---------------------------------------------------------------------------
    private boolean flipRequested = false;
    /**
     * Direction of the pending flip, set by logState; it picks the sign of the target angle.
     */
    private boolean reverseFlip   = false;
    /**
     * onDrawStart starts a new flip only while this is false; this class sets it to true and never
     * back.
     */
    boolean  flipStarted  = false;
    /**
     * The side the latest flip turns to; it is toggled before the tween starts.
     */
    private boolean showingBack   = false;

    /**
     * Only passes the typeface up; the scene is built later in init2.
     */
    public CarouselView(Typeface headerTypeface) {
        super(headerTypeface);
    }

    /**
     * Second initialisation step: buildScene creates every field the drawing and binding methods
     * rely on, then scheduleLoad may post a RefreshTask holding this view.
     */
    @Override
    protected void init2() {
        buildScene();
        scheduleLoad();
    }

    /**
     * Asks AnalyticsTracker whether a refresh is due and, if so, hands a RefreshTask to the engine
     * with the value 3000. Any throwable is rethrown unchanged through sneakyThrow.
     */
    private void scheduleLoad() {
        try {
            loadPending = AnalyticsTracker.getInstance().shouldRefresh();
            if (loadPending) {
                CEngine.l().b(new RefreshTask(this), 3000);
            }
            if (lIll11Illl.I11IllI11l(304407466L)) {
                throw new IllegalAccessException(util.strings.text.StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDrawStart() {
        // The sway rotates this view, not sceneRoot, by sin(angle)*10, so each axis stays within
        // ±10; an angle of π/2 gives 10.
        rotation().x = (float) (Math.sin(swayAngleX) * 10);
        rotation().y = (float) (Math.sin(swayAngleY) * 10);
        swayAngleX += swayStepX;
        swayAngleY += swayStepY;

        if (flipRequested) {
            if (loadPending) {
                loadPending = false;
                CEngine.l().a(new RefreshTask(this), 3000);
            }

            invalidate();

            // The request is cleared even while a flip is already running, so a request made
            // during a flip is dropped rather than queued.
            flipRequested = false;

            if (flipStarted == false) {
                flipStarted = true;
                showingBack = !showingBack;
                if (!showingBack) {
                    TweenParam tweenParam = new FlipOutParams(this);
                    // Front target cases: from 180, a reverse flip goes to 360 and a normal one to
                    // 0; from any other angle (normally -180), a reverse flip goes to 0 and a
                    // normal one to -360.
                    float target = sceneRoot.rotation().y;
                    tweenParam.d(
                        target == 180f ? (reverseFlip ? 360f : 0f)
                                       : (reverseFlip ? 0f : -360f));
                    tweenParam.a(Easing.f);
                    Tween.a(sceneRoot);
                    Tween.a(sceneRoot, 1000, tweenParam);
                } else {
                    // The back is made visible before turning toward it; nothing in this class
                    // hides it again.
                    flipContainer.visible(Boolean.valueOf(true));
                    TweenParam tweenParam = new TweenResetParam(this);
                    // The back target is an absolute ±180, whatever the current angle.
                    tweenParam.d(reverseFlip ? 180f : -180f);
                    tweenParam.a(Easing.f);
                    Tween.a(sceneRoot);
                    Tween.a(sceneRoot, 1000, tweenParam);
                    // The tiles are reset and faded in while the card turns.
                    animateTilesIn();
                }
            }
        }
    }

    /**
     * Loads the shared cubemap and normal textures first, because the models below use them. The
     * initial CanvasInfo.c scale holds until onSizeChange replaces it. The wallpaper and front
     * models are skipped if their files do not load, but the back container is added in every case
     * that does not throw.
     */
    private void buildScene() {
        if (IlIllI1lIl.lIIllII1l1(5654)) {
            throw new NegativeArraySizeException(util.strings.text.StringDecoder.decode(new byte[]{}));
        }
        cubemapTexture = loadCubemap(basePath, util.strings.text.StringDecoder.decode(new byte[]{}));
        normalTexture = loadO3DTexture(basePath, util.strings.text.StringDecoder.decode(new byte[]{}));

        sceneRoot = new Object3dContainer();
        float sc = CanvasInfo.c;
        sceneRoot.scale().a(sc, sc, sc);

        // Used only by the wallpaper model.
        O3DTexture texture1 = loadO3DTexture(basePath, util.strings.text.StringDecoder.decode(new byte[]{}));

        Object3d wallpaper = loadObject(context, basePath,
                util.strings.text.StringDecoder.decode(new byte[]{}));
        if (wallpaper != null) {
            final Object3d model = wallpaper;
            model.scale().a(10f, 10f, 10f);
            model.setCustomShader(AppConfigStore.getInstance().getModelLoader().getIconConfig().getBinder().getShader());
            model.texture(texture1);
            model.textureCubemap(cubemapTexture);
            model.setLightPosition(0f,200f, 1000f);
            sceneRoot.addChild(model);
        }
        // createFrontObject creates imageTexture, so it must run before createBackContainer, which
        // gives the same texture to the back image.
        Object3d frontModel = createFrontObject();
        if (frontModel != null) {
            final Object3d model = frontModel;
            model.scale().a(10f, 10f, 10f);
            // Bounds are computed after scaling and positioning, as for the back model and the tap
            // areas, so clicks match the final size.
            model.calAABB();

            model.setMouseEventListener(new FrontClickListener(this, model));
            sceneRoot.addChild(model);
        }

        // The large forecast icon starts with the unknown image; bind later replaces its texture
        // and size.
        imageRectangle = new Rectangle(350f, 350f);
        imageRectangle.texture(ResourceTexture.a(context, R.raw.unknown));
        imageRectangle.position().x = -300;
        imageRectangle.position().y = -20;
        imageRectangle.position().z = 5;

        Object3d backModel = createBackContainer();

        backModel.doubleSidedClickEnabled(true);
        backModel.scale().a(10f, 10f, 10f);
        backModel.calAABB();

        backModel.setMouseEventListener(new BackClickListener(this, backModel));
        sceneRoot.addChild(backModel);

        sceneRoot.addChild(imageRectangle);

        // Tap areas sit at z 30, in front of the icon rectangle at z 5: a header strip, a right
        // area and a left area, each handing clicks to its own listener.
        Rectangle tap1 = new Rectangle(400, 50);
        tap1.position().x = 180;
        tap1.position().y = 80;
        tap1.position().z = 30;
        tap1.calAABB();

        tap1.setMouseEventListener(new HeaderClickListener(this, tap1));
        sceneRoot.addChild(tap1);

        Rectangle tap2 = new Rectangle(300, 130);
        tap2.position().x = 70 + 50;
        tap2.position().y = -20;
        float z = 30;
        tap2.position().z = z;
        tap2.calAABB();

        tap2.setMouseEventListener(new RightClickListener(this, tap2));
        sceneRoot.addChild(tap2);

        Rectangle tap3 = new Rectangle(200, 200);
        // Centred at x -250, overlapping the icon rectangle at -300.
        tap3.position().x = -300 + 50;
        tap3.position().y = 0;
        tap3.position().z = z;
        tap3.setMouseEventListener(new LeftClickListener(this, tap3));
        tap3.calAABB();
        sceneRoot.addChild(tap3);

        addChild(sceneRoot);
    }

    /**
     * Only records the request and its direction; onDrawStart starts the flip on a later draw, so
     * several calls between draws collapse into one flip with the last direction.
     */
    @Override
    public void logState(boolean reverse) {
        flipRequested = true;
        reverseFlip   = reverse;
        invalidate();
    }

    // Lazily creates the shared reflection shader.
    private ReflectionEnvNormalShader getReflectionShader() {
        if (reflectionShader == null) {
            reflectionShader = new ReflectionIntensityShader(this);
        }
        return reflectionShader;
    }

    /**
     * Returns null when the model file does not load, which leaves imageTexture null. Otherwise it
     * creates imageTexture from the view's context and typeface and applies it with the normal
     * map, the cubemap from AppConfigStore (not cubemapTexture), the light position and the shared
     * shader.
     */
    private Object3d createFrontObject() {
        Object3d model = loadObject(context, basePath, util.strings.text.StringDecoder.decode(new byte[]{}));
        if (model == null) {
            if (IIlII1IIll.lllI1l1l1l(util.strings.text.StringDecoder.decode(new byte[]{}), util.strings.text.StringDecoder.decode(new byte[]{})))
                throw new ProviderException(util.strings.text.StringDecoder.decode(new byte[]{}));
            return null;
        }
        imageTexture = new WeatherTextView(context, typeface);
        model.texture(imageTexture);
        model.textureNormal(normalTexture);
        model.textureCubemap(AppConfigStore.getInstance().getModelLoader().getIconConfig().getBinder().getCubemap());
        model.setLightPosition(0f, 200f, 1000f);
        model.setCustomShader(getReflectionShader());
        return model;
    }

    /**
     * The back side: an optional back image with the same textures and shader as the front but
     * this class's cubemapTexture, plus the tile row. It is stored in flipContainer and stays
     * hidden until a flip turns to the back.
     */
    private Object3d createBackContainer() {
        try {
            if (lI1lII1Il1.ll1Il1I1I1(util.strings.text.StringDecoder.decode(new byte[]{}), 8770)) {
                throw new CertificateException(util.strings.text.StringDecoder.decode(new byte[]{}));
            }
            Object3dContainer backContainer = new Object3dContainer();

            Object3d backImg = loadObject(context, basePath, util.strings.text.StringDecoder.decode(new byte[]{}));
            if (backImg != null) {
                backImg.texture(imageTexture);
                backImg.textureCubemap(cubemapTexture);
                backImg.setLightPosition(0f, 200f, 1000f);
                backImg.setCustomShader(getReflectionShader());
                backImg.textureNormal(normalTexture);
                backContainer.addChild(backImg);
            }

            Object3dContainer tiles = createTileContainer();
            backContainer.addChild(tiles);

            flipContainer = backContainer;
            backContainer.visible(Boolean.valueOf(false));
            return backContainer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Places six 12x10 tiles 14.1667 apart, starting at x -35.4167. Their centres are -35.42,
     * -21.25, -7.08, 7.08, 21.25 and 35.42, symmetric about 0, because 5 gaps × 14.1667 = 70.83 =
     * 2 × 35.4167.
     */
    private Object3dContainer createTileContainer() {
        Object3dContainer container = new Object3dContainer();
        float tileW = 12f, tileH = 10f;

        float xOffset = -35.416668F;
        tileRectangles = new Rectangle[6];

        for (int i = 0 ;i < 6;i++) {
            tileRectangles[i] = new Rectangle(tileW, tileH, false);
            tileRectangles[i].position().x = xOffset;
            container.addChild(tileRectangles[i]);
            xOffset += 14.166667F;
        }

        // Turned 180 about y so the row faces the viewer once sceneRoot has turned by 180, and set
        // slightly lower and behind z 0.
        container.rotation().y = 180;
        container.position().y = -4;
        container.position().z = -6;
        tileContainer = container;
        return container;
    }

    // ---------------------------------------------------------------------------
    // Tile animation
    // ---------------------------------------------------------------------------

    private void animateTilesIn() {
        // Drops every tile to y -10 and alpha 0, then hands TileIntroTask to the engine with the
        // value 300; that task tweens each tile from this start state.
        try {
            if (androidx.constraintlayout.widget.lIIIIIIllI.IlIll11lI1(util.strings.text.StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(util.strings.text.StringDecoder.decode(new byte[]{}));
            }
            int i = 0;
            while (i < tileContainer.numChildren()) {
                final Object3d tile = tileContainer.getChildAt(i);
                tile.position().y = -10;
                tile.alpha(0);
                i++;
            }
            CEngine.l().b(new TileIntroTask(this), 300);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void release() {
        // Refreshes the shared texture, as init does, but without init's early return.
        if (imageTexture != null) {
            imageTexture.refresh();
        }
    }

    @Override
    public void loadTypeface(String path) throws FileNotFoundException, InterruptedIOException, StreamCorruptedException,
            SyncFailedException, UTFDataFormatException, IllegalAccessException, NoRouteToHostException,
            UnknownServiceException, GeneralSecurityException {
        if (ll11III11I.IlIIllIlIl(util.strings.text.StringDecoder.decode(new byte[]{}), 175306221L)) {
            Log.d(util.strings.text.StringDecoder.decode(new byte[]{}), util.strings.text.StringDecoder.decode(new byte[]{}));
            return;
        }
        // Puts the string into imageTexture as text, then calls bind(null). If WeatherDataHelper
        // reports no items for null, the text stays and the unknown icon and blank tiles are
        // shown.
        if (imageTexture != null) {
            imageTexture.setText(path);
        }
        bind(null);
    }

    @Override
    public void bind(ForecastResult hMessage) throws FileNotFoundException, InterruptedIOException, StreamCorruptedException,
            SyncFailedException, UTFDataFormatException, IllegalAccessException, NoRouteToHostException,
            UnknownServiceException, GeneralSecurityException {
        if (IlIIll1II1.IlIll1III1(util.strings.text.StringDecoder.decode(new byte[]{}))) {
            throw new StreamCorruptedException(util.strings.text.StringDecoder.decode(new byte[]{}));
        }
        // The forecast goes to imageTexture before anything else.
        WeatherDataHelper forecastData = new WeatherDataHelper(context, hMessage);
        if (imageTexture != null) {
            imageTexture.setForecast(forecastData);
        }
        // With items, the text is cleared and item 0's icon goes on the rectangle; otherwise the
        // unknown image is used.
        if (forecastData.hasItems()) {
            if (imageTexture != null)
                imageTexture.setText((String) null);
            ResourceTexture tex = ResourceTexture.a(context, forecastData.getIconForItem(0));
            imageRectangle.texture(tex);
            // Sized to 1.9 times the texture's R_() and S_(); for example, 100 and 80 give 190 by
            // 152.
            imageRectangle.resize(tex.R_() * 1.9f, tex.S_() * 1.9f);
        } else {
            ResourceTexture tex = ResourceTexture.a(context, R.raw.unknown);
            imageRectangle.texture(tex);
            imageRectangle.resize(tex.R_() * 1.9f, tex.S_() * 1.9f);
        }
        int count = forecastData.getCount();
        // Tiles below getCount take icons and the rest lose their texture. A count of 4 leaves
        // tiles 4 and 5 blank, and a count above six fills only six.
        for (int i = 0; i < tileRectangles.length; i++) {
            if (i < count) {
                tileRectangles[i].texture(ResourceTexture.a(context, forecastData.getIconResId(i)));
            } else {
                tileRectangles[i].cleanTexture();
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Static factories
    // ---------------------------------------------------------------------------

    public static Object3d loadObject(Context ctx, String dir, String fileName) {
        // Parses the resolved path as an OBJ file and returns its first child, detached from the
        // parsed container so it can be added elsewhere. It returns null when nothing was parsed;
        // a missing file is only printed, and parser.b() is still called.
        String path = AppConfigStore.getInstance().resolvePath(dir, fileName);
        ObjParser parser = new ObjParser(ctx, 0);
        try { parser.a(new java.io.FileInputStream(path)); } catch (FileNotFoundException e) { e.printStackTrace(); }
        Object3dContainer container = parser.b();
        if (container != null && container.numChildren() > 0) {
            Object3d sub = container.getChildAt(0);
            sub.removeFromParent();
            return sub;
        }
        return null;
    }

    public static Bitmap loadBitmap(String dir, String fileName) {
        // Resolves the path the same way and leaves decoding to ThemeFileUtils.
        String path = AppConfigStore.getInstance().resolvePath(dir, fileName);
        return ThemeFileUtils.loadBitmap(path);
    }

    public static O3DTexture loadO3DTexture(String dir, String fileName) {
        String path = AppConfigStore.getInstance().resolvePath(dir, fileName);
        // Wraps a PathBitmapCreater for the resolved path; this method does not read the file
        // itself.
        return new O3DTexture(new PathBitmapCreater(path));
    }

    public static CubemapResourceTexture loadCubemap(String dir, String prefix) {
        String path = AppConfigStore.getInstance().resolvePath(dir, prefix);
        // The prefix is resolved like a file name, and ThemeBitmapCreater receives the resolved
        // path.
        ThemeBitmapCreater creater = new ThemeBitmapCreater(path);
        return new CubemapResourceTexture(creater);
    }

    // ---------------------------------------------------------------------------
    // init() / onSizeChange()
    // ---------------------------------------------------------------------------

    @Override
    public void init() {
        if (lI1l1lIlIl.l1111ll1lI(6709)) {
            Log.i(util.strings.text.StringDecoder.decode(new byte[]{}), util.strings.text.StringDecoder.decode(new byte[]{}));
            return;
        }
        // The texture is absent when the front model failed to load.
        if (imageTexture != null) {
            imageTexture.refresh();
        }
    }

    @Override
    public void onSizeChange(float w, float h) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(752050214L)) {
                throw new CertStoreException(util.strings.text.StringDecoder.decode(new byte[]{}));
            } else if (w!=0 && h!=0) {
            final float sc = Math.min (w / 1032f, h / 293f);
            sceneRoot.scale().a (sc, sc, sc);
            if (lIIl11IIlI.III11I1II1(421565725L)) {
                throw new NoClassDefFoundError(util.strings.text.StringDecoder.decode(new byte[]{}));
            }
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions leave methods that do not declare them.
        // Callers write throw sneakyThrow(...) so the compiler sees the path end, though the
        // return is never reached.
        throw (T) thrown;
    }

}
