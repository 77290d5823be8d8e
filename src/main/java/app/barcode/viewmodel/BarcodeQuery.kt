package app.barcode.viewmodel

import app.paging.PageInput

/**
 * Defaults to the first page of 21 items. fetchAll makes the search ignore query and keyword.
 */
class BarcodeQuery(
    override var page: Int = 0,
    override var pageSize: Int = 21,
    override var keyword: String? = null,
    var fetchAll: Boolean = false,
    var query: String? = null
) : PageInput(page, pageSize, keyword)
