package com.king.launcher;

/**
 * A drop target registered with the {@link ExpandablePanel}, with the mask of the actions it
 * stands for: the panel shows it while the selected items support one of them.
 */
class TargetEntry {

    final ExpandablePanel panel;
    final IndicatorCallback target;
    final int mask;

    TargetEntry(ExpandablePanel panel, IndicatorCallback target, int mask) {
        this.panel = panel;
        this.target = target;
        this.mask = mask;
    }
}
