/*
 * Immutable serializable record of draw fields. Each field is nullable and defaults to null.
 */
package com.solrinex.app.data.bean

import java.io.Serializable

data class KaiJiangBean(val type: String? = null, val name: String? = null, val issue: String? = null, val time: String? = null, val number: String? = null, val detail: String? = null) : Serializable
