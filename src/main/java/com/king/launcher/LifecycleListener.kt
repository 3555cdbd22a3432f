/*
 * Callback contract of start, stop and release hooks; no call order is enforced here.
 */
package com.king.launcher

/**
 * 生命周期回调
 */
interface LifecycleListener {
    fun onStart()
    fun onStop()
    fun onRelease()
}
