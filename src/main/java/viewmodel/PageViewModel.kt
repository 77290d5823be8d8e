/*
 * Base ViewModel for paged lists. Subclasses implement fetchPage, which ListUseCase reaches
 * through the RemoteSource registered in init. refresh restarts at page 0 with a search keyword,
 * and setPageIndex requests a given page. Both deliver results through a ResultObserver into
 * resultLiveData and responseLiveData. pageParams must be set before canLoadMore is called.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.PageListener
import app.live.ResultObserver
import app.usecase.ListUseCase
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import app.fragment.FragmentConfigModel
import io.reactivex.Observable
import model.PagingInput

/**
 分页列表页面viewmodel，聚合了页码逻辑
 **/
abstract class PageViewModel<T : Any, R>(pageUserCase: ListUseCase<T, R>) : ViewModel() {

    private val pageUseCase: ListUseCase<T, R>

    open val pageRequest: PagingInput = PagingInput(pageSize = 21)

    /** 页码参数 */
    var pageParams: FragmentConfigModel? = null
        set(params) {
            field = params
            // Assigning null throws here. A non-null value copies maxPage and numberItemPerPage
            // into this ViewModel and hands the params to the use case.
            maxPages = params!!.maxPage
            pageRequest.pageSize = params.numberItemPerPage
            pageUseCase.setPageState(params)
        }

    /** 加载结果 */
    val resultLiveData = MutableLiveData<AppResult<T>>()

    /** 响应结果 */
    val responseLiveData = MutableLiveData<AppResponse>()

    /**
     * Declared after both LiveData fields so they are initialized when the observer is built.
     */
    private val resultHandler = ResultObserver(resultLiveData, responseLiveData)

    /** 最大加载的页数 */
    private var maxPages = 10

    /** 监听器 */
    var pageListener: PageListener<T>? = null
        set(l) {
            field = l
            // The listener is forwarded to the use case each time it is reassigned.
            pageUseCase.setCallback(l)
        }

    init {
        this.pageUseCase = pageUserCase
        // Page size stays 21 until pageParams is set.
        // The use case calls back into fetchPage, so each subclass supplies the actual request for
        // a page.
        pageUseCase.setRemoteSource(object : ListUseCase.RemoteSource<T, R> {
            override fun load(repository: R, input: PagingInput): Observable<AppResult<T>> {
                return fetchPage(repository, input)
            }
        })
    }

    /**
     * 是否允许load more
     */
    fun canLoadMore(itemSize: Int, pageIndex: Int): Boolean {
        // Throws if pageParams was never set.
        val pageParams = pageParams!!
        // Example: itemSize 42, pageIndex 21, 21 per page gives floor(63/21) = 3.
        val page = Math.floor(((itemSize + pageIndex) / pageParams.numberItemPerPage.toFloat()).toDouble()).toInt()
        // A maxPages of 0 means no limit. With maxPages 10, page 3 passes. An itemSize below one
        // page (for example 15 of 21) returns false, so a short result ends paging.
        return (maxPages > 0 && page < maxPages || maxPages == 0) && itemSize >= pageParams.numberItemPerPage
    }

    /**
     * 是否能load next Page
     */
    open fun hasNextPage(resultModel: AppResult<T>, pageIndex: Int): Boolean {
        return canLoadMore(resultModel.getResultSize(), pageIndex)
    }

    abstract fun fetchPage(repository: R, input: PagingInput): Observable<AppResult<T>>

    fun refresh(forceRefresh: Boolean, allowEmpty: Boolean, query: String) {
        pageUseCase.setForceRefresh(forceRefresh)
        pageUseCase.setAllowEmpty(allowEmpty)
        // Resets to the first page and sets the keyword before executing, so a refresh never
        // continues from the old offset.
        pageRequest.page = 0
        pageRequest.searchKeyword = query
        pageUseCase.execute(pageRequest, resultHandler)
    }

    fun setPageIndex(pageIndex: Int) {
        // Reuses the keyword and the force and allow-empty flags set by the last refresh.
        pageRequest.page = pageIndex
        pageUseCase.execute(pageRequest, resultHandler)
    }

    override fun onCleared() {
        super.onCleared()
        pageUseCase.dispose()
    }

    fun hasItems(): Boolean {
        // page is the offset of the items already listed, so a later page means items are shown.
        return pageRequest.page > 0
    }
}
