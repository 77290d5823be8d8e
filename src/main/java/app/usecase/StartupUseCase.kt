package app.usecase

import app.cache.CacheManager
import app.database.DbRepository
import app.storage.AppSharedPrefStorage
import com.app.data.model.vid.NMCatModel
import com.app.data.model.vid.NMHomeModel
import com.app.data.model.vid.NMSriModel
import com.app.data.model.vid.NMVidModel
import javax.inject.Inject

/**
 * Cache refresh had been done in background
 */
class StartupUseCase @Inject
constructor(
    private val cacheManager: CacheManager, private var sharedPrefStorage: AppSharedPrefStorage,
    private val dbRepository: DbRepository
) : CacheRefreshUseCase() {

    // Key-to-type mappings are registered at construction, before refreshCache calls loadAll.
    // FavoriteUseCase relies on key 7.
    init {
        // Home model cache
        cacheManager.register(
            1, Array<NMHomeModel>::class
        )

        // Vid model cache
        cacheManager.register(
            7, Array<NMVidModel>::class
        )

        // Cat model cache
        cacheManager.register(
            3, Array<NMCatModel>::class
        )
        // Sri model cache
        cacheManager.register(
            9, Array<NMSriModel>::class
        )
        // Series tab cache
        cacheManager.register(
            14, Array<NMSriModel>::class
        )
    }

    override fun refreshCache() {
        cacheManager.loadAll()

        // Checking vid content local
        val totalContent: Int = dbRepository.countVidContents()
        // Stores whether any local vid content exists; zero rows stores false.
        sharedPrefStorage.put(
            "has_vid_code",
            totalContent > 0
        )
    }
}
