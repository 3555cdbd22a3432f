package app.weather.location;

/**
 * The sun's phase at the place of a forecast (WeatherConverter.toSunTimes): its name and time,
 * telling day from night for the weather views.
 */
public class ZoomPageTransformer {
    private String phaseName;
    private String phaseTime;

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseTime(String phaseTime) {
        this.phaseTime = phaseTime;
    }

    public String getPhaseTime() {
        return phaseTime;
    }

    /** True when the sun's phase is the night. */
    public boolean isNight() {
        return phaseName != null && phaseName.toLowerCase(java.util.Locale.ROOT).contains("night");
    }

    /** True in the day phase: the day icons and colours apply. */
    public boolean isEnabled() {
        return !isNight();
    }
}
