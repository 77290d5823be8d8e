package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.PageListener
import app.live.ResultObserver
import app.usecase.ListUseCase
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import config.ChildConfigFactory
import db.n_2
import item.BaseVidItem
import model.PageInput

/**
 分页列表页面viewmodel，聚合了页码逻辑
 **/
abstract class PageViewModel<T, R : BaseVidItem>(pageUserCase: ListUseCase<T, R>) : ViewModel() {

    private val pageUseCase: ListUseCase<T, R>

    open val pageRequest: PageInput

    /** 页码参数 */
    var pageParams: ChildConfigFactory? = null
        set(params) {
            field = params
            // Setting null throws here; a non-null value sets the page limit and page size and is
            // forwarded to the use case.
            maxPages = params!!.pageLimit()
            pageRequest.pageSize = params.pageSize()
            pageUseCase.setPageParams(params)
        }

    /** 加载结果 */
    val resultLiveData = MutableLiveData<AppResult<T>>()

    /** 响应结果 */
    val responseLiveData = MutableLiveData<AppResponse>()

    private val resultHandler = ResultObserver(resultLiveData, responseLiveData)

    /** 最大加载的页数 */
    private var maxPages = 10

    /** 监听器 */
    var pageListener: PageListener<T>? = null
        set(l) {
            field = l
            pageUseCase.callback = l
        }

    init {
        this.pageUseCase = pageUserCase
        // Page size stays 21 until pageParams is set.
        this.pageRequest = PageInput(pageSize = 21)
        // The use case calls back into fetchPage, so each subclass supplies the actual request for
        // a page.
        pageUseCase.setRemoteSource(object : ListUseCase.RemoteSource<T, R> {
            override fun load(repository: R, input: PageInput): n_2<AppResult<T>> {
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
        // Example: itemSize 21, pageIndex 9, pageSize 21 gives floor(30 / 21) = 1.
        val page = Math.floor(((itemSize + pageIndex) / pageParams.pageSize().toFloat()).toDouble()).toInt()
        // maxPages 0 means no limit; otherwise page must stay below it. A page shorter than
        // pageSize ends loading.
        return (maxPages > 0 && page < maxPages || maxPages == 0) && itemSize >= pageParams.pageSize()
    }

    /**
     * 是否能load next Page
     */
    open fun hasNextPage(resultModel: AppResult<T>, pageIndex: Int): Boolean {
        return canLoadMore(resultModel.getResultSize(), pageIndex.toInt())
    }

    abstract fun fetchPage(repository: R, input: PageInput): n_2<AppResult<T>>

    fun refresh(cacheEnable: Boolean, forceRefresh: Boolean, query: String) {
        pageUseCase.setForceRefresh(cacheEnable)
        pageUseCase.setAllowEmpty(forceRefresh)
        // A refresh always restarts from page 0.
        pageRequest.page = 0
        pageRequest.query = query
        pageUseCase.execute(pageRequest, resultHandler)
    }

    fun setPageIndex(pageIndex: Int) {
        pageRequest.page = pageIndex
        pageUseCase.execute(pageRequest, resultHandler)
    }

    override fun onCleared() {
        super.onCleared()
        pageUseCase.dispose()
    }

    fun hasItems(): Boolean {
        return pageRequest.itemCount > 0
    }
}
