/*
 * Starts cache initialization through StartupUseCase. The outcome is exposed through two LiveData
 * fields, fed by a StatusObserver.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.StatusObserver
import app.usecase.StartupUseCase
import app.base.CacheParams
import app.base.CacheResult
import com.app.domain.entity.AppResponse
import javax.inject.Inject

class InitCacheViewModel @Inject constructor(initCacheUserCase: StartupUseCase) : ViewModel() {

    private val initCacheUseCase: StartupUseCase = initCacheUserCase

    private val cacheParams: CacheParams = CacheParams()

    /** 响应结果 */
    val responseLiveData = MutableLiveData<AppResponse>()

    /** 初始化缓存结果 */
    val cacheLiveData = MutableLiveData<CacheResult>()

    /**
     * The observer routes the use case outcome into cacheLiveData and responseLiveData. It is
     * declared after both, so they are already initialized when it is built.
     */
    private val cacheResultHandler = StatusObserver(cacheLiveData, responseLiveData)

    /* 创建缓存 */
    fun initCache() {
        // The same cacheParams instance is passed on every call.
        initCacheUseCase.execute(cacheParams, cacheResultHandler)
    }
}
