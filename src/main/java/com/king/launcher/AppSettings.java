package com.king.launcher;

/**
 * The drag animation's tunable values, as the debug panel ({@link SliderPanelView}) sets them from
 * its sliders; {@link DragDebugOverlay} is the panel's owner.
 */
interface AppSettings {

    /** The values now in use. */
    Values current = new Values();

    /** The sliders' values: 1 to 5 from the top, the second one a float in steps of 0.1. */
    final class Values {
        public int seekBar1Value;
        public float seekBar2Value;
        public int seekBar3Value;
        public int seekBar4Value;
        public int seekBar5Value;
    }
}
