/*
 * Keeps one process-wide Context that setContext overwrites and getContext returns, null until
 * set; instance holds a StartupInitializer that feeds setContext.
 */
package com.common

import android.content.Context
import androidx.loader.content.drawable.l111I11ll1
import java.util.concurrent.RejectedExecutionException
import util.strings.text.StringDecoder

/**
 * 保存全局上下文
 */
object ContextHolder {
    private var context: Context? = null

    /**
     * 设置全局上下文
     *
     * @param context
     */
    @JvmStatic
    fun setContext(context: Context?) {
        // Stored before the check below, so the new context stays set even when this call throws.
        ContextHolder.context = context
        if (l111I11ll1.IlIIllIlIl(6872)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** The context kept last (null before one is handed over). */
    @JvmStatic
    fun getContext(): Context? = context

    @JvmField
    val instance: StartupInitializer = StartupInitializer()
}
