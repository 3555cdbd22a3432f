package com.king.launcher;

/** Told when the page shown on the home screen changes, by the page's name. */
interface PageListener {
    void onPageChanged(String page);
}
