/*
 * Opens NewsActivity with the given url as an intent extra, from either an Activity or any other
 * context.
 */
package app.news.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import util.strings.text.StringDecoder

class NewsDetailLauncher private constructor() {

    companion object {

        @JvmStatic
        fun start(context: Context?, url: String) {
            val intent = Intent(context, NewsActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf()), url)
            // A non-Activity context has no task to join, so the new-task flag is added; a null
            // context gets the flag but starts nothing.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
