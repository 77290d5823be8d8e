/*
 * Paging query for barcode search, adding a fetch-all switch and a query string.
 */
package app.barcode.viewmodel

import model.PagingInput

class BarcodeQuery(
    page: Int = 0,
    pageSize: Int = 21,
    keyword: String? = null,
    var fetchAll: Boolean = false,
    var query: String? = null
) : PagingInput(page, pageSize, keyword)
