package com.app.data.repository.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vid_packages")
data class BranoDexModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    @ColumnInfo(name = "barcode_id") var barcodeId: Long = 0L,
    @ColumnInfo(name = "uri") var uri: String? = null,
    @ColumnInfo(name = "api_key") var apiKey: String? = null,
    @ColumnInfo(name = "sha1") var sha1: String? = null,
    @ColumnInfo(name = "version_code") var versionCode: Int = 0,
) {
    /**
     * Equal only when all six fields match, id included, so an unsaved copy with id 0 differs from
     * the same data once it is stored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BranoDexModel) return false

        if (id != other.id) return false
        if (barcodeId != other.barcodeId) return false
        if (uri != other.uri) return false
        if (apiKey != other.apiKey) return false
        if (sha1 != other.sha1) return false
        return versionCode == other.versionCode
    }

    /**
     * Folds the fields in the same order as equals, using the multiplier 31, and a null string
     * adds 0, so a model with all default values hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + barcodeId.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (sha1?.hashCode() ?: 0)
        result = 31 * result + versionCode
        return result
    }

}
