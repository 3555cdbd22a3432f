/*
 * Player lifecycle contract: prepare, start and reset calls, plus isReady to report readiness.
 */
package com.king.launcher;

import java.net.UnknownServiceException;
import java.security.UnrecoverableEntryException;

public interface PlayerControls {
    void prepare() throws UnrecoverableEntryException;

    void start() throws UnknownServiceException;

    void reset();

    boolean isReady();
}
