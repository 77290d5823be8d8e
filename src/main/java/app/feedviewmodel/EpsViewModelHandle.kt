package app.feedviewmodel

import model.PagingInput

/** Paging input of the episode list: seriesId holds the season whose episodes are listed. */
class EpsViewModelHandle : PagingInput() {
    var seriesId: Long = 0L
}
