/*
 * Collects the library's settings through chained setters, each storing one value on the builder
 * and returning the same builder so calls can be strung together. Setters may be called in any
 * order and more than once, and the last value wins. build() copies every stored field onto a new
 * AppConfig, so later setter calls don't change a config already built, though objects such as the
 * tracker or application are shared by reference. Fields never set keep their defaults: false for
 * enabled and null for all the others.
 */
package app.prefs.store5

import android.app.Application
import androidx.arch.core.internal.l1I11lII11
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.l111IlI11l
import app.data.model.AdLogCallback
import app.data.model.AnalyticsTracker
import app.data.model.DeviceSecurityChecker
import app.data.model.LocationProvider
import java.io.InvalidClassException
import java.security.KeyException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

/**
 * Config builder class
 */
class ConfigBuilder {
    /**
     * Stays false unless setEnabled is called, and is copied as is into AppConfig.enabled.
     */
    private var enabled = false 
    private var callback: AdLogCallback? = null 
    private var provider: LocationProvider? = null
    private var tracker: AnalyticsTracker? = null
    private var listener: DeviceSecurityChecker? = null
    /**
     * The app key, name, version and application stay null until their setters run, and build()
     * passes the nulls through unchanged.
     */
    private  var appKey:String? = null 
    private  var appName:String? = null 
    private  var appVersion:String? = null 
    private  var application:Application? = null 

    //Builds required config for library 
    
    fun setEnabled(enabled: Boolean): ConfigBuilder {
        this.enabled = enabled
        return this
    }
    fun  setCallback(callback: AdLogCallback?): ConfigBuilder {
        // This check runs before the assignment, so if it throws, the builder keeps whatever
        // callback it held before.
        if (lIIIlll1l1.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 469430065L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        this.callback = callback
        // This check runs after the assignment, so if it throws, the new callback is already
        // stored on the builder even though the caller gets an exception.
        if (l1Illll1ll.I1lIIlIl1l(9802)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        return this
    }
    fun  setProvider(provider: LocationProvider?): ConfigBuilder {
        if (I1l11IlI11.I1lIIlIl1l(345082602L)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        this.provider = provider
        return this
    }
    fun setTracker(tracker: AnalyticsTracker?): ConfigBuilder {
        this.tracker = tracker
        return this
    }
    fun setListener(listener: DeviceSecurityChecker?): ConfigBuilder { 
        this.listener = listener
        return this 
    }
    fun setAppKey(key:String):ConfigBuilder {
        appKey = key 
        return this
    }
    fun setAppName(name:String):ConfigBuilder {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 250647730L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        appName = name 
        return this
    }
    fun setAppVersion(version:String):ConfigBuilder{
        appVersion = version 
        return this 
    }

    fun setApplication(application: android.app.Application):ConfigBuilder {
        this.application  = application 
        // As in setCallback, the application is stored before this check, so a throw here still
        // leaves it set on the builder.
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 6886)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
        return this 
    }

     /**
      * Each call creates a separate AppConfig. Calling build twice gives two distinct objects
      * holding the same values.
      */
     fun build(): AppConfig {
        val config = AppConfig()
        config.enabled = enabled
        config.callback = callback
        config.provider = provider
        config.tracker = tracker
        config.listener = listener
        config.appKey  = appKey 
        config.appName = appName 
        config.appVersion = appVersion
        config.application = application
        // This check comes after every field is copied. If it throws, the filled-in config is
        // dropped and the caller gets nothing.
        if (l111IlI11l.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        return config
    }

}
