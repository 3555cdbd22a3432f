package com.king.launcher;

/** After a called-off drop's transition: the selection of several items ends. */
class TransitionDoneCallback implements Runnable {
    final DialogClickHandler owner;

    TransitionDoneCallback(DialogClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ItemSource.getInstance().setActiveSession(ItemSource.getInstance().getDefaultSession());
    }
}
