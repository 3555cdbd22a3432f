package app.factory.lazy

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.analytics.events.Analytics
import app.config.timeouts.CertificateConfig
import app.config.timeouts.DualFlagConfig
import app.config.timeouts.FlagConfig
import app.config.timeouts.IntervalConfig
import app.config.timeouts.ThresholdConfig
import app.config.timeouts.UserTypeLimits
import app.mmkv.MmkvStore
import com.king.launcher.LauncherApp
import util.strings.text.StringDecoder

/**
 * Decides what kind of user this install is, organic or paid ([ConnectionType]), and hands out
 * the settings readers that read the remote settings of that kind of user ([getService]).
 *
 * An install is organic until the install's attribution (the conversion data the app fetches,
 * see [PurchaseResultCollector]) names a paid media source; the kind is then kept across
 * starts. Nothing else makes an install paid.
 */
class PurchaseConfigManager internal constructor() {

    companion object {
        private const val KEY_USER_TYPE = "purchase_user_type"
        private const val EVENT_CONVERSION_ERROR = "conversion_error"
        private const val EVENT_USER_TYPE = "user_type"

        /** The purchase broadcast's action: the hidden one [PurchaseEventReceiver] compares with. */
        private val ACTION_PURCHASE: String = StringDecoder.decode(byteArrayOf())

        @JvmField
        val instanceLazy: Lazy<PurchaseConfigManager> = lazy(LazyOwnerFactory)

        /** Whether the conversion data was fetched. */
        @JvmStatic
        @Volatile
        var isInitialized: Boolean = false

        @JvmStatic
        fun getInstance(): PurchaseConfigManager = instanceLazy.value

        /** The manager (read as the holder of the user type). */
        val userType: PurchaseConfigManager
            @JvmName("userTypeHolder") get() = getInstance()

        fun getUserType(): PurchaseConfigManager = getInstance()

        fun userType(): PurchaseConfigManager = getInstance()

        fun setEnabled(enabled: Boolean) {
            isInitialized = enabled
        }

        @JvmStatic
        fun refreshUserTypeStatic(manager: PurchaseConfigManager) = manager.refreshUserType()

        @JvmStatic
        fun logEventStatic(manager: PurchaseConfigManager, code: Int, message: String) =
            manager.logConversionError(code, message)

        @JvmStatic
        fun hasStoredUserTypeStatic(manager: PurchaseConfigManager): Boolean = manager.hasStoredUserType()

        @JvmStatic
        fun isFreshInstallStatic(manager: PurchaseConfigManager): Boolean = manager.isFreshInstall()

        @JvmStatic
        fun handleInitStateStatic(
            manager: PurchaseConfigManager,
            conversionLogged: Boolean,
            hasStoredType: Boolean,
            isNewUser: Boolean
        ) = manager.onOrganicConversion(conversionLogged, hasStoredType, isNewUser)

        @JvmStatic
        fun onConversionDataStatic(manager: PurchaseConfigManager, data: Any?, bundle: Bundle) =
            manager.onPaidConversion(data, bundle)
    }

    @Volatile
    private var type: ConnectionType = readStoredType() ?: ConnectionType.ORGANIC

    /** The settings readers, each made when first asked for. */
    private val services: List<Lazy<Any?>> = listOf(
        lazy(AccessControlLambda(this)),
        lazy(CacheSupplier(this)),
        lazy(CrlHolderLambda(this)),
        lazy(CrlLambda(this)),
        lazy(IndexLambda(this)),
        lazy(LoaderSupplier(this)),
        lazy(SessionSupplier(this)),
        lazy(DebuggerFactory(this)),
        lazy(ImageTarget(this)),
        lazy(LazyBundleFactory(this)),
        lazy(LoggerFactory(this)),
        lazy(MonitorFactory(this)),
        lazy(SessionFactory(this)),
        lazy(SourceFactory(this)),
        lazy(TaskFactory(this)),
        lazy(CallbackFactory(this)),
        lazy(CertificateFactoryLambda(this)),
        lazy(ConnectorFactory(this)),
        lazy(ExecutorSupplier(this)),
        lazy(HostLambda(this)),
        lazy(InstanceSupplier(this)),
        lazy(LazyReceiverFactory(this)),
        lazy(LazyServiceFactory(this)),
        lazy(LoaderFactory(this)),
        lazy(MethodTableLambda(this)),
        lazy(ParsingLambda(this)),
        lazy(ServiceLambda(this)),
        lazy(ServiceSupplier(this)),
        lazy(SignatureLambda(this)),
        lazy(UrlLambda(this)),
        lazy { FlagConfig(this) },
        lazy { ThresholdConfig(this) },
        lazy { IntervalConfig(this) },
        lazy { DualFlagConfig(this) },
        lazy { CertificateConfig(this) },
        lazy { UserTypeLimits(this) },
        lazy { settings.readers.config.OverlayEntryConfig(this) }
    )

    /** The kind of user this install is. */
    fun getUserType(): ConnectionType = type

    val userType: ConnectionType
        @JvmName("userTypeValue") get() = type

    fun connectionType(): ConnectionType = type

    /** The settings reader of the given kind. */
    fun <T> getService(serviceClass: Class<T>): T {
        for (service in services) {
            val value = service.value
            if (serviceClass.isInstance(value)) {
                return serviceClass.cast(value)!!
            }
        }
        throw IllegalStateException("No settings reader for " + serviceClass.name)
    }

    fun <T> get(serviceClass: Class<T>): T = getService(serviceClass)

    fun <T> part(serviceClass: Class<T>): T = getService(serviceClass)

    /** Keeps a flag of the install under the given key. */
    fun setBoolean(key: String, value: Boolean) {
        MmkvStore.storeBoolean(key, value)
    }

    /** The application that attribution was started for: once per process, which has one. */
    @Volatile
    private var attributionContext: Context? = null

    /**
     * Called once the app may start its own work (the start-up callback reports 1): the install's attribution
     * starts then ([startAttribution]).
     */
    fun setFlag(context: Context?, value: Boolean) {
        if (value && context != null) {
            startAttribution(context.applicationContext ?: context)
        }
    }

    /**
     * Listens to the purchase broadcasts ([PurchaseEventReceiver] reads the user type again on each) and reads
     * the Play install referrer ([ClientProvider], [ReferrerReceiver]); done once per process.
     */
    @Synchronized
    fun startAttribution(context: Context) {
        if (attributionContext === context) return
        attributionContext = context
        ContextCompat.registerReceiver(
            context, PurchaseEventReceiver(), IntentFilter(ACTION_PURCHASE), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        try {
            ClientProvider.start(context)
        } catch (e: RuntimeException) {
            // No Play Store install-referrer service on this device.
            logConversionError(-1, e.toString())
        }
    }

    private fun readStoredType(): ConnectionType? {
        val ordinal = MmkvStore.getInt(KEY_USER_TYPE, -1)
        return ConnectionType.values().getOrNull(ordinal)
    }

    private fun store(newType: ConnectionType) {
        type = newType
        MmkvStore.storeInt(KEY_USER_TYPE, newType.ordinal)
        Analytics.getInstance().logEvent(false, EVENT_USER_TYPE, "type", newType.name)
    }

    /** Reads the kind of user kept for the install again. */
    fun refreshUserType() {
        type = readStoredType() ?: ConnectionType.ORGANIC
    }

    fun hasStoredUserType(): Boolean = readStoredType() != null

    /** Whether the app has not been updated since it was installed. */
    fun isFreshInstall(): Boolean {
        val context = LauncherApp.getAppContext() ?: return false
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info.firstInstallTime == info.lastUpdateTime
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The attribution names no paid source: the install is organic, unless an earlier
     * attribution already made it paid.
     */
    fun onOrganicConversion(conversionLogged: Boolean, hasStoredType: Boolean, isNewUser: Boolean) {
        if (!hasStoredType) {
            store(ConnectionType.ORGANIC)
        }
    }

    /** The attribution names a paid media source: the install is paid. */
    fun onPaidConversion(data: Any?, bundle: Bundle) {
        store(ConnectionType.PAID)
        bundle.putString(EVENT_USER_TYPE, ConnectionType.PAID.name)
    }

    fun logConversionError(code: Int, message: String) {
        Analytics.getInstance().logEvent(false, EVENT_CONVERSION_ERROR, "code", code, "message", message)
    }
}
