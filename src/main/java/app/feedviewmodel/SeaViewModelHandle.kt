package app.feedviewmodel

import model.PagingInput

/** Paging input of the season list: the series whose seasons are listed. */
class SeaViewModelHandle : PagingInput() {
    var seriesId: Long = 0L
}
