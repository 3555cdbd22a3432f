package app.data.model

import android.content.Context
import android.os.Bundle

/**
 * 配置埋点接口
 *
 */
interface AnalyticsTracker {
    /**
     * 设置用户标签
     *
     * @param tag：标签
     * @param data：标签对应的数据
     */
    fun setUserProperties(tag: String, data: Map<String, Any>)

    /**
     * 埋点打点
     *
     * @param eventId：打点ID
     * @param data：埋点数据
     */
    fun logEvent(context: Context, eventId: String, data: Bundle?)

    /**
     * 打点方法，使用 Bundle 传递埋点数据
     *
     * @param eventId：埋点ID
     * @param data：埋点数据
     */
    fun logEventWithBundle(eventId: String, data: Bundle?)
}
