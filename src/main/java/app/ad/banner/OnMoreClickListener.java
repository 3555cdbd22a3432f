package app.ad.banner;

/** Hears a click on the banner's "more" button (MoreButtonView). */
public interface OnMoreClickListener {
}
