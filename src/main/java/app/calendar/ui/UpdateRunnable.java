/*
 * Runs the owner's requestSlot with its second slot, thumbSlot2, and thumbImage2.
 */
package app.calendar.ui;

class UpdateRunnable implements Runnable {
    final AppCardViewHolder owner;
    UpdateRunnable(AppCardViewHolder appCardViewHolder) {
        owner = appCardViewHolder;
    }
    @Override
    public void run() {
        owner.requestSlot(owner.thumbSlot2, owner.thumbImage2);
    }
}
