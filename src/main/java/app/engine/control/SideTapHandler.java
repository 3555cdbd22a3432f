package app.engine.control;

/** Hears taps on the left (weather icon) and right (forecast text) areas of the 3D weather widget's face. */
interface SideTapHandler {
    void onLeftTap();

    void onRightTap();
}
