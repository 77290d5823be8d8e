/*
 * Stores app settings through BaseSharedPrefStorage. These cover the four endpoint keys that
 * savePackage or saveBranoDex write and isConfigured checks, six click counters, QR contact fields
 * and the chosen search engine. Every read and write passes through put and get, which hand off to
 * sharePrefs unchanged, so a missing key reads back as its type default.
 */
package app.storage

import com.app.data.model.PackageModel
import com.app.data.model.barcode.ContactModel
import com.app.data.model.barcode.SearchEngine
import com.app.data.repository.database.model.BranoDexModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
data class AppSharedPrefStorage @Inject constructor(private val sharePrefs: BaseSharedPrefStorage) {

    /**
     * Shares its keys with saveBranoDex, so saving either package overwrites the other.
     */
    fun savePackage(bundle: PackageModel) {
        sharePrefs.put("url_enp", bundle.uri)
        sharePrefs.put("a_key", bundle.apiKey)
        sharePrefs.put("sh_key", bundle.sha1)
        sharePrefs.put("ver_code", bundle.versionCode)
    }

    fun saveBranoDex(bundle: BranoDexModel) {
        sharePrefs.put("url_enp", bundle.uri)
        sharePrefs.put("a_key", bundle.apiKey)
        sharePrefs.put("sh_key", bundle.sha1)
        sharePrefs.put("ver_code", bundle.versionCode)
    }

    /**
     * After this, isConfigured returns false. It also blanks title_pkg, which no save method here
     * writes.
     */
    fun clearPackageInfo() {
        sharePrefs.put("url_enp", "")
        sharePrefs.put("a_key", "")
        sharePrefs.put("sh_key", "")
        sharePrefs.put("ver_code", 0)
        sharePrefs.put("title_pkg", "")
    }

    /**
     * Each counter is stored as an Int 0.
     */
    fun resetClickCounts() {
        sharePrefs.put("vid_click", 0)
        sharePrefs.put("cat_click", 0)
        sharePrefs.put("sea_click", 0)
        sharePrefs.put("eps_click", 0)
        sharePrefs.put("bar_click", 0)
        sharePrefs.put("ser_click", 0)
    }

    /**
     * Null fields are skipped, so a value saved earlier for that field stays. For example, saving
     * a contact whose email is null keeps the old stored email.
     */
    fun saveContact(contact: ContactModel) {
        contact.firstName?.run { put("qr_first_name", this) }
        contact.lastName?.run { put("qr_last_name", this) }
        contact.organization?.run { put("qr_organization", this) }
        contact.job?.run { put("qr_job", this) }
        contact.email?.run { put("qr_email", this) }
        contact.phone?.run { put("qr_phone", this) }
        contact.address?.run { put("qr_address", this) }
        contact.website?.run { put("qr_website", this) }
    }

    fun getSearchEngine(): SearchEngine {
        // The stored string must exactly match a SearchEngine constant name, or valueOf throws
        // IllegalArgumentException.
        val defaultValue = SearchEngine.GOOGLE.name
        val engine = get("search_engine", String::class, defaultValue)
        return SearchEngine.valueOf(engine)
    }

    /**
     * A missing first name reads as "", so this stays false until a contact with a first name has
     * been saved.
     */
    fun hasContact(): Boolean {
        val firstName = get("qr_first_name", String::class)
        return firstName.isNotEmpty()
    }

    /**
     * Missing fields come back as "" rather than null.
     */
    fun getContact(): ContactModel = ContactModel().apply {
        firstName = get("qr_first_name", String::class)
        lastName = get("qr_last_name", String::class)
        organization = get("qr_organization", String::class)
        job = get("qr_job", String::class)
        email = get("qr_email", String::class)
        phone = get("qr_phone", String::class)
        address = get("qr_address", String::class)
        website = get("qr_website", String::class)
    }

    /**
     * All three strings must be non-empty and the version code above 0. A missing ver_code reads
     * as 0, so it fails the check.
     */
    fun isConfigured(): Boolean {
        val uriSource = get("url_enp", String::class)
        val apiKeySource = get("a_key", String::class)
        val sha1Source = get("sh_key", String::class)
        val versionCodeSource = get("ver_code", Int::class)
        return uriSource.isNotEmpty() && apiKeySource.isNotEmpty() && sha1Source.isNotEmpty()
                && versionCodeSource > 0
    }

    /**
     * The runtime type of value decides how BaseSharedPrefStorage stores it.
     */
    fun <T> put(key: String, value: T) {
        sharePrefs.put(key, value)
    }

    /**
     * When defaultValue is null, the store falls back to false, 0, 0.0f or "" for the requested
     * type.
     */
    operator fun <T : Any> get(key: String, type: KClass<T>, defaultValue: T? = null): T =
        sharePrefs.get(key, type, defaultValue)

    /** The value of [key] as the type the caller expects, or its default when missing. */
    inline fun <reified T : Any> get(key: String): T = get(key, T::class)

}
