package com.king.launcher;

/** Holds the one {@link PushCache}, made when first used. */
class PushCacheHolder {

    static final PushCache INSTANCE = new PushCache();
}
