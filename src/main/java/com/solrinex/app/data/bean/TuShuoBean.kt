package com.solrinex.app.data.bean

import java.io.Serializable

/**
 * 图说数据实体
 */
data class TuShuoBean(
    var title: String = "",
    var img: String = "",
    var url: String = ""
) : Serializable
