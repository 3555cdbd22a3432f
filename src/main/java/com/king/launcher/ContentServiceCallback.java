package com.king.launcher;

import java.io.CharConversionException;
import java.security.UnrecoverableEntryException;

/** Called when a {@link CountdownTimer} set for a content refresh goes off. */
interface ContentServiceCallback {

    void apply(CountdownTimer timer) throws CharConversionException, UnrecoverableEntryException;
}
