/*
 * Room entity for the barcodes table that can also be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, with
 * enums stored by name and booleans stored as 1 or 0. Equality and hashing rest on the generated
 * id alone.
 */
package com.app.data.repository.database.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.zxing.BarcodeFormat

import com.app.data.model.barcode.schema.BarcodeSchema

/**
 * id starts at 0 and Room assigns a value on insert because autoGenerate is true; createDate and
 * lastUpdate are stored in the created_date and last_update columns.
 */
@Entity(tableName = "barcodes")
data class BarcodeModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    var name: String? = null,
    val text: String,
    val formattedText: String,
    val format: BarcodeFormat,
    val schema: BarcodeSchema,
    @ColumnInfo(name = "created_date") val createDate: Long,
    @ColumnInfo(name = "last_update") var lastUpdate: Long = 0L,
    val isGenerated: Boolean = false,
    var isFavorite: Boolean = false,
    val isVid: Boolean = false,
    val errorCorrectionLevel: String? = null,
    val country: String? = null,
) : Parcelable {

    // Equal when it is the same instance, or when both share the same saved (non-zero) id.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BarcodeModel) {
            return false
        }

        // The comparison runs only when this side's id is non-zero. An unsaved model (id 0)
        // compares unequal to every object but itself.
        if (id != 0L) {
            return id == other.id
        }

        return false
    }

    /**
     * Uses only id, the same field equals compares, so every unsaved model with id 0 gets the same
     * hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(text)
        out.writeString(formattedText)
        // Enums are written by name and read back with valueOf, so renaming a BarcodeFormat or
        // BarcodeSchema constant makes parcels that hold the old name unreadable.
        out.writeString(format.name)
        out.writeString(schema.name)
        out.writeLong(createDate)
        out.writeLong(lastUpdate)
        // Booleans go out as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // int as true.
        out.writeInt(if (isGenerated) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isVid) 1 else 0)
        out.writeString(errorCorrectionLevel)
        out.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<BarcodeModel> {
        override fun createFromParcel(parcel: Parcel): BarcodeModel {
            // Reads values by position in exactly the order writeToParcel wrote them; text,
            // formattedText and the two enum names must be non-null, or the non-null assertion
            // throws.
            return BarcodeModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                BarcodeFormat.valueOf(parcel.readString()!!),
                BarcodeSchema.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BarcodeModel?> {
            return arrayOfNulls(size)
        }
    }

}
