package app.ui.widget3;

/** The two configuration flags ConfigFlags keeps. */
public enum FlagKey {
    PRIMARY,
    SECONDARY
}
