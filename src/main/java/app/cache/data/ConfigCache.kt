/*
 * Keeps an in-memory, filtered list of config items for one ConfigKey and backs it with a JSON
 * file plus a version number saved in preferences. init runs once on a background thread: it
 * parses the bundled defaults, then either loads the saved file or populates from the defaults.
 * populate swaps the cache under a lock on this and writes the file asynchronously; the version is
 * persisted only once that write succeeds. File reads and writes share a separate lock, and
 * getConfigIterator falls back to the defaults whenever the cache is empty.
 */
package app.cache.data

import app.crash.report.CrashGuard
import app.system.packages.Logger
import app.settings.prefs.AnalyticsTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.king.business.sdk.utils.BackgroundExecutor
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import org.json.JSONArray
import util.strings.text.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

class ConfigCache(private val key: ConfigKey, private val provider: ConfigManager) {
    /**
     * Preference key holding the persisted version, e.g. a key named FOO gives "last_version_FOO".
     */
    private val lastVersionKey = "last_version_${key.name}"
    private val fileName = provider.getLabel(key)

    /**
     * Version of the list now in cachedConfigs, set by init from preferences or by populate from
     * its argument.
     */
    var version: Long = 0
        private set

    /**
     * Moves IDLE to LOADING to READY; volatile because the background task writes it while other
     * threads read it.
     */
    @Volatile
    var state: ConfigState = ConfigState.IDLE
        get() {
            return field
        }
        private set

    private val lock = Any()
    private val gson = Gson()
    private val listType = object : TypeToken<List<ConfigItem>>() {}.type

    // 缓存配置数据，使用线程安全的集合
    private val cachedConfigs = CopyOnWriteArrayList<ConfigItem>()

    /**
     * Parsed from the provider's source on every init, before the version check, so the fallback
     * in getConfigIterator always has data once init has run.
     */
    private val defaultConfigs = CopyOnWriteArrayList<ConfigItem>()

    fun init() {
        Logger.log(logTag, "$key do init.")

        // Any state other than IDLE makes repeat calls a no-op, so the load runs only once.
        if (state != ConfigState.IDLE) {
            Logger.log(logTag, "$key is initing or had init completed. state:$state")
            return
        }

        state = ConfigState.LOADING

        BackgroundExecutor.execute {
            // 判断版本大小决定是用默认配置还是本地配置
            // 初始化读本地文件
            Logger.log(logTag, "$key do init - read local file.")

            val defaultConfigJsonArray = JSONArray(provider.getSource(key))
            defaultConfigs.clear()
            defaultConfigs.addAll(CachedItemParser.parse(defaultConfigJsonArray))

            val configFile = File(provider.getConfigPath(), fileName)
            val lastVersion = AnalyticsTracker.preferences().getLong(lastVersionKey, 0L)
            val configVersion = provider.getInterval(key)

            // The saved version is stored only after a successful write, so it starts at 0. With
            // saved 3 and bundled 5, the defaults replace the file; with 5 and 5, the file is
            // read.
            if (lastVersion < configVersion) {
                Logger.log(logTag, "$key do init - last version is less than the version of default config, use default config.")
            } else if (configFile.exists()) {
                Logger.log(logTag, "$key do init - config file exist, read it.")

                val parsedConfigs = try {
                    readConfigFile(configFile)
                } catch (e: Exception) {
                    // 避免崩溃在这里
                    Logger.verbose(logTag, "$key do init - fail to read [$fileName] config.")
                    CrashGuard.report(e)
                    emptyList()
                }

                Logger.verbose(logTag, "$key do init - read config size: ${parsedConfigs.size}.")

                // An empty result, including a failed read, falls through to repopulating from the
                // defaults.
                if (parsedConfigs.isNotEmpty()) {
                    val validConfigs = filterValid(parsedConfigs)
                    Logger.verbose(logTag, "$key do init - after filtering, read config size: ${validConfigs.size}.")

                    synchronized(this) {
                        cachedConfigs.clear()
                        cachedConfigs.addAll(validConfigs)
                        version = AnalyticsTracker.preferences().getLong(lastVersionKey, 0)
                        state = ConfigState.READY
                        Logger.log(logTag, "$key do init - last version: $version.")
                    }
                    // Skips the default population below, so a good local file is not rewritten.
                    return@execute
                }
            } else {
                Logger.log(logTag, "$key do init - no local file, read from default config.")
            }

            // 使用默认配置并写入文件
            Logger.log(logTag, "$key do init - use default config and write it to file.")
            // Persists the defaults with the bundled version, so the next init with an unchanged
            // bundle reads the file.
            populate(defaultConfigs, provider.getInterval(key))
            state = ConfigState.READY
        }
    }


    /**
     * Filters first, then replaces the cache and version together under the lock on this. The file
     * write and the saved version follow later on the background executor.
     */
    fun populate(configItems: List<ConfigItem>, version: Long) {
        Logger.log(logTag, "[$key] cache is populated with data(size:${configItems.size}).")
        
        // 过滤有效配置
        val validConfigs = filterValid(configItems)
        Logger.log(logTag, "[$key] cache is populated with filtered data(size:${validConfigs.size}).")
        
        // 使用同步块确保线程安全
        synchronized(this) {
            // 更新缓存 - 使用clear和addAll代替新建集合
            cachedConfigs.clear()
            cachedConfigs.addAll(validConfigs)
            this.version = version
        }

        BackgroundExecutor.execute {
            // 将配置写入文件
            writeToFile(validConfigs, version)
        }
    }

    /**
     * The saved version advances only when saveConfigToFile reports a successful rename, so a
     * failed write leaves the old version for the next init to compare.
     */
    private fun writeToFile(configItems: List<ConfigItem>, version: Long) {
        val path = provider.getConfigPath()
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val config = File(path, fileName)
        if (saveConfigToFile(config, configItems)) {
            AnalyticsTracker.preferences().putLong(lastVersionKey, version)
        }
    }

    /**
     * Keeps the items whose condition ConfigFilter.matches accepts, in their original order; empty
     * input gives an empty list.
     */
    private fun filterValid(configItems: List<ConfigItem>): List<ConfigItem> {
        val validConfigItems = ArrayList<ConfigItem>()
        for (item in configItems) {
            if (ConfigFilter.matches(item.condition))
                validConfigItems.add(item)
        }
        return validConfigItems
    }

    private fun readConfigFile(file: File): List<ConfigItem> {
        // Shares lock with saveConfigToFile, so a read never overlaps the delete-and-rename of a
        // write.
        synchronized(lock) {
            return FileReader(file).use { reader -> gson.fromJson(reader, listType) as List<ConfigItem> }
        }
    }

    /**
     * Writes the JSON to a sibling ".tmp" file, e.g. "x" becomes "x.tmp", deletes the target, then
     * renames the temp file into place. It returns the rename result, or false on IOException.
     */
    private fun saveConfigToFile(
        file: File,
        clientImageList: List<ConfigItem>?
    ): Boolean {
        synchronized(lock) {
            try {
                val tmpFile = File(file.absoluteFile.toString() + ".tmp")
                // Clears a leftover temp file from an earlier interrupted write.
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }

                if (file.parentFile == null || !file.parentFile.exists()) {
                    file.parentFile?.mkdirs()
                }

                val json = gson.toJson(clientImageList, listType)
                BufferedWriter(FileWriter(tmpFile)).use { writer -> writer.write(json) }

                if (file.exists()) {
                    file.delete()
                }

                val isRenameSuccess = tmpFile.renameTo(file)
                Logger.logTrace(logTag, "saveConfigToFile successfully? $isRenameSuccess")
                return isRenameSuccess
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.logTrace(logTag, "saveConfigToFile failed $e")
            }
            return false
        }
    }

    /**
     * A CopyOnWriteArrayList iterator walks a snapshot, so a later populate does not disturb a
     * caller mid-iteration.
     */
    fun getConfigIterator(): Iterator<ConfigItem> {
        synchronized(this) {
            Logger.log(logTag, "get config: ${cachedConfigs.size}")

            return if (cachedConfigs.isNotEmpty()) {
                cachedConfigs.iterator()
            } else {
                // 如果没有获取到预期的配置，使用默认配置
                defaultConfigs.iterator()
            }
        }
    }

    companion object {
        private val logTag = StringDecoder.decode(byteArrayOf())
    }
}
