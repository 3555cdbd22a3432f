package app.calendar.ui;

/** Loads a new app into the card's slot 3 a moment after the user opened the one shown there. */
class ShowSlotTwoRunnable implements Runnable {
    final AppCardViewHolder owner;

    ShowSlotTwoRunnable(AppCardViewHolder appCardViewHolder) {
        owner = appCardViewHolder;
    }

    @Override
    public void run() {
        owner.requestSlot(owner.thumbSlot3, owner.thumbImage3);
    }
}
