package app.launcher.news;

/** The owner of the news overlay's tool switches ({@link NewsBarView}): tells each switch its state and handles taps. */
public interface ToolViewListener {
    /** Whether the tool of {@code toolItem} (known by its view id) is on now. */
    boolean isToolChecked(ToolItemView toolItem);

    /** {@code toolItem} was tapped; {@code toolListener} is the listener that answers its state. */
    void onToolItemClick(ToolItemView toolItem, ToolViewListener toolListener);
}
