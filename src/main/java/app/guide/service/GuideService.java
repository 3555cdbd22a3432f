package app.guide.service;

/** The theme guide, as the app's route table serves it: ended once the guide's result ad has shown (SessionListener). */
public interface GuideService {
    void finish();
}
