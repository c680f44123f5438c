/*
 * Holds nullable level, count and money strings, each null by default.
 */
package com.solrinex.app.data.bean

data class SSQWonDetailBean(
    var level: String? = null,
    var count: String? = null,
    var money: String? = null
)
