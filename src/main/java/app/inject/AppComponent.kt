/*
 * Declares a singleton-scoped component that a Factory builds from a Context; it hands out the
 * video repository and shared-preference storage, and builds activity components.
 */
package app.inject

import android.content.Context
import app.storage.AppSharedPrefStorage
import repository.VidRepository
import javax.inject.Singleton

@Singleton
interface AppComponent {

    interface Factory {
        fun create(context: Context): AppComponent
    }

    fun provideFeedFactory(): VidRepository

    fun provideAdsFactory(): AppSharedPrefStorage

    fun mainComponentBuilder(): MainActivityComponent.Builder
}
