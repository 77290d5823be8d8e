/*
 * Checks in one Robolectric test that the project's string resources resolve and that
 * BaseSharedPrefStorage reads back a Long, a Boolean and a String under the types they were stored
 * with, returning the given default for a key that was never stored.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.solvador.pro.app.R;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host runs the project's code: its resources resolve and the preference store keeps values by type. */
@RunWith(RobolectricTestRunner.class)
public class BaseSharedPrefStorageTest {
    @Test
    public void storesAndReadsBackEachTypeWithDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("QR Scanner", context.getString(R.string.app_name));

        BaseSharedPrefStorage storage = new BaseSharedPrefStorage(context);
        storage.put("version_code", 7L);
        storage.put("is_iv_ptt", true);
        storage.put("title_pkg", "TV");
        // get takes a Kotlin class, so each Java class is converted with getKotlinClass; the cast
        // to long unboxes the result so that the primitive assertEquals overload is chosen.
        assertEquals(7L, (long) storage.get("version_code", JvmClassMappingKt.getKotlinClass(Long.class), null));
        assertEquals(true, storage.get("is_iv_ptt", JvmClassMappingKt.getKotlinClass(Boolean.class), null));
        assertEquals("TV", storage.get("title_pkg", JvmClassMappingKt.getKotlinClass(String.class), null));
        assertEquals(3, (int) storage.get("missing", JvmClassMappingKt.getKotlinClass(Integer.class), 3));
    }
}
