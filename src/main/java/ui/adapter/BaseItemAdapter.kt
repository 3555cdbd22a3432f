/*
 * Serves as the base for item delegates. Each delegate supplies a layout, a view type and bind
 * logic for one item type T, and gets no-op hooks for payload binds, attach, recycle and clicks
 * that it can override as needed. createViewHolder inflates getLayoutRes into a ViewHolder, and
 * bindViewHolder then fills it.
 */
package ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ui.adapter.ViewHolder
import ui.adapter.AdListener2
import app.ui.view.ViewInflater
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import kotlin.LazyThreadSafetyMode

/**
 *
 * app基类适配器类，抽象一部分通用代码
 */
abstract class BaseItemAdapter<T> {
    lateinit var context: Context

    /**
     * The listener is held through a WeakReference, so the adapter does not keep it alive.
     * getListener returns null once the listener has been collected.
     */
    private var listenerRef: WeakReference<AdListener2<T>>? = null

    /**
     * The list is created without synchronization, so it should be used from a single thread.
     * getViewTypes hands out this same mutable list, not a copy.
     */
    private val viewTypeValues: ArrayList<Int> by lazy(mode = LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    private val layoutIdValues: ArrayList<Int> by lazy(mode = LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    fun setListener(listener: AdListener2<T>) {
        listenerRef = WeakReference(listener)
    }

    open fun getListener(): AdListener2<T>? {
        return listenerRef?.get()
    }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The viewType argument is ignored, so every holder is built from the single layout
        // returned by getLayoutRes.
        return ViewHolder(ViewInflater.inflate(parent, getLayoutRes()))
    }

    fun getViewTypes(): ArrayList<Int> {
        return viewTypeValues
    }

    fun getLayoutIds(): ArrayList<Int> {
        return layoutIdValues
    }

    @Throws(GeneralSecurityException::class)
    abstract fun getViewType(): Int

    abstract fun getLayoutRes(): Int

    abstract fun bindViewHolder(holder: ViewHolder, item: T)

    open fun bindWithPayloads(holder: ViewHolder, item: T, payloads: List<Any>) {
    }

    open fun onViewAttached(holder: ViewHolder) {
    }

    open fun onBindPayload(holder: ViewHolder, payload: Int) {
    }

    open fun onViewRecycled(holder: ViewHolder) {
    }

    open fun onItemClick(holder: ViewHolder, view: View, item: T, position: Int) {
    }

    open fun onItemLongClick(holder: ViewHolder, view: View, item: T, position: Int): Boolean {
        return false
    }

    open fun onItemChildClick(holder: ViewHolder, view: View, item: T, position: Int) {
    }

    open fun onItemChildLongClick(holder: ViewHolder, view: View, item: T, position: Int): Boolean {
        return false
    }
}
