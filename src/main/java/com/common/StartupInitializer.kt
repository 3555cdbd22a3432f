/*
 * Hands a Context to ContextHolder; the internal constructor limits creation to this module, and
 * ContextHolder.instance keeps one.
 */
package com.common

import android.content.Context
import androidx.loader.content.drawable.l111IlI11l
import java.io.SyncFailedException
import util.strings.text.StringDecoder

/**
 * 初始化入口，把上下文交给 ContextHolder 保存
 */
class StartupInitializer internal constructor() {
    @Throws(SyncFailedException::class)
    fun initialize(context: Context) {
        // A true result throws before storing, leaving the context ContextHolder already held
        // untouched.
        if (l111IlI11l.I111lI11lI(StringDecoder.decode(byteArrayOf()), 184178772L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        ContextHolder.setContext(context)
    }
}
