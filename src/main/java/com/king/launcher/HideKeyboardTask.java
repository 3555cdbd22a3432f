/*
 * Hides the soft keyboard for the stored view's window when run, using the input method manager
 * obtained from the activity and passing flags 0. The window token is read when the task runs
 * rather than when it is built, so it reflects the view's window at that moment.
 */
package com.king.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.I1III1llll;

import util.strings.text.StringDecoder;

/**
 * 隐藏键盘任务
 */
class HideKeyboardTask implements Runnable {
    final LauncherActivity2 context;
    final View view;

    HideKeyboardTask(LauncherActivity2 context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{})))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (I1III1llll.lIIllII1l1(322169672L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
