/*
 * Holds a type and a private timestamp that is only written.
 */
package com.king.launcher.news.bean

class NewsRecordBean {
    var type = 0
    private var timestamp: Long = 0

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }
}
