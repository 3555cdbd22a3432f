package app.report.upload;

/** What StateListener hands its scene changes and its release on to. */
interface StageHandler {
    void sceneChanged();

    void release();
}
