/*
 * Mutable holder of five nullable strings and a won-detail list that starts empty.
 */
package com.solrinex.app.data.bean

data class SSQDetailBean(
    var issue: String? = null,
    var number: String? = null,
    var date: String? = null,
    var sell: String? = null,
    var pond: String? = null,
    var wonDetailList: MutableList<SSQWonDetailBean> = ArrayList()
)
