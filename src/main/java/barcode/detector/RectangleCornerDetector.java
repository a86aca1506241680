package barcode.detector;

import com.google.zxing.NotFoundException;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

/**
 * <p>Grows a rectangle outward from a starting square until none of its four edges touches a black
 * point, then locates the black point nearest to each of its corners.</p>
 */
public final class RectangleCornerDetector {

  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  /**
   * <p>Creates a detector that starts from a square of the given size around (x, y).</p>
   *
   * @param image image to search
   * @param initSize side length of the starting square
   * @param x column of the centre of the starting square
   * @param y row of the centre of the starting square
   * @throws NotFoundException if the starting square does not fit inside the image
   */
  public RectangleCornerDetector(BitMatrix image,
                                 int initSize,
                                 int x,
                                 int y) throws NotFoundException {
    this.image = image;
    this.height = image.getHeight();
    this.width = image.getWidth();
    // With an even size the square is one pixel wider than initSize: size 10 at x = 50 gives left
    // 45 and right 55, so 11 columns.
    int halfSize = initSize / 2;
    left = x - halfSize;
    right = x + halfSize;
    top = y - halfSize;
    bottom = y + halfSize;
    // The starting square must lie fully inside the image, because later scans read its edges
    // without bounds checks.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * <p>Starts from a square of size 10 in the centre of the image.</p>
   *
   * @param image image to search
   * @throws NotFoundException if the starting square does not fit inside the image
   */
  public RectangleCornerDetector(BitMatrix image) throws NotFoundException {
    // Default square of size 10 centred on the image. Images smaller than 11 pixels in either
    // direction always throw.
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  /**
   * <p>Expands the rectangle until all of its edges are white and returns its four corner points:
   * top-left, bottom-left, top-right and bottom-right, each moved one pixel towards the centre.</p>
   *
   * @return the four corner points
   * @throws NotFoundException if the rectangle reaches the image border or never grows
   */
  public ResultPoint[] findCorners() throws NotFoundException {
	int left = this.left;
	int right2 = this.right;
	int top = this.top;
	int bottom = this.bottom;

	boolean hasMoved = true;
	boolean movedAtLeastOnce = false;

	boolean foundRight = false;
	boolean foundBottom = false;
	boolean foundLeft = false;
	boolean foundTop = false;
	boolean edgeReached = false;

	// Passes repeat until a full pass moves no edge. Pushing one side out lengthens the other
	// sides' lines, which may then touch black again.
	while (hasMoved && !edgeReached) {
		hasMoved = false;
		boolean drawL = true;
		// Until this side has met black, it moves outward even over white lines. After that it
		// stops at the first all-white line.
		while ((drawL || !foundRight) && right2 < width) {
			drawL = containsBlackLine(top, bottom, right2, false);
			if (drawL) {
				right2++;
				hasMoved = true;
				foundRight = true;
			} else if (!foundRight) {
				right2++;
			}
		}
		// An edge that reaches the border ends the search, and the result is NotFoundException.
		if (right2 >= width) {
			edgeReached = true;
			break;
		}
		boolean drawB = true;
		while ((drawB || !foundBottom) && bottom < height) {
			drawB = containsBlackLine(left, right2, bottom, true);

			if (drawB) {
				bottom++;
				hasMoved = true;
				foundBottom = true;
			} else if (!foundBottom) {
				bottom++;
			}
		}
		if (bottom >= height) {
			edgeReached = true;
			break;
		}
		boolean drawR = true;
		while ((drawR || !foundLeft) && left >= 0) {
			drawR = containsBlackLine(top, bottom, left, false);
			if (drawR) {
				left--;
				hasMoved = true;
				foundLeft = true;
			} else if (!foundLeft) {
				left--;
			}
		}
		if (left < 0) {
			edgeReached = true;
			break;
		}
		boolean drawT = true;
		while ((drawT || !foundTop) && top >= 0) {
			drawT = containsBlackLine(left, right2, top, true);
			if (drawT) {
				top--;
				hasMoved = true;
				foundTop = true;
			} else if (!foundTop) {
				top--;
			}
		}
		if (top < 0) {
			edgeReached = true;
			break;
		}
		if (hasMoved) {
			movedAtLeastOnce = true;
		}
	}

	// Throws if an edge reached the border or if no pass ever moved an edge.
	if (edgeReached || !movedAtLeastOnce) {
		throw NotFoundException.getNotFoundInstance();
	}

	// The rectangle's width caps how far each corner search reaches inward.
	int d = right2 - left;

	ResultPoint bl = null;
	ResultPoint tl = null;
	ResultPoint tr = null;
	ResultPoint br = null;
	int xdiff = 1;
	// Diagonals of growing size are tried from the corner inward. With xdiff 1 the segment runs
	// from (left, bottom - 1) towards (left + 1, bottom).
	while (bl == null && xdiff < d) {
		bl = findPatternAlongLine(left, bottom-xdiff, left+xdiff, bottom);
		xdiff++;
	}
	if (bl == null) {
		throw NotFoundException.getNotFoundInstance();
	}

	xdiff = 1;
	while (tl == null && xdiff < d) {
		tl = findPatternAlongLine(left, top+xdiff, left+xdiff, top);
		xdiff++;
	}
	if (tl == null) {
		throw NotFoundException.getNotFoundInstance();
	}

	xdiff = 1;
	while (tr == null && xdiff < d) {
		tr = findPatternAlongLine(right2, top+xdiff, right2-xdiff, top);
		xdiff++;
	}
	if (tr == null) {
		throw NotFoundException.getNotFoundInstance();
	}

	xdiff = 1;
	while (br == null && xdiff < d) {
		br = findPatternAlongLine(right2, bottom-xdiff, right2-xdiff, bottom);
		xdiff++;
	}
	if (br == null) {
		throw NotFoundException.getNotFoundInstance();
	}

	float sigFigBR = br.getX();
	float sigFigBR2 = br.getY();
	float sigFigBL = bl.getX();
	float sigFigBL2 = bl.getY();
	float sigFigTR = tr.getX();
	float sigFigTR2 = tr.getY();
	float sigFigTL = tl.getX();
	float sigFigTL2 = tl.getY();

	// When br lies left of the image's centre column, the one-pixel offsets differ from those in
	// the other branch.
	if (sigFigBR < width / 2f) {
		return new ResultPoint[] {
			new ResultPoint(sigFigTL - 1, sigFigTL2 + 1),
			new ResultPoint(sigFigBL + 1, sigFigBL2 + 1),
			new ResultPoint(sigFigTR - 1, sigFigTR2 - 1),
			new ResultPoint(sigFigBR + 1, sigFigBR2 - 1)};
	} else {
		return new ResultPoint[] {
			new ResultPoint(sigFigTL + 1, sigFigTL2 + 1),
			new ResultPoint(sigFigBL + 1, sigFigBL2 - 1),
			new ResultPoint(sigFigTR - 1, sigFigTR2 + 1),
			new ResultPoint(sigFigBR - 1, sigFigBR2 - 1)};
	}
  }

  // Whether any pixel from startX to endX is black, along row y when horizontal, else along column y.
  public boolean containsBlackLine(int startX, int endX, int y, boolean horizontal) {
    // Both ends are inclusive. When horizontal is false, y is the column and the range walks rows.
    if (horizontal) {
      for (int pX = startX; pX <= endX; pX++) {
        if (image.get(pX, y)) {
          return true;
        }
      }
    } else {
      for (int pY = startX; pY <= endX; pY++) {
        if (image.get(y, pY)) {
          return true;
        }
      }
    }
    return false;
  }

  // Returns the first black pixel on the segment from (x, y) towards (x2, y2), or null if there is none.
  public ResultPoint findPatternAlongLine(float x, float y, float x2, float y2) {
    float dX = x2 - x;
    float dY = y2 - y;
    // Samples are taken at `distance` points and the end point itself is not tested. From (0, 0)
    // to (3, 4) the distance is 5, stepping 0.6 and 0.8. A zero distance runs no samples and
    // returns null.
    int distance = MathUtils.round((float) Math.sqrt(dX * dX + dY * dY));
    float dX2 = (x2 - x) / distance;
    float dY2 = (y2 - y) / distance;
    for (int i = 0; i < distance; i++) {
      int uX = MathUtils.round(i * dX2 + x);
      int vY = MathUtils.round(i * dY2 + y);
      if (image.get(uX, vY)) {
        return new ResultPoint(uX, vY);
      }
    }
    return null;
  }

}
