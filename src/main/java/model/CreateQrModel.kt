/*
 * Passes one create-list row between screens as a Parcelable. writeToParcel writes the eight
 * fields in a fixed order and CREATOR reads them back in that same order, so the two must change
 * together. The enums travel as their constant names.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.app.data.model.barcode.schema.BarcodeSchema
import com.google.zxing.BarcodeFormat

/**
 * One row of the create list: a section title (isTitle) or a code type, which CreateBarcodeActivity
 * receives as the extra "create_model". id -3 is "my QR" (the vCard of the user).
 */
class CreateQrModel(
    val id: Int,
    val title: String,
    val imageRes: Int = 0,
    val format: BarcodeFormat? = null,
    val schema: BarcodeSchema? = null,
    val isTitle: Boolean = false,
    val isMyQr: Boolean = false,
    val isFromClipboard: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(imageRes)
        // A null format or schema is written as a null string, and readString gives back null, so
        // the field stays null. A name is turned back into the enum with valueOf.
        parcel.writeString(format?.name)
        parcel.writeString(schema?.name)
        parcel.writeInt(if (isTitle) 1 else 0)
        parcel.writeInt(if (isMyQr) 1 else 0)
        parcel.writeInt(if (isFromClipboard) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CreateQrModel> {
        /**
         * If the parcel held a null title, it becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): CreateQrModel = CreateQrModel(
            id = parcel.readInt(),
            title = parcel.readString() ?: "",
            imageRes = parcel.readInt(),
            format = parcel.readString()?.let { BarcodeFormat.valueOf(it) },
            schema = parcel.readString()?.let { BarcodeSchema.valueOf(it) },
            isTitle = parcel.readInt() == 1,
            isMyQr = parcel.readInt() == 1,
            isFromClipboard = parcel.readInt() == 1,
        )

        override fun newArray(size: Int): Array<CreateQrModel?> = arrayOfNulls(size)
    }
}
