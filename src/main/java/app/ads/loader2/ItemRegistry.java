package app.ads.loader2;

import java.util.ArrayList;
import java.util.List;

/** The rows of a theme list shown so far, whose icons {@link BitmapDisplayTask} fills as they load. */
class ItemRegistry {
    final List<ItemViewHolder> holders = new ArrayList<>();
}
