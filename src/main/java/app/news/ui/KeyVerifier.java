package app.news.ui;

/** Told when the news list's first load has ended (with news or without), e.g. to go on with what waited for it. */
public interface KeyVerifier {
    void verify();
}
