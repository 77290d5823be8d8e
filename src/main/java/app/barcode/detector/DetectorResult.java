/*
 * Holder with final fields that pairs a bit matrix with the point arrays found on it, so callers
 * get the coordinates together with the exact matrix they refer to.
 */
package app.barcode.detector;

import com.google.zxing.ResultPoint;

import java.util.List;

import bits.PixelMatrix;

public final class DetectorResult {
    public final PixelMatrix bitMatrix;
    public final List<ResultPoint[]> points;

    public DetectorResult(PixelMatrix bitMatrix, List<ResultPoint[]> points) {
        this.bitMatrix = bitMatrix;
        this.points = points;
    }

    public PixelMatrix getBitMatrix() {
        return this.bitMatrix;
    }

    public List<ResultPoint[]> getPoints() {
        return this.points;
    }
}
