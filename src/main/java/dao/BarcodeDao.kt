package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.app.data.repository.database.model.BarcodeModel

/**
 * The barcodes table. format and schema are stored as their enum names.
 */
@Dao
interface BarcodeDao {
    @Insert
    fun insert(model: BarcodeModel): Long

    @Update
    fun update(model: BarcodeModel): Int

    @Query("DELETE FROM barcodes WHERE id = ?")
    fun deleteById(id: Long): Int

    @Query("SELECT COUNT(*) FROM barcodes WHERE isVid = 1")
    fun countVid(): Int

    @Query("SELECT * FROM barcodes ORDER BY created_date DESC")
    fun getAll(): List<BarcodeModel>

    @Query("SELECT * FROM barcodes WHERE isFavorite = 1 ORDER BY created_date DESC")
    fun getFavorites(): List<BarcodeModel>

    /**
     * The history search: a SELECT on barcodes built by the repository from the filter's WHERE
     * piece and the keyword.
     */
    @RawQuery
    fun search(query: SupportSQLiteQuery): List<BarcodeModel>
}
