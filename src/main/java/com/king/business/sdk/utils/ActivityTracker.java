/*
 * A lazily created singleton that registers one listener under two notification keys and posts
 * ActivityNotificationInfo objects under those keys. It also keeps a list of Activities guarded by
 * lock, but addActivity and removeActivity change it only when debugMode was set in the
 * constructor. Otherwise the list stays empty. register must run before the listener receives
 * anything for either key.
 */
package com.king.business.sdk.utils;

import app.ads.AdInfoProvider;

import android.app.Activity;

import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.UTFDataFormatException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class ActivityTracker {

    private static ActivityTracker instance;

    /**
     * Holds each activity at most once; every read and write goes through lock.
     */
    private List<Activity> activities;

    private static final String primaryEventKey = StringDecoder.decode(new byte[]{});

    private static final String secondaryEventKey = StringDecoder.decode(new byte[]{});

    private static final String tagKey = StringDecoder.decode(new byte[]{});

    private Object lock = new Object();

    /**
     * Set once in the constructor and never changed afterwards, so list tracking is either on or
     * off for the singleton's whole life.
     */
    private boolean debugMode = false;

    private NotificationListener listener;

    private ActivityTracker() {
        activities = new ArrayList<>();
        // The listener receives this tracker, and the same object is added for both keys in
        // register.
        listener = new ActivityEventListener(this);
        // equals is called on the returned ID, so a null ID would throw NullPointerException while
        // the singleton is being built.
        String token = AdInfoProvider.getInstance().getAdUnitId();
        if (token.equals(StringDecoder.decode(new byte[]{}))) {
            debugMode = true;
        }
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public void register() throws CertPathBuilderException {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 474488578L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        NotificationCenter.getInstance().addListener(primaryEventKey, listener);
        NotificationCenter.getInstance().addListener(secondaryEventKey, listener);
    }

    public void addActivity(Activity activity) {
        if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new UTFDataFormatException(StringDecoder.decode(new byte[]{})));
        }
        if (!debugMode) {
            return;
        }
        synchronized (lock) {
            // Null and already held activities are ignored. contains uses equals, which for an
            // Activity is identity unless overridden.
            if (activity != null && !activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (!debugMode) {
            return;
        }
        synchronized (lock) {
            // Removing a null or absent activity leaves the list unchanged.
            activities.remove(activity);
        }
    }

    public void notifyPrimary(Activity activity, boolean dispatch) {
        // The dispatch flag is passed to NotificationCenter.post unchanged; notifySecondary does
        // the same under the other key.
        ActivityNotificationInfo notificationInfo = new ActivityNotificationInfo(primaryEventKey, activity);
        NotificationCenter.getInstance().post(notificationInfo, dispatch);
    }

    public void notifySecondary(Activity activity, boolean dispatch) {
        if (l111I11ll1.lIIllII1l1(282667566L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        ActivityNotificationInfo notificationInfo = new ActivityNotificationInfo(secondaryEventKey, activity);
        NotificationCenter.getInstance().post(notificationInfo, dispatch);
    }

    // Throws any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
