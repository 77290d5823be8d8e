/*
 * Finds the four corners of a black region in a ZXing BitMatrix. The constructor fixes a starting
 * square around a point, by default a 10-pixel square at the image centre. detect grows that
 * square until every border is white, then from each corner scans diagonals inward with
 * findEdgePoint to find the nearest black pixel. computeCorners then shifts those four hits by one
 * pixel each. When the region touches the image edge or no black is found, NotFoundException is
 * thrown.
 */
package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class PatternDetector {

  public final BitMatrix image;

  public final int height;

  public final int left;

  public final int right;

  public final int top;

  public final int bottom;

  public final int width;

  public PatternDetector(BitMatrix image) throws NotFoundException {
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  public PatternDetector(BitMatrix image, int initSize, int x, int y)
      throws NotFoundException {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    // Example: a 100×80 image with the defaults gives halfSize 5 and the square left 45, right 55,
    // top 35, bottom 45. A square that reaches outside the image throws at once.
    int halfSize = initSize / 2;
    left = x - halfSize;
    right = x + halfSize;
    top = y - halfSize;
    bottom = y + halfSize;
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }
  /**
   * detect passes the hits in the order bottom-right, bottom-left, top-right, top-left, and the
   * result comes back as top-left, bottom-left, top-right, bottom-right. The signs of the
   * one-pixel shifts depend on whether the bottom-right hit lies left of the image's vertical
   * centre. In the else branch every point moves one pixel toward the inside of the rectangle.
   */
  public final ResultPoint[] computeCorners(ResultPoint bottomRight,
      ResultPoint bottomLeft,
      ResultPoint topRight,
      ResultPoint topLeft) {
    float bottomRightX = bottomRight.getX();
    float bottomRightY = bottomRight.getY();
    float bottomLeftX = bottomLeft.getX();
    float bottomLeftY = bottomLeft.getY();
    float topRightX = topRight.getX();
    float topRightY = topRight.getY();
    float topLeftX = topLeft.getX();
    float topLeftY = topLeft.getY();
    if (bottomRightX < width / 2.0f) {
      return new ResultPoint[]{
          new ResultPoint(topLeftX - 1, topLeftY + 1),
          new ResultPoint(bottomLeftX + 1, bottomLeftY + 1),
          new ResultPoint(topRightX - 1, topRightY - 1),
          new ResultPoint(bottomRightX + 1, bottomRightY - 1),
      };
    } else {
      return new ResultPoint[]{
          new ResultPoint(topLeftX + 1, topLeftY + 1),
          new ResultPoint(bottomLeftX + 1, bottomLeftY - 1),
          new ResultPoint(topRightX - 1, topRightY + 1),
          new ResultPoint(bottomRightX - 1, bottomRightY - 1),
      };
    }
  }

  /**
   * Returns true at the first black pixel in the inclusive range a..b. With horiz true the range
   * runs along row x; otherwise it runs down column x.
   */
  public final boolean hasBlackPixel(int a, int b, int x, boolean horiz) {
    if (horiz) {
      for (int i = a; i <= b; i++) {
        if (image.get(i, x)) {
          return true;
        }
      }
    } else {
      for (int i = a; i <= b; i++) {
        if (image.get(x, i)) {
          return true;
        }
      }
    }
    return false;
  }

  public ResultPoint[] detect() throws NotFoundException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean sizeExceeded = false;
    boolean aBlackPointFoundOnBorder = true;
    boolean atLeastOneBlackPointFoundOnBorder = false;

    boolean atLeastOneBlackPointFoundOnRight = false;

    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    // Grow the rectangle outwards while any of its borders still touches a black pixel
    while (aBlackPointFoundOnBorder) {

      // Reset on each pass, because growing one side can expose black pixels on the others. A pass
      // that moves no border because of black ends the loop.
      aBlackPointFoundOnBorder = false;

      boolean rightBorderNotWhite = true;
      // Until this side has met black, it keeps stepping outward over white columns to search for
      // content. After that it stops at the first all-white column. The other three sides follow
      // the same pattern.
      while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
        rightBorderNotWhite = hasBlackPixel(top, bottom, right, false);
        if (rightBorderNotWhite) {
          right++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          right++;
        }
      }

      // Reaching the image edge on any side means the region is not enclosed, so detect fails.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }

      boolean bottomBorderNotWhite = true;
      while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
        bottomBorderNotWhite = hasBlackPixel(left, right, bottom, true);
        if (bottomBorderNotWhite) {
          bottom++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          bottom++;
        }
      }

      if (bottom >= height) {
        sizeExceeded = true;
        break;
      }

      boolean leftBorderNotWhite = true;
      while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
        leftBorderNotWhite = hasBlackPixel(top, bottom, left, false);
        if (leftBorderNotWhite) {
          left--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      boolean topBorderNotWhite = true;
      while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
        topBorderNotWhite = hasBlackPixel(left, right, top, true);
        if (topBorderNotWhite) {
          top--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          top--;
        }
      }

      if (top < 0) {
        sizeExceeded = true;
        break;
      }

      if (aBlackPointFoundOnBorder) {
        atLeastOneBlackPointFoundOnBorder = true;
      }

    }

    // detect also fails when no border ever met black, meaning the square never found anything.
    if (!sizeExceeded && atLeastOneBlackPointFoundOnBorder) {

      int maxSize = right - left;

      ResultPoint z = null;
      // Diagonal i cuts the corner from (left, bottom-i) to (left+i, bottom). As i grows the scan
      // sweeps inward, so the first hit is the black pixel nearest the bottom-left corner.
      for (int i = 1; z == null && i < maxSize; i++) {
        z = findEdgePoint(left, bottom - i, left + i, bottom);
      }

      if (z == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint t = null;
      for (int i = 1; t == null && i < maxSize; i++) {
        t = findEdgePoint(left, top + i, left + i, top);
      }

      if (t == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint x = null;
      for (int i = 1; x == null && i < maxSize; i++) {
        x = findEdgePoint(right, top + i, right - i, top);
      }

      if (x == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint y = null;
      for (int i = 1; y == null && i < maxSize; i++) {
        y = findEdgePoint(right, bottom - i, right - i, bottom);
      }

      if (y == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      return computeCorners(y, z, x, t);

    } else {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Walks the segment in steps of about one pixel and returns the first black sample. Example:
   * from (10,40) to (15,45) the length is about 7.07, so there are 7 steps of about 0.71 in x and
   * y, sampling steps 0 to 6; the end point itself is never sampled. A zero-length segment takes
   * no steps and returns null.
   */
  public final ResultPoint findEdgePoint(float x1, float y1, float x2, float y2) {
    int stepsToGo = MathUtils.round(MathUtils.distance(x1, y1, x2, y2));
    float stepX = (x2 - x1) / stepsToGo;
    float stepY = (y2 - y1) / stepsToGo;
    for (int step = 0; step < stepsToGo; step++) {
      int currentX = MathUtils.round(x1 + step * stepX);
      int currentY = MathUtils.round(y1 + step * stepY);
      if (image.get(currentX, currentY)) {
        return new ResultPoint(currentX, currentY);
      }
    }
    return null;
  }

}
