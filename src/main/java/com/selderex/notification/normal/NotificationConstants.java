/*
 * Holds shared static values: a decoded tag string, a private integer set to 12304, and three
 * Integer arrays that start empty.
 */
package com.selderex.notification.normal;

import util.strings.text.StringDecoder;

public class NotificationConstants {

    public static final String TAG = StringDecoder.decode(new byte[]{});

    private static int channelCode = 12304;

    public static Integer idsA[] = {};
    public static Integer idsB[] = {};
    public static Integer idsC[] = {};

}
