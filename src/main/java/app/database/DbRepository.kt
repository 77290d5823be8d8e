package app.database

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.app.data.repository.database.AppDatabase
import com.app.data.repository.database.model.BarcodeModel
import com.app.data.repository.database.model.BranoDexModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one repository over the app's database: saved barcodes and the video packages linked to
 * them. Every call runs on the caller's thread, so use cases call it off the main thread.
 */
@Singleton
class DbRepository @Inject constructor(context: Context) {
    private val database: AppDatabase =
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DB_NAME).build()

    /** Returns the new row id. */
    fun insertBarcode(model: BarcodeModel): Long = database.getBarcodeDao().insert(model)

    /** Returns the number of rows changed, 0 when no row has the model's id. */
    fun updateBarcode(model: BarcodeModel): Int = database.getBarcodeDao().update(model)

    /**
     * Deletes the barcode and the package rows linked to it; returns the number of barcodes
     * deleted.
     */
    fun deleteBarcode(id: Long): Int {
        database.getBranoDexDao().deleteByBarcodeId(id)
        return database.getBarcodeDao().deleteById(id)
    }

    /** Number of stored video codes. */
    fun countVidCodes(): Int = database.getBarcodeDao().countVid()

    /** Same count as [countVidCodes], under the name the start-up uses. */
    fun countVidContents(): Int = countVidCodes()

    /** All codes, newest first. */
    val allBarcodes: List<BarcodeModel>
        get() = database.getBarcodeDao().getAll()

    /** Favourite codes, newest first. */
    val favoriteBarcodes: List<BarcodeModel>
        get() = database.getBarcodeDao().getFavorites()

    /**
     * [query] is a WHERE piece from the history filter (empty or null for all codes). A non-empty
     * [keyword] must appear in the name, the text or the formatted text. Newest first.
     */
    fun searchBarcodes(query: String?, keyword: String?): List<BarcodeModel> {
        val where = ArrayList<String>()
        val args = ArrayList<Any>()
        if (!query.isNullOrBlank()) {
            where.add("($query)")
        }
        if (!keyword.isNullOrEmpty()) {
            where.add("(name LIKE ? OR text LIKE ? OR formattedText LIKE ?)")
            val pattern = "%$keyword%"
            repeat(3) { args.add(pattern) }
        }
        val sql = StringBuilder("SELECT * FROM barcodes")
        if (where.isNotEmpty()) {
            sql.append(" WHERE ").append(where.joinToString(" AND "))
        }
        sql.append(" ORDER BY created_date DESC")
        return database.getBarcodeDao().search(SimpleSQLiteQuery(sql.toString(), args.toArray()))
    }

    /** The package row of a video code, or null. */
    fun getBranoDexByBarcodeId(id: Long): BranoDexModel? = database.getBranoDexDao().findByBarcodeId(id)

    /** Returns the new row id. */
    fun insertBranoDex(model: BranoDexModel): Long = database.getBranoDexDao().insert(model)

    fun close() {
        database.close()
    }

    companion object {
        const val DB_NAME = "barcode_db"
    }
}
