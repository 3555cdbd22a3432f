/*
 * Pairs a string payload with a Header; both field types are Serializable.
 */
package com.king.launcher.webyoutube.bean

import java.io.Serializable

data class YoutubeShortBean(
    val data: String,
    val header: Header
) : Serializable {

}
