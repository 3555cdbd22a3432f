/*
 * Builds a fog-themed clock scene of layered textured waves, side objects, three buttons and the
 * clock texts, and animates them in and out. The constructor creates every layer, fills the text
 * fields inherited from Scene and nests the top wave, date, temperature and buttons inside
 * frontWaves so they move with it. onHide snaps everything to a hidden pose, rotated -180 degrees
 * about X or scaled to zero height; onShow calls onHide first and then tweens each element back
 * with staggered delays; onCreate starts the looping wave and shake animations.
 */
package com.king.launcher.customitem.object3d.alertclock;

import android.graphics.Typeface;

import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIl1Il1I1;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.button.ButtonItem;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.EasingMethod;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.texture.ResourceTexture;

import java.io.NotActiveException;
import java.net.MalformedURLException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class SceneFog extends Scene {
    /**
     * Holds the three button items; it is attached under frontWaves.
     */
    private final ButtonBasicObject buttonContainer;
    private final ButtonItem firstButton;
    private final BasicObject centerObject;
    /**
     * Each WaveEffectXZ drives one object: frontWaves or the left, right or far side object;
     * onHide resets all four.
     */
    private final WaveEffectXZ frontWaveEffect;
    private final WaveEffectXZ leftWaveEffect;
    private final WaveEffectXZ rightWaveEffect;
    private final WaveEffectXZ farWaveEffect;
    private final BasicObject leftObject;
    private final BasicObject rightObject;
    private final BasicObject farObject;
    private final ButtonItem secondButton;
    private final ButtonItem thirdButton;
    private Wave backWave;
    private Wave middleWave;
    private Wave topWave;
    private FrontWaveConatiner frontWaves;

    public SceneFog(Typeface typeface, O3DTexture textureTest) {
        super(typeface, textureTest);

        // 61 px in canvas units; used as the vertical offset for the waves and the clock text
        // rows.
        float clockTimePosY = CanvasInfo.fromPixels(61);
        backWave = new Wave();
        backWave.texture(ResourceTexture.load(CEngine.getContext(), R.drawable.fog_wave_back));
        backWave.getWave().setPosition(0, -clockTimePosY);
        // Only the back wave is pushed behind the others, 100 px deep.
        backWave.position().z = CanvasInfo.fromPixels(-100);
        backWave.setOffsetY(clockTimePosY);

        middleWave = new Wave();
        middleWave.texture(ResourceTexture.load(CEngine.getContext(), R.drawable.fog_wave_middle));
        middleWave.getWave().setPosition(0, -clockTimePosY);
        middleWave.setOffsetY(clockTimePosY);

        // Moving the object back by half its height and its points forward by the same amount
        // leaves it where it was at rotation 0, but the X rotation used by onShow and onHide then
        // swings it about an axis half its height behind its face.
        weatherIcon.position().z = -weatherIcon.height() / 2;
        weatherIcon.moveAllPoints(0, 0, weatherIcon.height() / 2);

        timeInfo = new TimeInfo();
        timeInfo.setText(StringDecoder.decode(new byte[]{}), typeface);
        timeInfo.position().z = -timeInfo.height() / 2;
        // Same pivot shift as the weather icon, taken after setText so the height comes from the
        // set text.
        timeInfo.moveAllPoints(0, 0, timeInfo.height() / 2);


        topWave = new Wave();
        topWave.position().z = CanvasInfo.fromPixels(20);
        topWave.getWave().setPosition(0, clockTimePosY);
        topWave.position().z = CanvasInfo.fromDesignPixels(100);

        topWave.texture(ResourceTexture.load(CEngine.getContext(), R.drawable.fog_wave_top));

        dateCityInfo = new DateCityInfo();
        // Date and temperature share y and z, 50 design px below clockTimePosY and 150 design px
        // forward, so they sit on one row.
        dateCityInfo.position().x = CanvasInfo.fromDesignPixels(-450);
        dateCityInfo.position().y = clockTimePosY + CanvasInfo.fromDesignPixels(-50);
        dateCityInfo.position().z = CanvasInfo.fromDesignPixels(150);
        dateCityInfo.setText("", typeface);

        temperatureInfo = new TemperatureInfo();
        temperatureInfo.position().x = CanvasInfo.fromDensityPixels(15);
        temperatureInfo.position().y = clockTimePosY + CanvasInfo.fromDesignPixels(-50);
        temperatureInfo.position().z = CanvasInfo.fromDesignPixels(150);
        temperatureInfo.setText("", typeface);

        frontWaves = new FrontWaveConatiner();
        frontWaves.scale().x = 0.95f;
        frontWaves.scale().y = 0.95f;
        frontWaves.setHeight(-clockTimePosY);

        leftObject = new BasicObject();
        leftObject.loadTexture(R.drawable.fog_left);
        // These positions match the offsets given to the matching WaveEffectXZ below: 45, 95 and
        // 100 dp.
        leftObject.getWaveEffect().setPosition(CanvasInfo.fromDensityPixels(45),
                CanvasInfo.fromDensityPixels(-30));

        rightObject = new BasicObject();
        rightObject.loadTexture(R.drawable.fog_right);
        rightObject.getWaveEffect().setPosition(CanvasInfo.fromDensityPixels(95),
                CanvasInfo.fromDensityPixels(-40));

        farObject = new BasicObject();
        farObject.loadTexture(R.drawable.fog_far);
        farObject.getWaveEffect().setPosition(CanvasInfo.fromDensityPixels(100), CanvasInfo.fromDensityPixels(0));

        buttonContainer = new ButtonBasicObject(3, 32, 32, 32, false);
        buttonContainer.loadTexture(R.drawable.fog_buttons);

        firstButton = buttonContainer.getItem(0);
        firstButton.getPosition().set(CanvasInfo.fromDensityPixels(80),
                CanvasInfo.fromDensityPixels(22), CanvasInfo.fromDesignPixels(150));
        // Button items keep their own position and scale; applyTransform must follow each change,
        // as onHide also does after zeroing scale y.
        firstButton.applyTransform();

        secondButton = buttonContainer.getItem(1);
        // The 1.1 and 0.8 scales set here are the same scaleY targets onShow tweens back to after
        // onHide zeroes them.
        secondButton.getScale().set(1.1f, 1.1f, 1.1f);
        secondButton.getPosition().set(CanvasInfo.fromDensityPixels(100),
                CanvasInfo.fromDensityPixels(10), CanvasInfo.fromDesignPixels(150));
        secondButton.applyTransform();


        thirdButton = buttonContainer.getItem(2);
        thirdButton.getScale().set(0.8f, 0.8f, 0.8f);
        thirdButton.getPosition().set(CanvasInfo.fromDensityPixels(115),
                CanvasInfo.fromDensityPixels(30), CanvasInfo.fromDesignPixels(150));
        thirdButton.applyTransform();


        // The centre object gets no wave effect and is never scaled in onShow or onHide, so it
        // stays visible throughout.
        centerObject = new BasicObject();
        centerObject.loadTexture(R.drawable.fog_center);

        frontWaveEffect = new WaveEffectXZ(frontWaves);
        frontWaveEffect.setOffset(0, 0.95f);

        leftWaveEffect = new WaveEffectXZ(leftObject);
        leftWaveEffect.setOffset(CanvasInfo.fromDensityPixels(45), 1);

        rightWaveEffect = new WaveEffectXZ(rightObject);
        rightWaveEffect.setOffset(CanvasInfo.fromDensityPixels(95), 1);

        farWaveEffect = new WaveEffectXZ(farObject);
        farWaveEffect.setOffset(CanvasInfo.fromDensityPixels(100), 1);

        addChild(backWave);
        addChild(middleWave);
        addChild(leftObject);
        addChild(rightObject);
        addChild(centerObject);
        addChild(farObject);
        addChild(weatherIcon);
        addChild(timeInfo);

        // Children of frontWaves inherit its 0.95 scale and the X rotation onShow and onHide apply
        // to it.
        frontWaves.addChild(topWave);
        frontWaves.addChild(dateCityInfo);
        frontWaves.addChild(temperatureInfo);
        frontWaves.addChild(buttonContainer);

        // Added after its own children are attached and after every other layer.
        addChild(frontWaves);
    }

    @Override
    public void onShow() {
        try {
            // Resets every element to its hidden pose first, so the show animation starts from the
            // same state even if a previous one was cut off.
            onHide();

            // Every rotation tween targets 0, undoing the -180 set by onHide.
            float val = 0;

            EasingMethod easing = Easing.SMOOTH;
            TweenParam tp = new TweenParam();
            tp.setRotationX(val).setEasing(easing);
            Tween.cancel(frontWaves);
            // Rotations run 1000 ms with delays of 0 for frontWaves, 200 for the middle wave and
            // time, 300 for the weather icon and 400 for the back wave.
            Tween.to(frontWaves, 1000, tp);

            tp = new TweenParam();
            tp.setEasing(easing).setRotationX(val).setDelay(200);
            Tween.cancel(middleWave);
            Tween.to(middleWave, 1000, tp);

            tp = new TweenParam();
            tp.setEasing(easing).setRotationX(val).setDelay(400);
            Tween.cancel(backWave);
            Tween.to(backWave, 1000, tp);

            tp = new TweenParam();
            tp.setEasing(easing).setRotationX(val).setDelay(200);
            Tween.cancel(timeInfo);
            Tween.to(timeInfo, 1000, tp);


            tp = new TweenParam();
            tp.setEasing(easing).setRotationX(val).setDelay(300);
            Tween.cancel(weatherIcon);
            Tween.to(weatherIcon, 1000, tp);

            middleWave.getWave().startWave();
            backWave.getWave().startWave();

            frontWaves.resetWave();
            timeInfo.updateWave();
            weatherIcon.startAnimation();

            // Scale-in tweens last 600 ms and start later: left 450, second button 500, right 550,
            // third 600, first 700, far 750 ms.
            tp = new TweenParam();
            tp.setEasing(easing).setScaleY(1.f).setDelay(700);
            // onHide does not cancel these button and side-object tweens, so each is cancelled
            // here before a new one starts.
            Tween.cancel(firstButton);
            Tween.to(firstButton, 600, tp);

            tp = new TweenParam();
            tp.setEasing(easing).setScaleY(1.1f).setDelay(500);
            Tween.cancel(secondButton);
            Tween.to(secondButton, 600, tp);

            tp = new TweenParam();
            tp.setEasing(easing).setScaleY(0.8f).setDelay(600);
            Tween.cancel(thirdButton);
            Tween.to(thirdButton, 600, tp);

            tp = new TweenParam();
            tp.setEasing(easing).setScaleY(1.f).setDelay(450);
            Tween.cancel(leftObject);
            Tween.to(leftObject, 600, tp);

            tp = new TweenParam();
            tp.setEasing(easing).setScaleY(1.f).setDelay(550);
            Tween.cancel(rightObject);
            Tween.to(rightObject, 600, tp);


            tp = new TweenParam();
            tp.setEasing(easing).setScaleY(1.f).setDelay(750);
            Tween.cancel(farObject);
            Tween.to(farObject, 600, tp);

            invalidate();
            if (III1I1lllI.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onHide() {
        if (lll11IllI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 171968521L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }

        Tween.cancel(frontWaves);
        Tween.cancel(middleWave);
        Tween.cancel(backWave);
        Tween.cancel(timeInfo);
        Tween.cancel(weatherIcon);

        // -180 degrees about X flips these items over their shifted pivots; onShow tweens them
        // back to 0.
        frontWaves.rotation().x = -180;
        middleWave.rotation().x = -180;
        backWave.rotation().x = -180;
        timeInfo.rotation().x = -180;
        weatherIcon.rotation().x = -180;

        frontWaveEffect.reset();
        leftWaveEffect.reset();
        rightWaveEffect.reset();
        farWaveEffect.reset();

        // Side objects are flattened to zero height until onShow scales them back to 1.
        rightObject.scale().y = 0;
        leftObject.scale().y = 0;
        farObject.scale().y = 0;

        thirdButton.getScale().y = 0;
        thirdButton.applyTransform();

        secondButton.getScale().y = 0;
        secondButton.applyTransform();

        firstButton.getScale().y = 0;
        firstButton.applyTransform();
        invalidate();
    }

    @Override
    public void onCreate() {
        try {
            if (lIIl1Il1I1.lI1ll1lII1(344205902L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // The middle and back waves get the same animateWave arguments; only the middle wave
            // also gets setSign(true).
            middleWave.getWave().animateWave(0, 3000, 25, 0);
            middleWave.getWave().setSign(true);

            backWave.getWave().animateWave(0, 3000, 25, 0);
            timeInfo.getShake().start(ShakeEffect.RotationType.X, 15, 0, 1000, 1, null);

            frontWaveEffect.animateWave(0, 5000, 25, 0.05f);
            // The left effect is the only one started with a first argument of 50 instead of 0.
            leftWaveEffect.animateWave(50, 5000, 18,0.1f);
            rightWaveEffect.animateWave(0, 5000, 22,  0.05f);
            farWaveEffect.animateWave(0, 5000, 22, 0.1f);
            if (l111lI1l1I.IlIIllIlIl(6570)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
