package app.ripple

import app.device.state.EventDispatcher
import app.device.state.EventListener
import app.ui.dialog2.ActionCallback
import app.ui.dialog2.TitleBar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.widget.l11I11I11l
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.lI1lII1Il1
import androidx.loader.content.drawable.lIll11Illl

import com.launcher.light.theme3d.R

import java.io.NotActiveException
import java.security.UnrecoverableKeyException
import java.util.concurrent.CancellationException

import util.strings.text.StringDecoder

abstract class BaseStepActivity : Activity(), EventListener, ActionCallback {

    var step = 0
        get() {
            if (l11I11I11l.Il1IllI1Il(StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()))) {
                throw NotActiveException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (l1I1l11111_2.ll11Ill1Il(StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()))) {
                throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }
        private set

    abstract fun onPrimaryAction()

    abstract fun onSecondaryAction()

    abstract fun loadSteps(): List<Step>

    abstract fun loadOtherSteps(): List<Step>

    abstract fun refresh()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.`as`)
        val barView = findViewById<TitleBar>(R.id.a9s)
        barView.setonBackListener(this)
        barView.setTitle(R.string.af_)
        step = intent.getIntExtra(StringDecoder.decode(byteArrayOf()), 0)
        findViewById<StepsView>(R.id.pu).setSteps(loadSteps())
        findViewById<StepsView>(R.id.pv).setSteps(loadOtherSteps())
        findViewById<View>(R.id.axc).setOnClickListener { v -> onPrimaryClick(this, v) }
        findViewById<View>(R.id.axd).setOnClickListener { v -> onSecondaryClick(this, v) }
        registerEvents(this)
        if (lI1l1lIIIl.I111l1l1l1(178812345L)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun execute() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvents(this)
    }

    private fun registerEvents(context: Context) {
        val dispatcher = EventDispatcher.getInstance()
        dispatcher.registerListener(5, this)
        if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 4382)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun unregisterEvents(context: Context) {
        val dispatcher = EventDispatcher.getInstance()
        dispatcher.removeListener(5, this)
    }

    override fun notify(eventCode: Int, object1: Any?, object2: Any?) {
        // event 5 is the one registered in registerEvents
        if (eventCode == 5) {
            refresh()
        }
        if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 172389312L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object {
        private fun onPrimaryClick(activity: BaseStepActivity, view: View) {
            activity.onPrimaryAction()
        }

        private fun onSecondaryClick(activity: BaseStepActivity, view: View) {
            activity.onSecondaryAction()
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(byteArrayOf()))) {
                throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
