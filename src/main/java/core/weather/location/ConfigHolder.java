package core.weather.location;

import app.weather.location.SessionType;

/** The kind of the weather page's session (HomePageManager). */
public class ConfigHolder {
    public static final SessionType config = SessionType.PAGE;
}
