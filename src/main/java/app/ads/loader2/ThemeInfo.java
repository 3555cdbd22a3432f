package app.ads.loader2;

import java.util.List;

/** A theme as its detail and preview pages show it ({@link FileVerifier}, {@link MediaPagerAdapter}). */
interface ThemeInfo {
    String getName();

    String getPackageName();

    /** Where its file is fetched from. */
    String getUrl();

    /** The digest its downloaded file must have (empty: not checked). */
    String getChecksum();

    /** Where its files lie under the themes' folder. */
    String getDirName();

    /** Its preview pictures or videos. */
    List<String> getMediaUrls();

    String getVideoId();

    String getThumbnailUrl();
}
