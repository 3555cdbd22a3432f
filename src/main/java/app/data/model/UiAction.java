package app.data.model;

/** Work to run once a mediation SDK has finished initialising. */
public interface UiAction {
    void initSuccess();
}
