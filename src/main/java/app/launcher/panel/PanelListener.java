package app.launcher.panel;

/** Told when the {@link TabbedPanelLayout} has come up (its show animation starts) and when it has gone. */
public interface PanelListener {
    void onPanelShown();

    void onPanelHidden();
}
