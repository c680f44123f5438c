/*
 * Serializable holder for a title, two team names and two integer scales that default to zero.
 */
package com.solrinex.app.data.bean

import java.io.Serializable

class JiaoDianSaiShiBean(var title: String = "", var clanOne: String = "", var clanTwo: String = "", var scaleOne: Int = 0, var scaleTwo: Int = 0) : Serializable
