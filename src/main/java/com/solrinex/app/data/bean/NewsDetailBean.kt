/*
 * Pairs a nullable title with nullable content. Both are null by default.
 */
package com.solrinex.app.data.bean

data class NewsDetailBean(var title: String? = null, var content: String? = null)
