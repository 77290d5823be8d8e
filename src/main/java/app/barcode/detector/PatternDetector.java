/*
 * Locates start and stop guard patterns in a bit matrix by measuring runs of pixels along rows and
 * comparing their widths to fixed ratio tables. detect runs scanRowPatterns, which calls
 * findBlockPatterns repeatedly. findBlockPatterns finds a start pattern with findEdgePatterns,
 * then looks for a stop pattern from where the start pattern ended. Each edge search calls
 * findGuardRange row by row and scores the measured runs with patternMismatch. The four points of
 * each edge result are spread into an eight-slot array through the two index maps. If the first
 * pass finds nothing, the matrix is copied, rotated half a turn and scanned again.
 */
package app.barcode.detector;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import bits.PixelMatrix;
import scan.ScanBitmap;
import scan.ScanException;
import scan.ScanHint;
import scan.ScanPoint;

public final class PatternDetector {
    /**
     * Slots that receive the four start-pattern points: top begin, top end, bottom begin and
     * bottom end land at 0, 4, 1 and 5.
     */
    public static final int[] FIRST_INDEX_MAP = {0, 4, 1, 5};
    /**
     * Slots for the four stop-pattern points, so the stop pattern's top end sits at 2 and its
     * bottom end at 3.
     */
    public static final int[] SECOND_INDEX_MAP = {6, 2, 7, 3};
    /**
     * Relative run widths that findGuardRange matches, one entry per run, with colours alternating
     * and the first run made of set pixels.
     */
    public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Writes source[i] into destination[labelMap[i]]. labelMap must not be longer than source, and
     * its entries must be valid destination indices.
     */
    public static void copyPatternsAt(ScanPoint[] destination, ScanPoint[] source, int[] labelMap) {
        for (int i = 0; i < labelMap.length; i++) {
            destination[labelMap[i]] = source[i];
        }
    }

    /**
     * Collects one eight-slot point array per block found. With scan_limit false it stops after
     * the first block. Otherwise it continues from each block's right-hand point. When a search
     * from there finds nothing, it drops below every block found so far and restarts at column 0.
     * It ends when a search on such a fresh row finds nothing.
     */
    public static List<ResultPoint[]> scanRowPatterns(boolean scan_limit, PixelMatrix image) {
        List results = new ArrayList<>();
        int row = 0;
        int column = 0;
        boolean foundInRow = false;
        while (row < image.getHeight()) {
            ScanPoint[] edgePoints = findBlockPatterns(image, row, column);
            // findEdgePatterns fills or clears its four points together, so these two slots show
            // whether the start or the stop pattern was found at all.
            if (edgePoints[0] == null && edgePoints[3] == null) {
                // A miss right after moving down means there are no further blocks, so scanning
                // ends.
                if (!foundInRow) {
                    break;
                }
                // Continue below the lowest point found so far in this row
                foundInRow = false;
                column = 0;
                for (ScanPoint[] point : (List<ScanPoint[]>) results) {
                    if (point[1] != null) {
                        row = (int) Math.max(row, point[1].getY());
                    }
                    if (point[3] != null) {
                        row = Math.max(row, (int) point[3].getY());
                    }
                }
                // Leaves five rows of margin past the lowest bottom point: a lowest bottom at y
                // 120 resumes the search at row 125.
                row += 5;
                continue;
            }
            results.add(edgePoints);
            if (!scan_limit) {
                break;
            }
            ScanPoint next;
            // Slot 2 is the stop pattern's top end. When it is empty, slot 3 is empty too, so the
            // start pattern must have matched and slot 4, its top end, is set.
            if (edgePoints[2] != null) {
                column = (int) edgePoints[2].getX();
                next = edgePoints[2];
            } else {
                column = (int) edgePoints[4].getX();
                next = edgePoints[4];
            }
            row = (int) next.getY();
            foundInRow = true;
        }

        return results;
    }


    /**
     * Points in the returned result belong to the returned matrix. That is the rotated copy when
     * the first pass found nothing, and the input matrix itself is not rotated.
     */
    public static DetectorResult detect(ScanBitmap image, Map<ScanHint, ?> hints, boolean scan_limit) throws ScanException {
        PixelMatrix matrix = image.getMatrix();
        List<ResultPoint[]> rowList = scanRowPatterns(scan_limit, matrix);
        if (rowList.isEmpty()) {
            matrix = matrix.clone();
            matrix.rotate180();
            rowList = scanRowPatterns(scan_limit, matrix);
        }
        return new DetectorResult(matrix, rowList);
    }

    /**
     * Returns the first and last column of a run sequence on the row that matches pattern, or
     * null. counters must have pattern.length entries and is reused as scratch. Runs are counted
     * while pixels differ from isBlack, so with isBlack false the first run is made of set pixels.
     * When the last run closes without a match, the first two runs are dropped and the window
     * slides on.
     */
    public static int[] findGuardRange(PixelMatrix image, int startColumn, int row, int width, boolean isBlack, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int cur = startColumn;
        // Step back over at most three set pixels before the start column
        for (int i = 0; image.get(cur, row) && cur > 0; i++) {
            if (i >= 3) {
                break;
            }
            cur--;
        }
        int counterPosition = 0;
        int patternStartX = cur;
        int patternLength = pattern.length;
        boolean isBlackPixel = isBlack;
        while (cur < width) {
            if (image.get(cur, row) != isBlackPixel) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    // A match needs an average deviation below 0.42, and no single run may be off
                    // by more than 0.8 of a unit width.
                    if (patternMismatch(counters, pattern, 0.8F) < 0.42F) {
                        return new int[]{patternStartX, cur};
                    }
                    // Sliding by two runs keeps the colours aligned, so the new first run is again
                    // a set run.
                    patternStartX += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isBlackPixel = !isBlackPixel;
            }
            cur++;
        }
        // A pattern whose last run reaches the right edge is closed here, so its end column is the
        // last pixel, cur - 1.
        if (counterPosition == patternLength - 1 && patternMismatch(counters, pattern, 0.8F) < 0.42F) {
            return new int[]{patternStartX, cur - 1};
        }
        return null;
    }

    /**
     * Returns four points for the pattern: begin and end on its top row, then begin and end on its
     * bottom row. All four are null when no match is found or the matching band spans fewer than
     * ten rows.
     */
    public static ScanPoint[] findEdgePatterns(PixelMatrix image, int height, int width, int startRow, int startColumn, int[] pattern) {
        ScanPoint[] result = new ScanPoint[4];
        boolean foundPattern = false;
        int[] counters = new int[pattern.length];
        // Probes only every fifth row from startRow; once a row matches, the exact top row is
        // found by walking back up one row at a time.
        while (startRow < height) {
            int[] loc = findGuardRange(image, startColumn, startRow, width, false, pattern, counters);
            if (loc != null) {
                // Move up to the first row that still holds the pattern
                while (startRow > 0) {
                    startRow--;
                    int[] newloc = findGuardRange(image, startColumn, startRow, width, false, pattern, counters);
                    if (newloc == null) {
                        startRow++;
                        break;
                    }
                    loc = newloc;
                }
                result[0] = new ScanPoint((float) loc[0], (float) startRow);
                result[1] = new ScanPoint((float) loc[1], (float) startRow);
                foundPattern = true;
                break;
            }
            startRow += 5;
        }
        int stopRow = startRow + 1;
        if (foundPattern) {
            int skippedRowCount = 0;
            int[] previousRowLoc = {(int) result[0].getX(), (int) result[1].getX()};
            // Follows the pattern downward. A row is accepted only when both of its ends stay
            // within four pixels of the last accepted row. Up to 26 consecutive failed rows are
            // tolerated before tracking stops.
            for (; stopRow < height; stopRow++) {
                int[] range = findGuardRange(image, previousRowLoc[0], stopRow, width, false, pattern, counters);
                if (range != null && Math.abs(previousRowLoc[0] - range[0]) < 5 && Math.abs(previousRowLoc[1] - range[1]) < 5) {
                    previousRowLoc = range;
                    skippedRowCount = 0;
                } else if (skippedRowCount > 25) {
                    break;
                } else {
                    skippedRowCount++;
                }
            }
            // Steps back over the trailing misses and the extra increment, so stopRow becomes the
            // last accepted row. Example: a last match at row 100 followed by misses breaks at row
            // 127 with 26 skipped, giving 127 - 27 = 100.
            stopRow -= skippedRowCount + 1;
            result[2] = new ScanPoint((float) previousRowLoc[0], (float) stopRow);
            result[3] = new ScanPoint((float) previousRowLoc[1], (float) stopRow);
        }
        // Without a match stopRow is startRow + 1, so this check also covers that case.
        if (stopRow - startRow < 10) {
            Arrays.fill(result, null);
        }

        return result;
    }

    /**
     * Searches for the start pattern from (startRow, startColumn). It then searches for the stop
     * pattern from the start pattern's top end, so the stop pattern is looked for from that point
     * rightward. If no start pattern was found, the stop search uses the original position.
     */
    public static ScanPoint[] findBlockPatterns(PixelMatrix image, int startRow, int startColumn) {
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        ScanPoint[] result = new ScanPoint[8];

        copyPatternsAt(result, findEdgePatterns(image, imageHeight, imageWidth, startRow, startColumn, START_PATTERN), FIRST_INDEX_MAP);
        if (result[4] != null) {
            startColumn = (int) result[4].getX();
            startRow = (int) result[4].getY();
        }
        copyPatternsAt(result, findEdgePatterns(image, imageHeight, imageWidth, startRow, startColumn, STOP_PATTERN), SECOND_INDEX_MAP);
        return result;
    }

    /**
     * Scales the references to the measured total. START_PATTERN sums to 17, so runs
     * {16,2,2,2,2,2,2,6} give a unit of 2.0, every scaled reference matches exactly and the result
     * is 0. The per-run limit is reference_modulus units, which is 1.6 pixels in that example.
     */
    public static float patternMismatch(int[] pattern, int[] references, float reference_modulus) {
        // Average deviation per pixel, or infinity when a single bar deviates too much
        int numCounters = pattern.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += pattern[i];
            patternLength += references[i];
        }
        // Fewer pixels than reference units would mean runs under one pixel wide, so such a window
        // never matches.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float totalVariance = 0.0f;
        float maxIndividualVariance = reference_modulus * unitBarWidth;
        for (int x = 0; x < numCounters; x++) {
            int counter = pattern[x];
            float scaledReference = references[x] * unitBarWidth;
            float absoluteVariance = counter > scaledReference ? counter - scaledReference : scaledReference - counter;
            if (absoluteVariance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += absoluteVariance;
        }
        return totalVariance / total;
    }
}
