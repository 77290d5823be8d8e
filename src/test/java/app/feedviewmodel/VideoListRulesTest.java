/*
 * Exercises FavoriteUseCase over a real CacheManager, along with the paging check of VidViewModel.
 * setUp gives each test a fresh cache built on the Robolectric application and a favourites use
 * case over it. The paging test adds a repository and a view model whose cache use case wraps that
 * same CacheManager. vid builds minimal models that differ only in id and in the name derived from
 * it.
 */
package app.feedviewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.cache.CacheManager;
import app.fragment.FragmentConfigModel;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import app.usecase.CacheListUseCase;
import app.usecase.FavoriteUseCase;
import app.usecase.RemoteCacheUseCase;

import com.app.data.model.vid.NMVidModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.VidRepository;

/** Rules of the video lists: favourites kept under cache key 7, paging by item offset and page size. */
@RunWith(RobolectricTestRunner.class)
public class VideoListRulesTest {
    private CacheManager cache;
    private FavoriteUseCase favorites;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        cache = new CacheManager(context);
        favorites = new FavoriteUseCase(cache);
    }

    /**
     * All fields other than id and name are null, zero or false, so two models built from the same
     * id carry the same data.
     */
    private static NMVidModel vid(long id) {
        return new NMVidModel(id, "V" + id, null, null, null, null, null, 0L, false, false);
    }

    @Test
    public void aFavouriteIsStoredAsACopyUnderKey7AndMarkedInOtherLists() {
        NMVidModel sea = vid(5);

        // Adding returns true, stores a separate copy under key 7 and also sets the flag on the
        // object that was passed in.
        assertTrue(favorites.updateFavorite(sea, true));

        List<NMVidModel> stored = cache.getList(7);
        assertEquals(1, stored.size());
        assertNotSame(sea, stored.get(0));
        assertTrue(stored.get(0).isFavorite());
        assertTrue(sea.isFavorite());
        // The page holds new objects, so the mark on the id-5 item comes from matching the cached
        // favourite, not from being the same object as sea.
        ArrayList<NMVidModel> page = new ArrayList<>(List.of(vid(4), vid(5)));
        favorites.refreshFavorites(page);
        assertFalse(page.get(0).isFavorite());
        assertTrue(page.get(1).isFavorite());

        // Removal finds the stored copy even though it is a different object from sea, empties key
        // 7 and clears sea's flag.
        assertTrue(favorites.updateFavorite(sea, false));
        assertTrue(cache.<NMVidModel>getList(7).isEmpty());
        assertFalse(sea.isFavorite());
    }

    @Test
    public void removingAVideoThatIsNoFavouriteFailsAndKeepsItsFlag() {
        NMVidModel sea = vid(5);
        // Only the object's flag is set; nothing is stored under key 7.
        sea.setFavorite(true);

        // Removal fails because the cache holds no match, and the object's flag is left as it was.
        assertFalse(favorites.updateFavorite(sea, false));
        assertTrue(sea.isFavorite());
    }

    @Test
    public void moreIsLoadedAfterAFullPageUntilTheLastAllowedPage() {
        Context context = RuntimeEnvironment.getApplication();
        VidRepository repository = new VidRepository(context, new AppSharedPrefStorage(new BaseSharedPrefStorage(context)));
        // The view model and favorites both work over the one CacheManager created in setUp.
        VidViewModel viewModel = new VidViewModel(
                new RemoteCacheUseCase<>(repository, new CacheListUseCase<>(cache)), favorites);
        // A list page: 21 items a page, at most 10 pages.
        viewModel.setPageConfig(FragmentConfigModel.Builder.forType(4).build());

        assertEquals(21, viewModel.getInput().getPageSize());
        // The first argument is the item count of the page just loaded: 21 is a full page, so more
        // may follow, while 20 means the list has ended.
        assertTrue(viewModel.canLoadPage(21, 0));
        assertFalse(viewModel.canLoadPage(20, 0));
        // The second argument is the offset in items: 168 is 8 pages of 21, so the page just
        // loaded is the 9th and a 10th is still allowed; 189 is 9 pages, so the 10th page was the
        // last.
        assertTrue(viewModel.canLoadPage(21, 168));
        assertFalse(viewModel.canLoadPage(21, 189));
    }
}
