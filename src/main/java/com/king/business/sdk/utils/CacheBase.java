package com.king.business.sdk.utils;

/** A cache kept in files. */
public interface CacheBase {
}
