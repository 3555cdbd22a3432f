/*
 * A callback interface that receives the title and link of a tapped news row.
 */
package news.ui

interface OnNewsClickListener {
    fun onNewsClick(title: String, link: String)
}
