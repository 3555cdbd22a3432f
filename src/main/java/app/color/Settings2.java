package app.color;

/** The app's settings front door ({@link AppConfig}): listeners register there for results. */
public interface Settings2 {
}
