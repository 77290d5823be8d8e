/*
 * Turns barcode models into bitmaps with ZXing and reads barcodes back out of bitmaps. It also
 * writes barcode images to the cache directory or to the shared image collection through
 * MediaStore. Encoding builds a hint map, encodes into a BitMatrix and expands that matrix into
 * ARGB pixels. Saving to the gallery inserts a MediaStore row first and lets the caller write the
 * bytes through a callback. On older storage modes it then asks the media scanner to index a
 * matching file.
 */
package app.share

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.app.data.model.barcode.ParsedBarcodeModel
import com.app.data.repository.database.model.BarcodeModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import common.AppInfo

object BarcodeImageUtils{

    /**
     * A single encoder instance is shared by every call to createBarcodeBitmap.
     */
    private val barcodeWriter = BarcodeEncoder()

    /**
     * Create barcode as a bitmap
     */
    fun createBarcodeBitmap(barcode: BarcodeModel,
                            width: Int,
                            height: Int,
                            margin: Int = 0,
                            onColor: Int = Color.BLACK,
                            offColor: Int = Color.WHITE
    ): Bitmap?{
        return try {
            val hints = buildHints(barcode.errorCorrectionLevel, margin)
            // ZXing may return a matrix of a different size than requested, and the bitmap takes
            // the matrix size. Unsupported formats or text throw, and the method returns null.
            val bitMatrix = barcodeWriter.encode(barcode.text, barcode.format, width, height, hints)
            bitMatrix.toBitmap(onColor, offColor)
        } catch (exc: Exception){
            exc.printStackTrace()
            null
        }
    }

    /**
     * Convert bitmatrix to bitmap
     */
    private fun BitMatrix.toBitmap(onColor: Int, offColor: Int): Bitmap{
        // Pixels are stored row by row. With a width of 3, the module at x=1, y=2 lands at index
        // 2*3+1 = 7.
        val pixelsList = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) pixelsList[offset + x] = if(get(x, y)) onColor else offColor
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixelsList, 0, width, 0, 0, width, height)
        }
    }

    /**
     * Bitmap hints
     */
    private fun buildHints(errorCorrectionLevel: String?, margin: Int): Map<EncodeHintType, Any>{
        val hintsMap = mutableMapOf<EncodeHintType, Any>()
        // The text is always encoded as UTF-8, and the margin is passed as a number of quiet-zone
        // modules. The error correction level is added only when the model has one, and it is
        // passed through as a string.
        hintsMap[EncodeHintType.CHARACTER_SET] = "utf-8"
        hintsMap[EncodeHintType.MARGIN] = margin
        if(errorCorrectionLevel != null) hintsMap[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
        return hintsMap
    }

    /**
     * Use android image to read barcode
     */
    fun decodeBarcode(image: Bitmap): Result?{
        return try {
            val width = image.width
            val height = image.height
            val pixels = IntArray(height * width)
            image.getPixels(pixels, 0, width, 0, 0, width, height)
            // The ARGB pixels are converted to luminance and binarised, then every supported
            // format is tried. When no barcode is found, decode throws, and the caller gets null.
            val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
            MultiFormatReader().decode(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Save barcode image as a bitmap to phone cache
     */
    fun saveBarcodeToCache(context: Context, image: Bitmap, barcode: ParsedBarcodeModel): File?{
        // The external cache is preferred and the internal cache is the fallback. The file name is
        // built from the format, schema and date, so saving the same barcode again overwrites the
        // earlier file.
        val directory = (context.externalCacheDir ?: context.cacheDir) ?: return null
        val imageDir = File(directory, "images")
        if(!imageDir.exists()) imageDir.mkdirs()
        val newFile = File(imageDir, "${barcode.format}_${barcode.schema}_${barcode.date}.png")
        // The stream is opened outside the try, so a failure to create the file propagates to the
        // caller. The finally block closes the stream once it exists.
        val stream = FileOutputStream(newFile)
        try {
            image.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
        } finally {
            stream.close()
        }
        return newFile
    }

    /**
     * Save barcode to local gallery
     */
    fun saveToGallery(context: Context, barcode: BarcodeModel, mimeType: String, action: (stream: OutputStream) -> Unit){
        // The caller supplies the writer through action, so any image format can be stored as long
        // as mimeType matches it. The DATE_ADDED value is in seconds.
        val resolver = context.contentResolver ?: return
        val imageTitle = "IMG_${barcode.format}_${barcode.schema}_${barcode.createDate}"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, imageTitle)
            put(MediaStore.Images.Media.DISPLAY_NAME, imageTitle)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        }
        // The row is inserted before any bytes are written. If writing fails, the catch below
        // deletes the row so no empty entry is left behind.
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return
        val imageOut = resolver.openOutputStream(imageUri)
        var written = false
        try {
            if(imageOut != null){
                action(imageOut)
                imageOut.flush()
                imageOut.close()
                // written is set only after the stream is flushed and closed. A failure in the
                // later scan step therefore does not delete an image that was already stored.
                written = true
                // On the older storage path, a file named exactly imageTitle in the public
                // Pictures folder is handed to the media scanner if it exists.
                if(!AppInfo.usesScopedStorage()){
                    val rootDir = Environment.getExternalStorageDirectory() ?: return
                    val publicDirectory = File(rootDir, Environment.DIRECTORY_PICTURES)
                    if(publicDirectory.exists() && publicDirectory.isDirectory){
                        val imageFile = File(publicDirectory, imageTitle)
                        if(imageFile.exists() && imageFile.isFile) scanMediaFile(context, mimeType, imageFile.absolutePath)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { imageOut?.close() }
            if(!written) resolver.delete(imageUri, null, null)
        }
    }

    /**
     * Scan a file
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun scanMediaFile(context: Context, mimeType: String, path: String){
        // Scanning runs asynchronously, and completion is only logged.
        MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf(mimeType)) { p, uri ->  onScanCompleted(p, uri)}
    }

    private fun onScanCompleted(path: String, uri: Uri?){
        Log.i("TAG", "==>Finished scanning $path")
    }

}
