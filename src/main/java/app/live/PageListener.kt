/*
 * Callback that receives one loaded page of items with paging flags.
 */
package app.live

import java.util.ArrayList

interface PageListener<P> {

    fun onPageLoaded(
        data: ArrayList<P>?,
        pageNumber: Int,
        isReset: Boolean,
        isMore: Boolean
    )

}
