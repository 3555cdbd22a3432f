package com.king.launcher;

/** The state the loader leaves for the home activity. */
class LoaderState {
    int state;
}
