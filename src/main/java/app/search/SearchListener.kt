package app.search

/** Events of a page's search view (see BaseFragment.setupSearchView). */
interface SearchListener {
    fun onSearchOpened()

    fun onSearchClosed()

    fun onSearchSubmitted(keyword: String)

    fun onQueryChanged(query: String) {
    }
}
