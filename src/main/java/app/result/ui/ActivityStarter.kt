/*
 * Builds a single Intent aimed at ResultActivity and starts it from the given activity. Both
 * launch and launchWithFlag funnel into launchWithExtras: launch leaves keepTop and singleTop at
 * their false defaults, while launchWithFlag passes keepTop and forces singleTop to false. Each
 * entry point surrounds the start with checks on external predicates that may throw or return
 * early, and checks placed after startActivity cannot undo a launch that already happened.
 */
package app.result.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.Illl1llIIl
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.lIIl1Il1I1
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.lIIIlI1III
import java.io.InvalidObjectException
import java.io.StreamCorruptedException
import util.strings.text.StringDecoder

/**
 * 负责启动 ResultActivity 的辅助类：仅负责发射 Intent 并传递参数
 */
object ActivityStarter {
    /**
     * 启动 ResultActivity（封装 Intent 创建逻辑）
     */
    fun launch(
        activity: Activity,
        from: String,
        type: Int,
        isTaskRootOverlay: Boolean,
        isInResultFlow: Boolean,
        isFinish: Boolean
    ) {
        // A true result throws before any Intent is built, so no activity starts.
        if (lIIl1Il1I1.I11111111I(StringDecoder.decode(byteArrayOf()), 384899826L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        launchWithExtras(activity, from, type, isTaskRootOverlay, isInResultFlow, isFinish)
        // Runs after launchWithExtras has already called startActivity, so throwing here does not
        // cancel the launch.
        if (Illl1llIIl.I1lIIlIl1l(1921)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 启动 ResultActivity（额外传递 keepTop 标志）
     */
    fun launchWithFlag(
        activity: Activity,
        from: String,
        type: Int,
        isTaskRootOverlay: Boolean,
        isInResultFlow: Boolean,
        isFinish: Boolean,
        keepTop: Boolean
    ) {
        // Unlike launch, a true result only logs and returns quietly, so the caller sees no error
        // and nothing is started.
        if (IIlII1IIll.llIlIIlIII(StringDecoder.decode(byteArrayOf()), 9011)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        // singleTop is passed as false explicitly, so this entry point can set keepTop but never
        // singleTop.
        launchWithExtras(activity, from, type, isTaskRootOverlay, isInResultFlow, isFinish, keepTop, false)
        if (lIIIlI1III.IIl1ll11l1(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 底层启动实现：集中填充 Intent extras 并调用 startActivity
     */
    fun launchWithExtras(
        activity: Activity,
        from: String,
        type: Int,
        isTaskRootOverlay: Boolean,
        isInResultFlow: Boolean = false,
        isFinish: Boolean = false,
        keepTop: Boolean = false,
        singleTop: Boolean = false
    ) {
        val intent = Intent(activity, ResultActivity::class.java)
        // Four values travel in a Bundle that is merged in later, while the other three are put on
        // the Intent directly.
        val bundle = Bundle().apply {
            putString(StringDecoder.decode(byteArrayOf()), from)
            putInt(StringDecoder.decode(byteArrayOf()), type)
            putBoolean(StringDecoder.decode(byteArrayOf()), isTaskRootOverlay)
            putBoolean(StringDecoder.decode(byteArrayOf()), singleTop)
        }
        intent.putExtra(StringDecoder.decode(byteArrayOf()), isInResultFlow)
        intent.putExtra(StringDecoder.decode(byteArrayOf()), isFinish)
        intent.putExtra(StringDecoder.decode(byteArrayOf()), keepTop)
        // Merged after the three direct putExtra calls, so a bundle key equal to one of theirs
        // replaces that value.
        intent.putExtras(bundle)
        // Started from an Activity context, so the call needs no new-task flag.
        activity.startActivity(intent)
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 192281834L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
