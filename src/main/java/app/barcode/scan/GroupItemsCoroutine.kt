/*
 * Loads the whole scan history and splits it into one list per day, keyed by the formatted date of
 * each item's time, then returns those day lists gathered in one outer list.
 */
package app.barcode.scan

import app.log2.DebugLog
import app.actions.DateFormatter
import app.actions.BarcodeHistory
import app.history.model.ScanHistoryBean

internal class GroupItemsCoroutine {
    suspend fun runSuspend(scope: kotlinx.coroutines.CoroutineScope): ArrayList<ArrayList<ScanHistoryBean>> {
        DebugLog.logDebug(
            util.strings.text.StringDecoder.a(byteArrayOf()),
            util.strings.text.StringDecoder.a(byteArrayOf())
        )
        val items = BarcodeHistory.loadHistory()
        // The map keeps insertion order, so days come out in the order of their first item in the
        // loaded history, and each day keeps load order.
        val dateDataMap = mutableMapOf<String, MutableList<ScanHistoryBean>>()
        items.forEach { item ->
            val date = DateFormatter.formatDate(item.getTime())
            // Example: items dated A, B, A give A with the first and third items and B with the
            // second.
            val entries = dateDataMap.getOrPut(date) { mutableListOf() }
            entries.add(item)
        }
        // 将每天的列表放到一个大的列表中
        val parent: ArrayList<ArrayList<ScanHistoryBean>> = ArrayList()
        dateDataMap.forEach { (date, list) ->
            DebugLog.logDebug(util.strings.text.StringDecoder.a(byteArrayOf()), "$date,size:${list.size}")
            parent.add(list as ArrayList<ScanHistoryBean>)
        }
        DebugLog.logDebug(util.strings.text.StringDecoder.a(byteArrayOf()), "result size:${parent.size}")
        return parent
    }
}
