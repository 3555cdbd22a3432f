/*
 * Sealed base for news list rows; each subtype reports the view type that renders it.
 */
package app.news.ui

sealed class NewsItem2 {

    abstract fun getViewType() : Int
}
