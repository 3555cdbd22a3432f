package com.king.launcher;

/** Run when a dropped picture has flown into the {@link DropAnimationView}: the drop is over. */
class EndAction implements Runnable {

    final DropAnimationView owner;

    EndAction(DropAnimationView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.finishDrop();
    }
}
