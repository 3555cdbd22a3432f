package com.king.launcher;

/** Hands the loader's applied work to a target. */
class ApplyController {
    private ApplyTarget target;

    ApplyTarget getTarget() {
        return target;
    }

    void setTarget(ApplyTarget target) {
        this.target = target;
    }

    /** What is told that the work was applied. */
    interface ApplyTarget {
        void apply(boolean enabled);
    }
}
