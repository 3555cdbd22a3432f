/*
 * Extends BaseColumns with one string constant, columnName, set when the interface is initialized.
 */
package com.king.launcher;

import android.provider.BaseColumns;

import util.strings.text.StringDecoder;

interface LauncherColumns extends BaseColumns {
    String columnName = StringDecoder.decode(new byte[]{});
}
