package wallpaper.pageflip;

/** A page-turn effect as the pagers use it ({@link ErrorInfo} is the one kind): whether pages animate through it. */
public interface PageCallback {
    boolean isAnimationEnabled();
}
