/*
 * Holds fixed scanner settings: the permission sets to request for the camera, legacy storage and
 * media images, and the barcode formats the scanner accepts. Each getter returns the shared static
 * array or list itself, so every caller sees the same object.
 */
package app.scan.config;

import android.Manifest;

import com.google.zxing.BarcodeFormat;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScanConfig {
    /**
     * Write and read access are asked for together as one request.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Picking an image on Android 13 and later; older versions ask for storagePermissions.
     */
    public static final String[] mediaPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

    public static final String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static final String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static final String[] getMediaPermissions() {
        return mediaPermissions;
    }

    public static final List<BarcodeFormat> getBarcodeFormats() {
        return barcodeFormats;
    }

    /**
     * Thirteen formats: four two-dimensional codes, followed by nine linear ones, from the EAN/UPC
     * retail codes through CODE_128, CODE_93, CODE_39, CODABAR and ITF.
     */
    public static final List<BarcodeFormat> barcodeFormats = CollectionsKt.listOf(
            new BarcodeFormat[] {
                BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_E, BarcodeFormat.UPC_A,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_93, BarcodeFormat.CODE_39, BarcodeFormat.CODABAR,
                BarcodeFormat.ITF
            });
}
