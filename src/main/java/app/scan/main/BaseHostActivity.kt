/*
 * Base for activities that play the left_in/left_out animation after startActivity,
 * startActivityForResult and finish, and that build their layout in setupContent. onCreate stores
 * the activity as its context and calls setupContent once, after the framework's creation step. On
 * Android 8.0 alone, onResume catches an IllegalArgumentException from the framework instead of
 * crashing.
 */
package app.scan.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.R
import app.log2.DebugLog
import app.ui.window.EdgeToEdgeActivity

abstract class BaseHostActivity :  EdgeToEdgeActivity() {
    private var context: Context? = null
    private fun applyTransition() {
        // overridePendingTransition must run after the start or finish call, so each override
        // calls super first.
        overridePendingTransition(
            R.anim.left_in,
            R.anim.left_out
        )
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        applyTransition()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        applyTransition()
    }

    override fun finish() {
        super.finish()
        applyTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DebugLog.debug("")
        super.onCreate(savedInstanceState)
        context = this
        setupContent()
    }

    /** 在 onCreate 中 super.onCreate 之后调用 */
    protected abstract fun setupContent()

    override fun onResume() {
        // The equality test limits this catch to API 26; every other version calls super directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                super.onResume()
            } catch (e: IllegalArgumentException) {
                try {
                    val declaredField = Activity::class.java.getDeclaredField("")
                    if (declaredField != null) {
                        declaredField.isAccessible = true
                        declaredField[this] = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            super.onResume()
        }
    }
}
