/*
 * Serializable news entry whose title, time, link and image fields all default to empty strings.
 */
package com.solrinex.app.data.bean

import java.io.Serializable

data class NewsBean(var title: String? = "", var time: String? = "", var url: String? = "", var imgUrl: String? = "") : Serializable
