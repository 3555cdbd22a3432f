/*
 * Supplies a FavoriteAdapter over a new empty ScanHistoryBean list with flag true, and invoke lets
 * it act as a zero-argument factory.
 */
package app.barcode.scan

import app.favorite.adapter.FavoriteAdapter
import app.history.model.ScanHistoryBean

internal object EmptyStateFactory : Function0<FavoriteAdapter> {

    fun createState(): FavoriteAdapter {
        val list = ArrayList<ScanHistoryBean>()
        return FavoriteAdapter(list, true)
    }

    override fun invoke(): FavoriteAdapter {
        return createState()
    }
}
