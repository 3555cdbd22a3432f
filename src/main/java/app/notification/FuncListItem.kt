package app.notification

/** One feature in the cloud's notification list: its type and the minutes to wait after it before the next. */
class FuncListItem(val owner: NotifierBase, val func: String, var interval: Int) {
    override fun toString(): String = "FuncListItem(func=$func, interval=$interval)"
}
