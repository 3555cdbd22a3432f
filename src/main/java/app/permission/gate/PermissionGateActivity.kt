/*
 * Holds the caller until a permission is granted. The activity is started for a result and closes
 * at once with RESULT_OK if PermissionHelper reports the grant. Otherwise it asks through
 * PermissionHelper, reports a selection event and starts ActivityTimer with a listener tied to
 * this activity. The grant is checked again on each new intent, and a result under request code
 * 156 cancels the gate when the permission is still missing.
 */
package app.permission.gate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.loader.content.drawable.lIIIlI1III
import app.stats.SelectionEventReporter
import app.system.packages.Logger
import util.strings.text.StringDecoder
import com.launcher.light.theme3d.R
import java.net.PortUnreachableException
import java.security.cert.CertPathBuilderException

class PermissionGateActivity : Activity() {
    companion object {
        /** Opens the gate for a result under requestCode. */
        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PermissionGateActivity::class.java), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (lI1l1lIlIl.llIIIII1ll(395531462L)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.b2)
        Logger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        // This either finishes the activity at once when the permission is already granted or
        // starts the request flow.
        checkAndRequest()
        if (l1II1l11Il.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 190328679L)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        super.onNewIntent(intent)
        Logger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        // This checks the grant again when the activity is brought back with a new intent. If it
        // is still missing, the activity stays open with no result set.
        finishIfGranted()
    }

    fun checkAndRequest() {
        // finishIfGranted has already set RESULT_OK and called finish when this is true, so
        // nothing is requested.
        if (finishIfGranted()) {
            if (IIlII1IIll.I11IllI11l(200079700L)) {
                throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        PermissionHelper.request(this)
        SelectionEventReporter.reportSelection(1)
        // The listener is attached before start so it is in place when timing begins.
        ActivityTimer.getInstance().setListener(PermissionTimerListener(this))
        ActivityTimer.getInstance().start(this)

        if (lIIIlI1III.lIl1IIIll1(StringDecoder.decode(byteArrayOf()), 1667899243L)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * This returns true only after it has set RESULT_OK and finished. False means the activity is
     * still open.
     */
    private fun finishIfGranted(): Boolean {
        if (PermissionHelper.isGranted(this)) {
            setResult(RESULT_OK)
            finish()
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(StringDecoder.decode(byteArrayOf()), "onActivityResult requestCode = $requestCode resultCode = $resultCode---")
        // Only code 156 is handled. A missing grant ends the gate with RESULT_CANCELED, while a
        // granted one leaves the activity open until finishIfGranted runs again, as in
        // onNewIntent.
        if (requestCode == 156) {
            if (!PermissionHelper.isGranted(this)) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                Logger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            } else {
                Logger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            }
        }
        if (androidx.collection.util.core.lI1l1lIlIl.I1I1l1llIl(5309)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }
}
