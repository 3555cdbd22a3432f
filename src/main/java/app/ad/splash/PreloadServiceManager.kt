/*
 * Keeps one process-wide connection to the preload service hosted by CoreService.
 * bindPreloadService must run first. On connection, the binder is wrapped as IWallpaperAdPreload
 * and watched for death, and requestPreload calls load only while it is alive. Disconnection or
 * binder death clears the reference.
 */
package app.ad.splash

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.arch.core.internal.ll1IllI1II
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.llIIl1IIII
import app.theme.preview.CoreService
import com.king.launcher.IWallpaperAdPreload
import com.king.launcher.WallpaperAdPreloadStub
import com.king.launcher.LauncherApp
import util.strings.text.StringDecoder
import java.io.EOFException
import java.net.BindException
import java.security.UnrecoverableEntryException

/**
 * 预加载服务管理器
 * 负责绑定、连接预加载服务并管理其生命周期
 */
class PreloadServiceManager private constructor() {
    // 伴生对象用于单例管理
    companion object {
        @JvmField
        val factory = PreloadServiceFactory()
        
        /**
         * 获取预加载服务管理器实例
         */
        @JvmStatic
        fun getInstance(): PreloadServiceManager {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3994)) {
                throw VerifyError(StringDecoder.decode(byteArrayOf()))
            }
            return factory.manager
        }

        /**
         * The synchronized lazy gives a single manager even when several threads call getInstance
         * at once.
         */
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PreloadServiceManager() }
    }

    /**
     * This is null until the service connects, and null again after a disconnect or binder death,
     * so every use must allow for null.
     */
    internal var preloadService: IWallpaperAdPreload? = null
    
    private var bound = false

    // 服务连接回调
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            preloadService = WallpaperAdPreloadStub.asInterface(service)
            try {
                // Links the death recipient so that a crashed service process clears
                // preloadService; a link failure is only printed, and the reference stays set.
                service?.linkToDeath(this@PreloadServiceManager.service, 0)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            preloadService = null
        }
    }

    // 服务死亡通知接收器
    internal val service = object : IBinder.DeathRecipient {
        override fun binderDied() {
            preloadService?.asBinder()?.unlinkToDeath(this, 0)
            preloadService = null
        }
    }
        
    /**
     * 请求预加载服务
     */
    @Throws(UnrecoverableEntryException::class)
    fun requestPreload() {
        if (llIll1I1I1.III11I1II1(261825717L)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        try {
            val binder = preloadService?.asBinder()
            // The alive check avoids calling into a dead binder; any exception from load is caught
            // and printed, so the caller never sees a failed preload.
            if (binder != null && binder.isBinderAlive) {
                preloadService?.load()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (llIIl1IIII.IlIIllIlIl(3032)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 绑定预加载服务
     */
    fun bindPreloadService() {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.I1lIIllI1I(712212535L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
        val app: Context = LauncherApp.getInstance().applicationContext
        // bound records whether the system accepted the bind; BIND_AUTO_CREATE starts CoreService
        // if it is not already running.
        bound = app.bindService(
            Intent(app, CoreService::class.java), 
            serviceConnection, 
            Context.BIND_AUTO_CREATE
        )
        if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 418958515L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 解绑预加载服务
     */
    fun unbindPreloadService() {
        // Android throws IllegalArgumentException when unbinding a connection that is not
        // registered, so the flag guards the call and is cleared, making a repeat unbind do
        // nothing.
        if (bound) {
            val app: Context = LauncherApp.getInstance().applicationContext
            app.unbindService(serviceConnection)
            bound = false
        }
    }
}
