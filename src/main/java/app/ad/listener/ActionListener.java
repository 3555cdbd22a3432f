package app.ad.listener;

/** Told when an ad action (a show of the slot's ad) is done and when it failed. */
public interface ActionListener {
    void onActionDone();

    void onActionFailed();
}
