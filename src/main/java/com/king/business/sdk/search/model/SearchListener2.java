/*
 * Listener with begin and end hooks that receive a SearchLoadable, and a payload hook taking a
 * status, a RecentAppSearchCallback response and extra data and returning a boolean.
 */
package com.king.business.sdk.search.model;

import java.io.NotSerializableException;
import java.net.NoRouteToHostException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.BrokenBarrierException;

public interface SearchListener2 {

    void onBegin(SearchLoadable request) throws NotSerializableException, BrokenBarrierException;

    boolean onPayload(int status, RecentAppSearchCallback response, Object data);

    void onEnd(SearchLoadable request) throws NoRouteToHostException, NoSuchAlgorithmException;

}
