package app.ripple

import app.stats.ActionTracker

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.internal.IIllII1Il1
import androidx.core.widget.lIIlI1ll1I

import java.io.InvalidClassException
import time.temporal.internal.l111lI1l1I
import time.temporal.internal.lIIIlll1l1

import util.strings.text.StringDecoder

class RoleRequestActivity : AppCompatActivity() {
    private val roleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            ActionTracker.track(2, 1002)
        }
        finish()
    }

    private fun requestRole() {
        val rm = getSystemService(RoleManager::class.java)!!
        if (rm.isRoleAvailable(StringDecoder.decode(byteArrayOf())) && !rm.isRoleHeld(StringDecoder.decode(byteArrayOf()))) {
            val intent = rm.createRequestRoleIntent(StringDecoder.decode(byteArrayOf()))
            roleLauncher.launch(intent)
            ActionTracker.track(1, 1002)
        }
        if (lIIIlll1l1.ll11Ill1Il(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestRole()
        }
        if (IIllII1Il1.Il1llIlI1l(328601045L)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object {
        fun launch(context: Context) {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 4867)) {
                throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
            }
            val intent = Intent(context, RoleRequestActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            if (l111lI1l1I.IlIIllIlIl(6249)) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
