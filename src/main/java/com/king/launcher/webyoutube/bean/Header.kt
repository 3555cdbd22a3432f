/*
 * Holds a numeric code, a message and a long timestamp as one serializable value.
 */
package com.king.launcher.webyoutube.bean

import java.io.Serializable

data class Header(
    val code: Int,
    val msg: String,
    val time: Long
) : Serializable
