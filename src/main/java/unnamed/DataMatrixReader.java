/*
 * Decodes a Data Matrix symbol from a binary image into a ZXing Result. With the PURE_BARCODE
 * hint, parse samples the image directly as an unrotated grid. Otherwise it takes four corners
 * from ImageSampler, picks the two sides crossing the fewest transitions as the L-shaped finder,
 * and estimates module counts from the other two sides. It then refines the fourth corner and
 * perspective-crops the grid. Both paths feed the same Decoder, and the text, raw bytes, corner
 * points and optional metadata go into the Result; reset does nothing.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements SyntaxAnalyzer {

  /**
   * Shared empty array reported as the result points in pure mode, where no corners are located.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * One Decoder instance serves every call to parse and both of its branches.
   */
  public final Decoder decoder = new Decoder();

    @Override
  public void reset() {
  }

  @Override
  public Result parse(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException, ChecksumException {
    BitMatrix bits;
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Pure mode assumes the symbol is the only dark content and is unrotated, so the bounding box
    // of its on-bits is the symbol itself.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      bits = image.getBlackMatrix();
      int[] topLeft  = bits.getTopLeftOnBit();
      int[] bottomRight  = bits.getBottomRightOnBit();
      // An image with no dark pixel has no bounding corners, hence no symbol.
      if (topLeft == null || bottomRight == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      // module size is the length of the dark run starting at the top-left corner
      int width = bits.getWidth();
      int edge = topLeft[0];
      int startY = topLeft[1];
      // Walks right along the top row from the top-left dark pixel; e.g. a start at x=10 and the
      // first light pixel at x=14 gives a module size of 4.
      while (edge < width && bits.get(edge, startY)) {
        edge++;
      }
      // A run that reaches the image edge leaves no module boundary to measure.
      if (edge == width) {
        throw NotFoundException.getNotFoundInstance();
      }
      int moduleSize = edge - topLeft[0];
      if (moduleSize == 0) {
        throw NotFoundException.getNotFoundInstance();
      }
      int top = topLeft[1];
      int bottom = bottomRight[1];
      int left = topLeft[0];
      int right = bottomRight[0];
      // Integer division drops any remainder; a 42-pixel-wide box at module size 4 gives 10
      // columns.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }
      // sample in the middle of each module
      int nudge = moduleSize / 2;
      top += nudge;
      left += nudge;
      BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        int iOffset = top + y * moduleSize;
        for (int x = 0; x < matrixWidth; x++) {
          // With left=10, module size 4 and nudge 2, left becomes 12, so column 3 is read at x=24.
          if (bits.get(left + x * moduleSize, iOffset)) {
            bits2.set(x, y);
          }
        }
      }
      bits = bits2;
      // FormatException or ChecksumException from the decoder propagates to the caller.
      decoderResult = decoder.decode(bits);
      points = NO_POINTS;
    } else {
      // The grid detector must return at least four points, since indexes 0 to 3 are read.
      ImageSampler d = new ImageSampler(image.getBlackMatrix());
      ResultPoint[] corners = d.grid.detect();
      ResultPoint p0 = corners[0];
      ResultPoint p1 = corners[1];
      ResultPoint p2 = corners[2];
      ResultPoint p3 = corners[3];

      List<ImageSampler.Transition> transitions = new ArrayList<>(4);
      // The pairings p0-p1, p0-p2, p1-p3 and p2-p3 are treated as the four sides of the
      // quadrilateral.
      transitions.add(d.countTransitions(p0, p1));
      transitions.add(d.countTransitions(p0, p2));
      transitions.add(d.countTransitions(p1, p3));
      transitions.add(d.countTransitions(p2, p3));
      // After sorting with TransitionComparator, the first two entries are taken as the two finder
      // sides.
      Collections.sort(transitions, new ImageSampler.TransitionComparator());
      ImageSampler.Transition t0 = transitions.get(0);
      ImageSampler.Transition t1 = transitions.get(1);
      // the corner shared by the two sides with the fewest transitions appears twice
      Map<ResultPoint,Integer> pointD = new HashMap<>();
      ImageSampler.increment(pointD, t0.from);
      ImageSampler.increment(pointD, t0.to);
      ImageSampler.increment(pointD, t1.from);
      ImageSampler.increment(pointD, t1.to);

      ResultPoint pointA = null;
      ResultPoint pointB = null;
      ResultPoint pointC = null;
      // The corner counted twice is the vertex where the two sides meet. The two corners counted
      // once fill pointA, then pointC, in map iteration order; orderBestPatterns fixes their order
      // afterwards.
      for (Map.Entry<ResultPoint,Integer> entry : pointD.entrySet()) {
        ResultPoint point = entry.getKey();
        if (entry.getValue() == 2) {
          pointB = point;
        } else if (pointA == null) {
          pointA = point;
        } else {
          pointC = point;
        }
      }

      // Fails unless the two sides share exactly one corner; with four distinct corners pointB
      // stays null.
      if (pointA == null || pointB == null || pointC == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint[] ptArray = new ResultPoint[] { pointA, pointB, pointC };
      // orderBestPatterns puts at index 1 the point opposite the longest of the three distances
      // and orders the other two by the sign of a cross product.
      ResultPoint.orderBestPatterns(ptArray);
      ResultPoint pointA1 = ptArray[0];
      ResultPoint pointB1 = ptArray[1];
      ResultPoint pointC1 = ptArray[2];

      // the fourth corner is the one not touched by the two best sides
      ResultPoint pointD1 = p0;
      // The first original corner missing from the map becomes D; when p0 itself is missing, the
      // default above already holds it.
      if (pointD.containsKey(p0)) {
        if (!pointD.containsKey(p1)) {
          pointD1 = p1;
        } else if (!pointD.containsKey(p2)) {
          pointD1 = p2;
        } else {
          pointD1 = p3;
        }
      }

      // Transitions along the two sides away from the finder serve as module-count estimates for
      // each dimension.
      int dimensionTop = d.countTransitions(pointC1, pointD1).transitions;
      int dimensionRight = d.countTransitions(pointA1, pointD1).transitions;

      // Odd counts are rounded up to even, then 2 is added; e.g. 17 transitions become 18, then
      // 20.
      if ((dimensionTop & 0x01) == 1) {
        dimensionTop += 1;
      }
      dimensionTop += 2;

      if ((dimensionRight & 0x01) == 1) {
        dimensionRight += 1;
      }
      dimensionRight += 2;

      // Square when each dimension is under 7/4 of the other. E.g. 20 and 30 give 80 < 210 and 120
      // < 140, so square; 12 and 26 fail because 104 is not under 84, so rectangular.
      if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
        // square symbol
        int dimension = Math.min(dimensionRight, dimensionTop);
        // Module sizes along each finder side are estimated by dividing its length by the smaller
        // dimension.
        float ms0 = (float) ImageSampler.distance(pointB1, pointA1) / dimension;
        float ms1 = (float) ImageSampler.distance(pointB1, pointC1) / dimension;
        // pointE moves the fourth corner one module further along the C-to-D direction, and pointF
        // one module along the A-to-D direction. These are the two candidate outer corners.
        ResultPoint pointE = new ResultPoint(pointD1.getX() + ms0 * ((pointD1.getX() - pointC1.getX()) / ImageSampler.distance(pointC1, pointD1)),
                                             pointD1.getY() + ms0 * ((pointD1.getY() - pointC1.getY()) / ImageSampler.distance(pointC1, pointD1)));
        ResultPoint pointF = new ResultPoint(pointD1.getX() + ms1 * ((pointD1.getX() - pointA1.getX()) / ImageSampler.distance(pointA1, pointD1)),
                                             pointD1.getY() + ms1 * ((pointD1.getY() - pointA1.getY()) / ImageSampler.distance(pointA1, pointD1)));
        // A candidate outside the image is dropped, and if both are outside the detected corner
        // stays. Otherwise the candidate whose transition counts to C and A are closer to equal
        // wins, ties going to pointE.
        if (!d.isInside(pointE)) {
          if (d.isInside(pointF)) {
            pointD1 = pointF;
          }
        } else if (!d.isInside(pointF)
            || Math.abs(d.countTransitions(pointC1, pointE).transitions - d.countTransitions(pointA1, pointE).transitions)
               <= Math.abs(d.countTransitions(pointC1, pointF).transitions - d.countTransitions(pointA1, pointF).transitions)) {
          pointD1 = pointE;
        } else {
          pointD1 = pointF;
        }

        // Larger refined count plus one, rounded up to even; e.g. counts 16 and 17 give 18.
        int dimensionCorrected = Math.max(d.countTransitions(pointC1, pointD1).transitions,
                                          d.countTransitions(pointA1, pointD1).transitions) + 1;
        if ((dimensionCorrected & 0x01) == 1) {
          dimensionCorrected += 1;
        }

        // Corners are passed in C, B, A, D order, the same order reported in the Result points.
        bits = ImageSampler.cropPerspective(d.image, pointC1, pointB1, pointA1, pointD1, dimensionCorrected, dimensionCorrected);
      } else {
        // rectangular symbol
        float estimatedModuleSize = (float) ImageSampler.distance(pointB1, pointA1) / dimensionTop;
        ResultPoint pointE = new ResultPoint(pointD1.getX() + estimatedModuleSize * ((pointD1.getX() - pointC1.getX()) / ImageSampler.distance(pointC1, pointD1)),
                                             pointD1.getY() + estimatedModuleSize * ((pointD1.getY() - pointC1.getY()) / ImageSampler.distance(pointC1, pointD1)));
        estimatedModuleSize = (float) ImageSampler.distance(pointB1, pointC1) / dimensionRight;
        ResultPoint pointF = new ResultPoint(pointD1.getX() + estimatedModuleSize * ((pointD1.getX() - pointA1.getX()) / ImageSampler.distance(pointA1, pointD1)),
                                             pointD1.getY() + estimatedModuleSize * ((pointD1.getY() - pointA1.getY()) / ImageSampler.distance(pointA1, pointD1)));
        if (!d.isInside(pointE)) {
          if (d.isInside(pointF)) {
            pointD1 = pointF;
          }
        } else if (d.isInside(pointF)) {
          // Each score sums how far a candidate's transition counts differ from the expected
          // dimensions; the lower score wins and ties go to pointE.
          int score0 = Math.abs(dimensionTop - d.countTransitions(pointC1,pointE).transitions) +
                       Math.abs(dimensionRight - d.countTransitions(pointA1,pointE).transitions);
          int score1 = Math.abs(dimensionTop - d.countTransitions(pointC1,pointF).transitions) +
                       Math.abs(dimensionRight - d.countTransitions(pointA1,pointF).transitions);
          if (score0 <= score1) {
            pointD1 = pointE;
          } else {
            pointD1 = pointF;
          }
        } else {
          pointD1 = pointE;
        }
        // Recomputed from the chosen corner and rounded up to even, without the extra 2 added
        // earlier.
        dimensionTop = d.countTransitions(pointC1,pointD1).transitions;
        dimensionRight = d.countTransitions(pointA1,pointD1).transitions;
        if ((dimensionTop & 0x01) == 1) {
          dimensionTop += 1;
        }
        if ((dimensionRight & 0x01) == 1) {
          dimensionRight += 1;
        }

        bits = ImageSampler.cropPerspective(d.image, pointC1, pointB1, pointA1, pointD1, dimensionTop, dimensionRight);
      }
      points = new ResultPoint[] { pointC1, pointB1, pointA1, pointD1 };

      decoderResult = decoder.decode(bits);
    }
    // Built the same way for both branches; null byte segments or a null level simply add no
    // metadata.
    Result result = new Result(decoderResult.getText(),
                                decoderResult.getRawBytes(),
                                points,
                                BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

}
