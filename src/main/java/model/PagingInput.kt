package model

/** Input of a page request: page is an item offset (items already listed), pageSize the limit. */
open class PagingInput(
    var page: Int = 0,
    var pageSize: Int = 21,
    var searchKeyword: String? = null
)
