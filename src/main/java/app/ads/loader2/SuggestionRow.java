package app.ads.loader2;

import android.widget.ImageView;

/** One row of the local themes page ({@link SuggestionView}): two themes side by side and their preview views. */
class SuggestionRow {
    AlbumItem left;
    AlbumItem right;
    ImageView leftView;
    ImageView rightView;
}
