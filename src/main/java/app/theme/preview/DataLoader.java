package app.theme.preview;

import java.util.List;

/** Takes the items a load brought (on the thread {@link ListDispatchTask} runs on). */
interface DataLoader {
    void onItemsLoaded(List items, boolean append);
}
