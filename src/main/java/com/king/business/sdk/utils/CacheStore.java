package com.king.business.sdk.utils;

/** A cache kept in memory. */
public interface CacheStore {
}
