/*
 * Holds one check result in mutable nullable fields; status is the only non-null field and
 * defaults to zero.
 */
package com.solrinex.app.data.bean

data class CheckSkipBean(var appid: String? = null,
                         var appname: String? = null,
                         var isshowwap: String? = null,
                         var wapurl: String? = null,
                         var status: Int = 0,
                         var desc: String? = null)
