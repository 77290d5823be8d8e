package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.app.data.repository.database.model.BranoDexModel

/**
 * The vid_packages table: one package row per video barcode, found by its barcode_id.
 */
@Dao
interface VidPackageDao {
    @Insert
    fun insert(model: BranoDexModel): Long

    @Query("DELETE FROM vid_packages WHERE barcode_id =?")
    fun deleteByBarcodeId(id: Long): Int

    @Query("SELECT * FROM vid_packages WHERE barcode_id =? limit 1")
    fun findByBarcodeId(id: Long): BranoDexModel?
}
