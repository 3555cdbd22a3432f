package com.sys.launcher.utils;

/** A unit of work handed to the app's schedulers, which run it once or periodically and may cancel it. */
public abstract class ScheduledTask implements Runnable {
}
