/*
 * Receives broadcasts and drops the named item from ThreatResultActivity's list. onReceive takes
 * the broadcast's data string, cuts an eight-character prefix when a marker is present, and acts
 * only if the result is in the list given through setItems. On a match it removes the item from
 * the owner's adapter, refreshes the shown count, and removes it from the JSON list kept in
 * MmkvStore.
 */
package app.result.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.l1IIlII11I
import androidx.loader.content.drawable.I1l1IIl111
import app.mmkv.MmkvStore
import util.strings.text.StringDecoder

/**
 * 广播接收器：收到的数据若在列表中，则从适配器及已保存的列表中移除该项
 */
class SelectionReceiver(owner: ThreatResultActivity) : BroadcastReceiver() {
    /**
     * When null, every adapter update and the stored-list rewrite are skipped, because gson is
     * also read from owner.
     */
    @JvmField
    var owner: ThreatResultActivity? = owner

    /**
     * Stays null until setItems is called; while null, no broadcast matches and onReceive changes
     * nothing.
     */
    @JvmField
    var favoriteUpdate: List<String>? = null

    fun setItems(items: ArrayList<String>) {
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 4008)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        // Keeps the caller's list object itself, so later changes the caller makes to it are seen
        // here.
        favoriteUpdate = items
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A broadcast without a data string is ignored entirely, including the trailing check.
        intent?.dataString?.let { data ->
            val item = if (data.contains(StringDecoder.decode(byteArrayOf()))) {
                // The first 8 characters are dropped whenever the marker appears anywhere in the
                // string; a 20-character string keeps its last 12.
                data.substring(8)
            } else {
                data
            }
            // The == true test treats a null list as no match.
            if (favoriteUpdate?.contains(item) == true) {
                owner?.adapter?.removeItem(item)
                // The count is read after removal and falls back to 0 when owner or adapter is
                // null.
                owner?.showThreatCount(owner?.adapter?.itemCount ?: 0)
                val selectedPackages: MutableList<String>? = owner?.gson?.fromJson(
                    MmkvStore.getString(StringDecoder.decode(byteArrayOf()), ""),
                    ItemListToken().getType()
                )

                // A null parse result, or an item absent from the stored list, leaves storage
                // untouched.
                if (selectedPackages != null && selectedPackages.contains(item)){
                    selectedPackages.remove(item)
                    // The list is written back only after the item was actually removed.
                    MmkvStore.storeString(StringDecoder.decode(byteArrayOf()), owner?.gson?.toJson(selectedPackages))
                }
            }
            // Checked for every broadcast that carries data, whether or not the item matched.
            if (I1l1IIl111.ll1lI1I1l1(1011660886L)) {
                throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
