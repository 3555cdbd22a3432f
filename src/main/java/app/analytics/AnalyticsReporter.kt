/*
 * Builds and sends one analytics event for an action taken on a feature. reportFunc logs its raw
 * string arguments, turns the feature name and source into integer codes, and passes them to
 * reportBundle. reportBundle packs those codes into a Bundle together with the default-launcher
 * state and sends it through EventSender. Callers that already hold codes can call reportBundle
 * directly.
 */
package app.analytics

import android.os.Bundle
import androidx.constraintlayout.widget.IIll1Illll
import app.ad.context.AppContextStore
import app.log2.DebugLog
import app.util6.EventSender
import com.sys.launcher.utils.AppPackageUtils
import util.strings.text.StringDecoder

object AnalyticsReporter {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf())

    /**
     * A string that matches no known name still produces an event, with code 0 for func and 2 for
     * source.
     */
    fun reportFunc(action: Int, func: String, source: String, useColorfulNTF: Boolean?) {
        DebugLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "report action=$action, func=$func, source=$source, useColorfulNTF=$useColorfulNTF"
        )
        reportBundle(
            action = action,
            func = funcToCode(func),
            source = sourceToCode(source),
            useColorfulNTF = useColorfulNTF
        )
    }

    fun reportBundle(action: Int, func: Int, source: Int, useColorfulNTF: Boolean?) {
        DebugLog.logInfo(
            StringDecoder.decode(byteArrayOf()),
            "report2 action=$action, func=$func, source=$source, useColorfulNTF=$useColorfulNTF"
        )
        val params = Bundle().apply {
            putInt(StringDecoder.decode(byteArrayOf()), action)
            putInt(StringDecoder.decode(byteArrayOf()), func)
            putInt(StringDecoder.decode(byteArrayOf()), source)
            // A null flag leaves the key out entirely, while true becomes 2 and false becomes 1,
            // so a receiver can tell an unset flag from false.
            if (useColorfulNTF != null) {
                putInt(StringDecoder.decode(byteArrayOf()), if (useColorfulNTF) 2 else 1)
            }
            // This is read on every call and not cached, so a change of default launcher shows up
            // in the next event; 1 means default and 2 means not.
            val isDefaultLauncher =
                AppPackageUtils.isDefaultLauncher(AppContextStore.context)
            putInt(StringDecoder.decode(byteArrayOf()), if (isDefaultLauncher) 1 else 2)
        }
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), params)
        // This check runs after send, so when it throws, the event has already gone out.
        if (IIll1Illll.llIlIIlIII(245306630L)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Only one name maps to 1, and every other string maps to 2.
     */
    private fun sourceToCode(source: String): Int {
        return when (source) {
            StringDecoder.decode(byteArrayOf()) -> 1
            else -> 2
        }
    }

    /**
     * Eight names map to codes 1 through 8 and anything else maps to 0. A when takes the first
     * matching branch, so if two decoded names were equal, the later code could never be returned.
     */
    fun funcToCode(func: String): Int {
        return when (func) {
            StringDecoder.decode(byteArrayOf()) -> 1
            StringDecoder.decode(byteArrayOf()) -> 2
            StringDecoder.decode(byteArrayOf()) -> 3
            StringDecoder.decode(byteArrayOf()) -> 4
            StringDecoder.decode(byteArrayOf()) -> 5
            StringDecoder.decode(byteArrayOf()) -> 6
            StringDecoder.decode(byteArrayOf()) -> 7
            StringDecoder.decode(byteArrayOf()) -> 8
            else -> 0
        }
    }
}
