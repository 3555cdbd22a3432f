package app.calendar.ui;

/** Loads a new app into the card's slot 1 a moment after the user opened the one shown there. */
class ShowSlotOneRunnable implements Runnable {
    final AppCardViewHolder owner;

    ShowSlotOneRunnable(AppCardViewHolder appCardViewHolder) {
        owner = appCardViewHolder;
    }

    @Override
    public void run() {
        owner.requestSlot(owner.thumbSlot1, owner.thumbImage1);
    }
}
