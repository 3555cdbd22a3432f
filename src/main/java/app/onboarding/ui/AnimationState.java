package app.onboarding.ui;

/** The phase a progress animation reports to its {@link ProgressListener}. */
public enum AnimationState {
    FADING,
    /** The animation has run to its end. */
    FINISHED
}
