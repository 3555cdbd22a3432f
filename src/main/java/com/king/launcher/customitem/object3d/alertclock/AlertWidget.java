package com.king.launcher.customitem.object3d.alertclock;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.ResourceTexture;

import lombok.SneakyThrows;

/**
 * The 3D alert-clock widget's content: one weather scene (time, date and city, temperature and
 * weather icon over the animated landscape) that the host view feeds with time and weather.
 */
public class AlertWidget extends Object3dContainer {
    /** The scene kinds the host picks from the weather and the time of day. */
    public enum WeatherScene {
        b,
        c,
        d
    }

    private Typeface typeface;
    private Runnable onClockClick;
    private Runnable onWeatherClick;
    private Runnable onCityClick;
    private Runnable onDateClick;
    private Runnable onOtherAreaClick;

    private Scene scene;
    private WeatherScene sceneKind;
    private Bitmap background;
    private String time = "";
    private String date = "";
    private String city = "";
    private boolean night;
    private boolean animating;

    /** A texture of a drawable, loaded at once. */
    public static RenewableTexture loadTexture(int resId, String name) {
        return ResourceTexture.load(CEngine.o(), resId, true);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setOnClockClick(Runnable runnable) {
        this.onClockClick = runnable;
    }

    public void setOnWeatherClick(Runnable runnable) {
        this.onWeatherClick = runnable;
    }

    public void setOnCityClick(Runnable runnable) {
        this.onCityClick = runnable;
    }

    public void setOnDateClick(Runnable runnable) {
        this.onDateClick = runnable;
    }

    public void setOnOtherAreaClick(Runnable runnable) {
        this.onOtherAreaClick = runnable;
    }

    /** Runs the action of a tapped part: 0 clock, 1 weather, 2 city, 3 date, anything else the rest. */
    public void performClick(int part) {
        Runnable action;
        switch (part) {
            case 0:
                action = onClockClick;
                break;
            case 1:
                action = onWeatherClick;
                break;
            case 2:
                action = onCityClick;
                break;
            case 3:
                action = onDateClick;
                break;
            default:
                action = onOtherAreaClick;
                break;
        }
        if (action != null) {
            action.run();
        }
    }

    /** Builds the scene of the given kind when it is not the one shown. */
    @SneakyThrows
    private Scene ensureScene(WeatherScene kind, int iconRes) {
        if (scene == null || sceneKind != kind) {
            if (scene != null) {
                scene.onHide();
                removeChild(scene);
            }
            RenewableTexture icon = iconRes != 0 ? loadTexture(iconRes, null) : null;
            scene = new SceneFog(typeface, icon);
            sceneKind = kind;
            addChild(scene);
            scene.onCreate();
            scene.setTimeAndDate(time, date, city);
            if (animating) {
                scene.onShow();
            }
        } else if (iconRes != 0) {
            scene.weatherIcon.texture(loadTexture(iconRes, null));
        }
        return scene;
    }

    @SneakyThrows
    public void setTimeAndDate(String time, String date) {
        this.time = time != null ? time : "";
        this.date = date != null ? date : "";
        if (scene != null) {
            scene.setTimeAndDate(this.time, this.date, city);
        }
    }

    /** Shows the weather: city, temperature text, day or night, icon, background picture and scene kind. */
    @SneakyThrows
    public void setWeather(String city, String temperature, boolean night, int iconRes, Bitmap background,
                           WeatherScene kind) {
        this.city = city != null ? city : "";
        this.night = night;
        this.background = background;
        Scene current = ensureScene(kind != null ? kind : WeatherScene.b, iconRes);
        current.setWeatherVisible(true);
        current.setTimeAndDate(time, date, this.city);
        Integer degrees = parseDegrees(temperature);
        if (degrees != null) {
            current.setTemperature(degrees, typeface);
        }
    }

    /** Shows a temperature (in the unit the user picked). */
    @SneakyThrows
    public void setWeatherIcon(int temperature) {
        if (scene != null) {
            scene.setTemperature(temperature, typeface);
        }
    }

    /** Shows a prompt (e.g. to pick a city or connect) with its icon in place of the weather. */
    @SneakyThrows
    public void setPromptText(String extra, String prompt, int iconRes) {
        Scene current = ensureScene(sceneKind != null ? sceneKind : WeatherScene.b, iconRes);
        current.setWeatherVisible(iconRes != 0);
        current.setDateAndTemperatureTexts(extra != null ? extra : "", date, prompt != null ? prompt : "", false);
    }

    @SneakyThrows
    public void startAnimation() {
        animating = true;
        if (scene != null) {
            scene.onShow();
        }
    }

    @SneakyThrows
    public void stopAnimation() {
        animating = false;
        if (scene != null) {
            scene.onHide();
        }
    }

    public boolean isNight() {
        return night;
    }

    public Bitmap getBackground() {
        return background;
    }

    private static Integer parseDegrees(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if ((ch == '-' && digits.length() == 0) || Character.isDigit(ch)) {
                digits.append(ch);
            } else if (digits.length() > 0) {
                break;
            }
        }
        try {
            return digits.length() > 0 ? Integer.parseInt(digits.toString()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
