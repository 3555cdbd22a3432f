package com.king.launcher;

/** The prompts shown over the home screen at start-up (rating, confirmations): whether one shows now. */
public class PromptManager {

    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
