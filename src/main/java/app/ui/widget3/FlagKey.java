package app.ui.widget3;

/** The configuration flags ConfigFlags keeps. */
public enum FlagKey {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
