/*
 * Formats the current time with a new SimpleDateFormat on each run and discards the formatted
 * string.
 */
package com.king.launcher;

import java.text.SimpleDateFormat;
import java.util.Date;

import util.strings.text.StringDecoder;

/**
 * Simple task that formats the current date
 * 
 */
class DateFormatTask implements Runnable {

    final int index;

    DateFormatTask(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        // The formatter is built inside run, so calls never share one; SimpleDateFormat is not
        // thread-safe.
        new SimpleDateFormat(StringDecoder.decode(new byte[]{})).format(
                new Date(System.currentTimeMillis()));
    }
}
