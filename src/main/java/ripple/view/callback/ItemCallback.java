package ripple.view.callback;

/** Told which item of a list of actions was picked. */
public interface ItemCallback {
    void onItem(int position);
}
