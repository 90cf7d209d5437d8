/*
 * Locates an Aztec symbol in a BitMatrix and samples it into a square bit grid, returned as an
 * AztecDetectorResult. detect finds the bull's-eye centre with two WhiteRectangleDetector passes,
 * falling back to findEdgeEnd walks. It then counts alternating rings with findEdgeEnd and
 * startsTopToBottom, reads the side bits with procRegion, matches the orientation against
 * FORMAT_PATTERNS and corrects the parameter words with Reed-Solomon. The fields are written
 * during detect and read later in the same call, including by getDimension.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrCodeDetector {
	/**
	 * Four 12-bit values compared with the corner bits read in detect; the index of the first one
	 * within two differing bits becomes rotation.
	 */
	public static final int[] FORMAT_PATTERNS = new int[]{3808, 476, 2107, 1799};
	public final BitMatrix image;
	/**
	 * Set in detect: true when five rings were counted and false when seven were counted.
	 */
	public boolean compact;
	/**
	 * Low bits of the decoded parameter value plus one. This is separate from getDimension(),
	 * which derives the sampled grid side from layerCount.
	 */
	public int dimension;
	public int layerCount;
	/**
	 * Count of alternating rings out from the centre; detection continues only when it ends at 5
	 * or 7.
	 */
	public int rings;
	/**
	 * Index of the matched FORMAT_PATTERNS entry, from 0 to 3; it picks which corner becomes the
	 * first corner of the sampled grid.
	 */
	public int rotation;

	public QrCodeDetector(BitMatrix image) {
		this.image = image;
	}

	/**
	 * Treats corners 0-2 and 1-3 as diagonals and moves their ends out from each diagonal's
	 * midpoint by ratio = newSide / (2 * oldSide), so each diagonal is scaled by newSide /
	 * oldSide. For example, with oldSide 7 and newSide 10 the ratio is 10/14, and a 14-pixel
	 * diagonal becomes 20. The output order keeps the input order 0, 1, 2, 3.
	 */
	public static ResultPoint[] scaleCorners(ResultPoint[] corners, int oldSide, int newSide) {
		float ratio = (float) newSide / (oldSide * 2.0f);
		float dx = corners[0].getX() - corners[2].getX();
		float dy = corners[0].getY() - corners[2].getY();
		float centerX = (corners[0].getX() + corners[2].getX()) / 2.0f;
		float centerY = (corners[0].getY() + corners[2].getY()) / 2.0f;
		float dx2 = corners[1].getX() - corners[3].getX();
		float dy2 = corners[1].getY() - corners[3].getY();
		float centerX2 = (corners[1].getX() + corners[3].getX()) / 2.0f;
		float centerY2 = (corners[1].getY() + corners[3].getY()) / 2.0f;
		ResultPoint plusA = new ResultPoint(centerX + ratio * dx, centerY + ratio * dy);
		ResultPoint minusA = new ResultPoint(centerX - ratio * dx, centerY - ratio * dy);
		ResultPoint plusB = new ResultPoint(centerX2 + ratio * dx2, centerY2 + ratio * dy2);
		ResultPoint minusB = new ResultPoint(centerX2 - ratio * dx2, centerY2 - ratio * dy2);
		return new ResultPoint[]{plusA, plusB, minusA, minusB};
	}

	/**
	 * Throws NotFoundException when the ring count is not 5 or 7, when an expanded corner falls
	 * outside the image, when no orientation pattern matches, or when the parameter words cannot
	 * be corrected. mirrored swaps corners 0 and 2 before the sides are read.
	 */
	public DetectorResult detect(boolean mirrored) throws NotFoundException {
		ResultPoint pointA;
		ResultPoint pointB;
		ResultPoint pointC;
		ResultPoint pointD;
		try {
			// First pass: a white-rectangle search with initial size 10 around the image centre
			// gives a rough box around the symbol.
			ResultPoint[] result = new WhiteRectangleDetector(this.image, 10, this.image.getWidth() / 2, this.image.getHeight() / 2).detect();
			pointA = result[0];
			pointB = result[1];
			pointC = result[2];
			pointD = result[3];
		} catch (NotFoundException notFoundException) {
			// Fall back to walking outwards from the image center
			int cx = this.image.getWidth() / 2;
			int cy = this.image.getHeight() / 2;
			Point edgeA = this.findEdgeEnd(new Point(cx + 7, cy - 7), false, 1, -1);
			pointA = new ResultPoint(edgeA.x, edgeA.y);
			Point edgeB = this.findEdgeEnd(new Point(cx + 7, cy + 7), false, 1, 1);
			pointB = new ResultPoint(edgeB.x, edgeB.y);
			Point edgeC = this.findEdgeEnd(new Point(cx - 7, cy + 7), false, -1, 1);
			pointC = new ResultPoint(edgeC.x, edgeC.y);
			Point edgeD = this.findEdgeEnd(new Point(cx - 7, cy - 7), false, -1, -1);
			pointD = new ResultPoint(edgeD.x, edgeD.y);
		}
		// The mean of the rough corners seeds a second search with initial size 15, which tightens
		// the box around the bull's-eye.
		int centerX = MathUtils.round((pointA.getX() + pointD.getX() + pointB.getX() + pointC.getX()) / 4.0f);
		int centerY = MathUtils.round((pointA.getY() + pointD.getY() + pointB.getY() + pointC.getY()) / 4.0f);

		ResultPoint refinedA;
		ResultPoint refinedB;
		ResultPoint refinedC;
		ResultPoint refinedD;
		try {
			ResultPoint[] result = new WhiteRectangleDetector(this.image, 15, centerX, centerY).detect();
			refinedA = result[0];
			refinedB = result[1];
			refinedC = result[2];
			refinedD = result[3];
		} catch (NotFoundException notFoundException) {
			Point edgeA = this.findEdgeEnd(new Point(centerX + 7, centerY - 7), false, 1, -1);
			refinedA = new ResultPoint(edgeA.x, edgeA.y);
			Point edgeB = this.findEdgeEnd(new Point(centerX + 7, centerY + 7), false, 1, 1);
			refinedB = new ResultPoint(edgeB.x, edgeB.y);
			Point edgeC = this.findEdgeEnd(new Point(centerX - 7, centerY + 7), false, -1, 1);
			refinedC = new ResultPoint(edgeC.x, edgeC.y);
			Point edgeD = this.findEdgeEnd(new Point(centerX - 7, centerY - 7), false, -1, -1);
			refinedD = new ResultPoint(edgeD.x, edgeD.y);
		}
		// The mean of the refined corners is taken as the centre from which the rings are counted.
		int bullsEyeX = MathUtils.round((refinedA.getX() + refinedD.getX() + refinedB.getX() + refinedC.getX()) / 4.0f);
		int bullsEyeY = MathUtils.round((refinedA.getY() + refinedD.getY() + refinedB.getY() + refinedC.getY()) / 4.0f);

		// Walk outwards ring by ring, alternating colours, while the rings stay square
		Point cornerA = new Point(bullsEyeX, bullsEyeY);
		// rings starts at 1 for the centre, and color starts true, so the first walk crosses set
		// pixels. Each pass moves the corners one ring out, up-right, down-right, down-left and
		// up-left.
		this.rings = 1;
		boolean color = true;
		Point cornerB = cornerA;
		Point cornerC = cornerA;
		Point cornerD = cornerA;
		while (this.rings < 9) {
			Point nextA = this.findEdgeEnd(cornerA, color, 1, -1);
			Point nextB = this.findEdgeEnd(cornerB, color, 1, 1);
			Point nextC = this.findEdgeEnd(cornerC, color, -1, 1);
			Point nextD = this.findEdgeEnd(cornerD, color, -1, -1);
			// From the third ring on, side length should grow in step with the ring count, so the
			// new top side times rings, divided by the old top side times rings + 2, must stay
			// near 1. For example, sides of 20 and 16 at rings 4 give 20*4/(16*6), about 0.83,
			// which is accepted.
			if (this.rings > 2) {
				double ratio = MathUtils.distance(nextD.x, nextD.y, nextA.x, nextA.y) * this.rings
						/ (MathUtils.distance(cornerD.x, cornerD.y, cornerA.x, cornerA.y) * (this.rings + 2));
				if (ratio < 0.75 || ratio > 1.25) {
					break;
				}
				// Each new corner is pulled 3 pixels back toward the centre. Each side between
				// these pins must be one solid colour, the same on all four sides; a mixed side,
				// which returns 0, stops the count.
				Point pinA = new Point(nextA.x - 3, nextA.y + 3);
				Point pinB = new Point(nextB.x - 3, nextB.y - 3);
				Point pinC = new Point(nextC.x + 3, nextC.y - 3);
				Point pinD = new Point(nextD.x + 3, nextD.y + 3);
				int edgeColor = this.startsTopToBottom(pinD, pinA);
				if (edgeColor == 0 || this.startsTopToBottom(pinA, pinB) != edgeColor
						|| this.startsTopToBottom(pinB, pinC) != edgeColor
						|| this.startsTopToBottom(pinC, pinD) != edgeColor) {
					break;
				}
			}
			// Only an accepted ring flips the expected colour and advances the corners, so after a
			// break the corners stay on the last good ring.
			color = !color;
			++this.rings;
			cornerD = nextD;
			cornerB = nextB;
			cornerC = nextC;
			cornerA = nextA;
		}
		int ringCount = this.rings;
		// A break at rings 6, for example, throws here.
		if (ringCount != 5 && ringCount != 7) {
			throw NotFoundException.getNotFoundInstance();
		}
		this.compact = ringCount == 5;
		// Half-pixel offsets push each corner outward, so the box covers the outer ring's pixels
		// completely.
		ResultPoint[] bullsEye = new ResultPoint[]{
				new ResultPoint(cornerA.x + 0.5f, cornerA.y - 0.5f),
				new ResultPoint(cornerB.x + 0.5f, cornerB.y + 0.5f),
				new ResultPoint(cornerC.x - 0.5f, cornerC.y + 0.5f),
				new ResultPoint(cornerD.x - 0.5f, cornerD.y - 0.5f)
		};
		// Scales the ring box from side - 3 to side, for example 7 to 10 in the compact case, so
		// the sides that procRegion reads lie beyond the counted rings.
		int side = ringCount * 2;
		ResultPoint[] corners = QrCodeDetector.scaleCorners(bullsEye, side - 3, side);
		if (mirrored) {
			ResultPoint swap = corners[0];
			corners[0] = corners[2];
			corners[2] = swap;
		}
		// All four expanded corners must round to pixels inside the image before any side is
		// sampled.
		if (!this.isPointInside(corners[0]) || !this.isPointInside(corners[1]) || !this.isPointInside(corners[2]) ||
			!this.isPointInside(corners[3])) {
			throw NotFoundException.getNotFoundInstance();
		}
		// Each side is read as rings * 2 bits, which is 10 for compact and 14 otherwise, with the
		// first sample in the highest bit.
		int length = this.rings * 2;
		int[] sides = new int[]{
				this.procRegion(corners[0], corners[1], length),
				this.procRegion(corners[1], corners[2], length),
				this.procRegion(corners[2], corners[3], length),
				this.procRegion(corners[3], corners[0], length)
		};
		// Collect the orientation marks at each corner
		int cornerBits = 0;
		// Each side gives three bits: its top two bits, which are the first two samples, and its
		// lowest bit, which is the last sample. Four sides make 12 bits, with side 0 in the top
		// three.
		for (int i = 0; i < 4; i++) {
			int sideBits = sides[i];
			cornerBits = (cornerBits << 3) + ((sideBits >> length - 2 << 1) + (sideBits & 1));
		}
		// Rotates the 12 bits right by one, moving the lowest bit up to bit 11.
		cornerBits = ((cornerBits & 1) << 11) + (cornerBits >> 1);
		for (int shift = 0; shift < 4; shift++) {
			// Up to two mismatched bits are tolerated; the matching index becomes rotation, and
			// the side reading below starts at that side.
			if (Integer.bitCount(FORMAT_PATTERNS[shift] ^ cornerBits) <= 2) {
				this.rotation = shift;
				long parameterData = 0L;
				// Compact reads bits 1 to 7 of each 10-bit side, 28 bits in all. The full form
				// reads bits 1 to 5 and 7 to 11 of each 14-bit side, skipping bit 6, 40 bits in
				// all.
				for (int i = 0; i < 4; i++) {
					int sideBits = sides[(this.rotation + i) % 4];
					if (this.compact) {
						parameterData = (parameterData << 7) + (sideBits >> 1 & 0x7f);
					} else {
						parameterData = (parameterData << 10) + ((sideBits >> 1 & 0x1f) + (sideBits >> 2 & 0x3e0));
					}
				}
				// Compact uses 7 four-bit words, of which 2 are data; the full form uses 10 words,
				// of which 4 are data. The remaining words are error-correction words.
				int numCodewords = 7;
				int numDataCodewords;
				if (this.compact) {
					numDataCodewords = 2;
				} else {
					numDataCodewords = 4;
					numCodewords = 10;
				}
				int numEccCodewords = numCodewords - numDataCodewords;
				int[] parameterWords = new int[numCodewords];
				// Words are filled from the last index backwards, so the first side read lands in
				// word 0.
				while (--numCodewords >= 0) {
					parameterWords[numCodewords] = (int) parameterData & 0xf;
					parameterData >>= 4;
				}
				try {
					// Corrects parameterWords in place. An uncorrectable set ends detection
					// instead of trying another rotation.
					new ReedSolomonDecoder(GenericGF.AZTEC_PARAM).decode(parameterWords, numEccCodewords);
				} catch (ReedSolomonException checksumException) {
					throw NotFoundException.getNotFoundInstance();
				}
				// Data words are joined high word first. Compact gives 8 bits, 2 for layers and 6
				// for dimension; the full form gives 16 bits, 5 and 11. Each field is stored plus
				// one.
				int result = 0;
				for (int i = 0; i < numDataCodewords; i++) {
					result = (result << 4) + parameterWords[i];
				}
				if (this.compact) {
					this.layerCount = (result >> 6) + 1;
					this.dimension = (result & 0x3f) + 1;
				} else {
					this.layerCount = (result >> 11) + 1;
					this.dimension = (result & 0x7ff) + 1;
				}
				BitMatrix matrix = this.image;
				// Corners are taken starting at index rotation, so corners[rotation] maps to the
				// first grid corner.
				int currentRotation = this.rotation;
				ResultPoint first = corners[currentRotation % 4];
				ResultPoint second = corners[(currentRotation + 1) % 4];
				ResultPoint third = corners[(currentRotation + 2) % 4];
				ResultPoint fourth = corners[(currentRotation + 3) % 4];
				GridSampler sampler = GridSampler.getInstance();
				int gridSize = this.getDimension();
				// Maps the square from half - rings to half + rings, in grid units, onto the
				// rotated corners and samples a gridSize by gridSize matrix. For example, compact
				// with one layer gives gridSize 15, half 7.5 and rings 5, so the square runs from
				// 2.5 to 12.5.
				float half = gridSize / 2.0f;
				float ringSize = this.rings;
				float low = half - ringSize;
				float high = half + ringSize;
				BitMatrix bits = sampler.sampleGrid(matrix, gridSize, gridSize,
						PerspectiveTransform.quadrilateralToQuadrilateral(low, low, high, low, high, high, low, high,
								first.getX(), first.getY(), second.getX(), second.getY(), third.getX(), third.getY(), fourth.getX(), fourth.getY()));
				// The returned corners are scaled from rings * 2 to the full grid side; in the
				// example above the ratio is 15/20, so the diagonals grow by a factor of 1.5.
				ResultPoint[] resultCorners = QrCodeDetector.scaleCorners(corners, this.rings * 2,
						this.getDimension());

				return new AztecDetectorResult(bits, resultCorners, this.compact, this.dimension, this.layerCount);
			}
		}
		// Reached when no FORMAT_PATTERNS entry is within two bits of the corner bits.
		throw NotFoundException.getNotFoundInstance();
	}

	/**
	 * Samples bitCnt points from start toward end, each step being (end - start) / bitCnt, so end
	 * itself is never sampled. A set pixel at sample i sets bit bitCnt - i - 1; with bitCnt 10,
	 * the first sample is bit 9 and the last is bit 0.
	 */
	public int procRegion(ResultPoint start, ResultPoint end, int bitCnt) {
		float euclideanDistance =
				MathUtils.distance(start.getX(), start.getY(), end.getX(), end.getY());
		float distance = euclideanDistance / bitCnt;
		float stepX = (end.getX() - start.getX()) * distance / euclideanDistance;
		float stepY = (end.getY() - start.getY()) * distance / euclideanDistance;
		int bits = 0;
		for (int i = 0; i < bitCnt; ++i) {
			if (!this.image.get(MathUtils.round(start.getX() + stepX * (float) i),
					MathUtils.round(start.getY() + stepY * (float) i))) continue;
			int bitIndex = bitCnt - i - 1;
			bits |= 1 << bitIndex;
		}
		return bits;
	}

	/**
	 * Walks from p1 toward p2 in unit steps and counts the samples whose colour differs from p1's.
	 * A differing share between 0.1 and 0.9 means a mixed line and returns 0. Otherwise the result
	 * is 1 for a mostly set line and -1 for a mostly unset one: a set start with 5% differing
	 * gives 1, and an unset start with 95% differing also gives 1.
	 */
	public int startsTopToBottom(Point p1, Point p2) {
		float found = MathUtils.distance(p1.x, p1.y, p2.x, p2.y);
		float firstX = (float) (p2.x - p1.x) / found;
		float firstY = (float) (p2.y - p1.y) / found;
		float x = p1.x;
		float y = p1.y;
		boolean empty = this.image.get(p1.x, p1.y);
		int end = (int) Math.ceil(found);

		int beginInclusive = 0;
		for (int i = 0; i < end; ++i) {
			x += firstX;
			y += firstY;
			boolean pixel = this.image.get(MathUtils.round(x), MathUtils.round(y));
			if (pixel == empty) continue;
			++beginInclusive;
		}
		float check = (float) beginInclusive / found;
		if (check > 0.1f && check < 0.9f) {
			return 0;
		}
		return (check <= 0.1f) == empty ? 1 : -1;
	}

	/**
	 * Grid side from layerCount L: compact gives 4L + 11. The full form gives 4L + 15 up to 4
	 * layers, then adds 2 * ((L - 4) / 8 + 1). For example, L = 5 gives 37 and L = 12 gives 67.
	 */
	public int getDimension() {
		if (this.compact) {
			return this.layerCount * 4 + 11;
		}
		if (this.layerCount <= 4) {
			return this.layerCount * 4 + 15;
		}
		return this.layerCount * 4 + 15 + ((this.layerCount - 4) / 8 + 1) * 2;
	}

	public boolean isPointInside(ResultPoint resultPoint) {
		// Coordinates are rounded to the nearest pixel before the bounds check.
		return this.isWithinImage(MathUtils.round(resultPoint.getX()), MathUtils.round(resultPoint.getY()));
	}

	/**
	 * Steps diagonally by (dx, dy) from one step past seedPoint while the pixels equal
	 * expectedValue and stay inside the image. It then backs off one step and slides along x only,
	 * then along y only, to extend the end along each axis.
	 */
	public Point findEdgeEnd(Point seedPoint, boolean expectedValue, int dx, int dy) {
		int currX = seedPoint.x + dx;
		int currY = seedPoint.y + dy;
		while (this.isWithinImage(currX, currY) && this.image.get(currX, currY) == expectedValue) {
			currX += dx;
			currY += dy;
		}
		// Move back one step
		currX -= dx;
		currY -= dy;
		while (this.isWithinImage(currX, currY) && this.image.get(currX, currY) == expectedValue) {
			currX += dx;
		}
		// The x slide stops on the first pixel that is off-colour or outside the image, so one
		// step is undone before sliding along y.
		currX -= dx;
		while (this.isWithinImage(currX, currY) && this.image.get(currX, currY) == expectedValue) {
			currY += dy;
		}
		// The y slide also stops one step too far, so dy is subtracted here.
		return new Point(currX, currY - dy);
	}

	public boolean isWithinImage(int x, int y) {
		return x >= 0 && x < this.image.getWidth() && y >= 0 && y < this.image.getHeight();
	}

	/**
	 * Integer pixel coordinate used by the edge and ring walks; toString prints it as <x y>.
	 */
	public static final class Point {
		public final int x;
		public final int y;

		public Point(int x, int y) {
			this.x = x;
			this.y = y;
		}

		@Override
		public String toString() {
			return "<" + this.x + ' ' + this.y + '>';
		}
	}

}
