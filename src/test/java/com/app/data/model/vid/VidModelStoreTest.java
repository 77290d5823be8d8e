/*
 * Covers where video models are kept: a favourite saved by one CacheManager under key 7 and
 * restored by a second one, and a season written to a Parcel and created back from it. Both tests
 * build their models from JSON with Gson. The cache test shows that the favourite flag is not
 * among the saved fields. The parcel test shows which setter values cross the parcel and are then
 * used when an episode becomes a video model.
 */
package com.app.data.model.vid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import app.cache.CacheManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The models where the pages keep them: the favourites cache (key 7) and the bundle of an opened season. */
@RunWith(RobolectricTestRunner.class)
public class VidModelStoreTest {

    @Test
    public void aFavouriteOutlivesTheProcessWithoutItsScreenState() {
        Context context = RuntimeEnvironment.getApplication();
        NMVidModel vid = new Gson().fromJson("{\"id\":5,\"name\":\"Sea\",\"views\":12,\"is_m3u\":true,"
                + "\"links\":[{\"link_play\":\"http://cdn/5.m3u8\",\"lan\":\"en\"}]}", NMVidModel.class);
        vid.setFavorite(true);
        CacheManager cache = new CacheManager(context);
        // register ties key 7 to the array type that the saved list is read back as; the second
        // manager registers the same type before loadAll.
        cache.register(7, JvmClassMappingKt.getKotlinClass(NMVidModel[].class));
        cache.saveList(7, Collections.singletonList(vid));

        // A second manager stands for a later process: its list for key 7 holds only what loadAll
        // restores.
        CacheManager next = new CacheManager(context);
        next.register(7, JvmClassMappingKt.getKotlinClass(NMVidModel[].class));
        next.loadAll();
        ArrayList<NMVidModel> list = next.getList(7);
        NMVidModel stored = list.get(0);
        // The objects are equal although their flags differ, so equals ignores the flag, and the
        // restored flag is false because it was not saved.
        assertEquals(vid, stored);
        assertFalse(stored.isFavorite());
        assertEquals(12L, stored.getViews());
        // The link list from the JSON is restored too and is looked up by its lan value.
        assertEquals("http://cdn/5.m3u8", stored.getLinkModel("en").getLinkPlay());
        // removeItem finds the restored entry from a clone, not only from the very object that was
        // saved.
        assertTrue(next.removeItem(7, vid.clone()));
    }

    @Test
    public void anOpenedSeasonCarriesTheSeriesArtwork() {
        NMSeaModel season = new Gson().fromJson("{\"id\":4,\"name\":\"Season 1\",\"num_episodes\":10}", NMSeaModel.class);
        season.setImg("coast.jpg");
        season.setDes("Blue");
        season.setSeries("Coast");
        season.setStrDate("Jan 02, 2024");
        Parcel parcel = Parcel.obtain();
        season.writeToParcel(parcel, 0);
        // Reading has to start from the beginning of the parcel, so the position written up to is
        // reset to 0 first.
        parcel.setDataPosition(0);
        NMSeaModel opened = NMSeaModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Coast", opened.getSeries());
        assertEquals("coast.jpg", opened.getImg());
        assertEquals(10L, opened.getNumEpisode());
        // The date string set before writing comes back null, so it is not among the parcelled
        // fields, while series, image and the episode count of 10 are.
        assertNull(opened.getStrDate());
        NMEpsModel eps = new Gson().fromJson("{\"id\":8,\"name\":\"Pilot\"}", NMEpsModel.class);
        // The episode JSON has no description, so the Blue on the result comes from the opened
        // season passed in.
        NMVidModel vid = eps.convertToMovieModel(opened);
        assertTrue(vid.isEpisode());
        assertEquals("Blue", vid.getDes());
    }
}
