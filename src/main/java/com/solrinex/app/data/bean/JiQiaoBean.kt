/*
 * Serializable holder for a title, time, detail text and link, each defaulting to an empty string.
 */
package com.solrinex.app.data.bean

import java.io.Serializable

class JiQiaoBean(var title: String = "", var time: String = "", var detail: String = "", var url: String = "") : Serializable
