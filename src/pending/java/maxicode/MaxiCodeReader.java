/*
 * Decodes a MaxiCode from a binarized image in four stages. It finds the bounding box of all set
 * pixels and samples a 30-by-33 module grid inside it. It then regroups the sampled bits into 144
 * six-bit codewords using the BITNR table and runs error correction, before reading the
 * mode-specific postal fields and text. The whole image is taken as the symbol, so any stray set
 * pixel widens the box and shifts the sampling. One CodewordDecoder is shared by all decode calls
 * on an instance, and reset has nothing to clear.
 */
package maxicode;

import decoding.CodewordDecoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumMap;

import maxicodedata.MaxiCodeTables;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import zxingcommon.BitMatrix;

/**
 * This implementation can decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * One empty array is shared by every result, since no corner points are reported.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
  private static final int MATRIX_WIDTH = 30;
  private static final int MATRIX_HEIGHT = 33;

  public final CodewordDecoder decoder = new CodewordDecoder(1);

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result decode(BinaryBitmap image, EnumMap hints)
      throws ChecksumException, FormatException, NotFoundException {

    // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
    // and can't detect it in an image
    BitMatrix matrix = image.getBlackMatrix();

    // Find the bounding box of all set modules
    int left = matrix.width;
    int top = matrix.height;
    int right = -1;
    int bottom = -1;
    // Each int in bits holds 32 horizontal pixels, and each row spans rowSize ints.
    for (int y = 0; y < matrix.height; y++) {
      for (int x32 = 0; x32 < matrix.rowSize; x32++) {
        int theBits = matrix.bits[matrix.rowSize * y + x32];
        if (theBits != 0) {
          if (y < top) {
            top = y;
          }
          if (y > bottom) {
            bottom = y;
          }
          // x is the pixel column of bit 0 of this word.
          int x = x32 * 32;
          if (x < left) {
            int bit = 0;
            // Scans upward from the low bit for the first set pixel, and ends because theBits is
            // non-zero; for theBits 0b1000 it stops at bit 3, giving column x + 3.
            while (theBits << (31 - bit) == 0) {
              bit++;
            }
            if (bit + x < left) {
              left = bit + x;
            }
          }
          if (x + 31 > right) {
            int bit = 31;
            // Scans downward from bit 31 for the highest set pixel in the word.
            while (theBits >>> bit == 0) {
              bit--;
            }
            if (x + bit > right) {
              right = x + bit;
            }
          }
        }
      }
    }
    int[] enclosingRectangle;
    // With no set pixel, left stays at width and right at -1, so there is no rectangle and
    // NotFoundException is thrown.
    if (right >= left && bottom >= top) {
      enclosingRectangle = new int[] {left, top, right - left + 1, bottom - top + 1};
    } else {
      enclosingRectangle = null;
    }
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int rectLeft = enclosingRectangle[0];
    int rectTop = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Sample the module grid; odd rows are shifted by half a module
    int[] result = new int[MATRIX_HEIGHT];
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      // Picks the centre pixel row of module row y, capped at the last row; with height 66, y = 0
      // gives (33 + 0) / 33 = 1 and y = 1 gives (33 + 66) / 33 = 3.
      int iy = Math.min((height / 2 + y * height) / MATRIX_HEIGHT, height - 1) + rectTop;
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        int cx = width / 2 + x * width;
        // Odd rows add half a module width before dividing; with width 60 and x = 0, an even row
        // samples column 30 / 30 = 1 and an odd row (30 + 30) / 30 = 2.
        int ix = Math.min(((y & 1) * width / 2 + cx) / MATRIX_WIDTH, width - 1) + rectLeft;
        if (matrix.get(ix, iy)) {
          // Because x stays below 30, x / 32 is 0, so the modules of row y are stored as bits of
          // result[y].
          result[x / 32 + y] |= 1 << (x & 0x1f);
        }
      }
    }

    byte[] resultBytes = new byte[144];
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      int[] bitsRow = MaxiCodeTables.BITNR[y];
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        int bit = bitsRow[x];
        if (bit >= 0) {
          int bitSet = (result[x / 32 + y] >>> (x % 32));
          bitSet &= 1;
          // Bit number n goes into codeword n / 6, most significant bit first; bit 13 sets shift 5
          // - 1 = 4 of codeword 2.
          resultBytes[bit / 6] |= (byte) (bitSet << (5 - (bit % 6)));
        }
      }
    }
    // The leading codewords are corrected before the mode is read from the low four bits of
    // codeword 0.
    decoder.correctErrors(resultBytes, 0, 10, 10, 0);
    int mode = resultBytes[0] & 0x0F;
    byte[] ecResultBytes;
    // Modes 2 to 4 and mode 5 use different sizes for the remaining correction; any other mode
    // throws FormatException.
    switch (mode) {
      case 2:
      case 3:
      case 4:
        decoder.correctErrors(resultBytes, 20, 84, 40, 1);
        decoder.correctErrors(resultBytes, 20, 84, 40, 2);
        // The message holds the 10 leading codewords plus 84 (modes 2 to 4) or 68 (mode 5) from
        // index 20 onward, so 94 or 78 bytes.
        ecResultBytes = new byte[94];
        break;
      case 5:
        decoder.correctErrors(resultBytes, 20, 68, 56, 1);
        decoder.correctErrors(resultBytes, 20, 68, 56, 2);
        ecResultBytes = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    // Codewords 10 to 19 are left out of the message, so index 10 of ecResultBytes maps to index
    // 20 of resultBytes.
    System.arraycopy(resultBytes, 0, ecResultBytes, 0, 10);
    System.arraycopy(resultBytes, 20, ecResultBytes, 10, ecResultBytes.length - 10);
    StringBuilder resultString = new StringBuilder(144);
    switch (mode) {
      case 2:
      case 3:
        String postCode;
        if (mode == 2) {
          int postCodeNumeric = MaxiCodeTables.readField(ecResultBytes, MaxiCodeTables.POSTCODE_FIELD);
          int postCodeLengthNumeric = MaxiCodeTables.readField(ecResultBytes, MaxiCodeTables.POSTCODE_LENGTH_FIELD);
          // Longer lengths cannot be met by the ten-zero pattern below, so they are rejected.
          if (postCodeLengthNumeric > 10) {
            throw FormatException.getFormatInstance();
          }
          // Format the postcode number with leading zeroes
          DecimalFormat df = new DecimalFormat("0000000000".substring(0, postCodeLengthNumeric));
          postCode = df.format(postCodeNumeric);
        } else {
          StringBuilder postCodeAlpha = new StringBuilder(6);
          byte[][] POSTCODE_CHARSETS = MaxiCodeTables.POSTCODE_CHARSETS;
          // Each of the six characters is read through its own bit-position table and looked up in
          // the first character set.
          for (int x = 0; x < 6; x++) {
            byte[] charset = POSTCODE_CHARSETS[x];
            int position = MaxiCodeTables.readField(ecResultBytes, charset);
            postCodeAlpha.append(MaxiCodeTables.CHARSET_STRINGS[0].charAt(position));
          }
          postCode = postCodeAlpha.toString();
        }
        // Formatting country and service code as integers precisely three digits long
        NumberFormat df3 = new DecimalFormat("000");
        String countryCode = df3.format(MaxiCodeTables.readField(ecResultBytes, MaxiCodeTables.COUNTRY_CODE_FIELD));
        String serviceCode = df3.format(MaxiCodeTables.readField(ecResultBytes, MaxiCodeTables.SERVICE_CLASS_FIELD));
        resultString.append(MaxiCodeTables.readText(ecResultBytes, 10, 84));
        // The prefix is seven characters, but the postal fields go in at offset 9, after the
        // prefix and the two characters that follow it; otherwise they lead the text.
        if (resultString.toString().startsWith("[)>\u001E01\u001D")) {
          resultString.insert(9, postCode + (char) 0x1D + countryCode + (char) 0x1D + serviceCode + (char) 0x1D);
        } else {
          resultString.insert(0, postCode + (char) 0x1D + countryCode + (char) 0x1D + serviceCode + (char) 0x1D);
        }
        break;
      case 4:
        // Modes 4 and 5 have no postal fields; text is read from index 1, past the mode codeword,
        // to the end of the message (1 + 93 = 94, 1 + 77 = 78).
        resultString.append(MaxiCodeTables.readText(ecResultBytes, 1, 93));
        break;
      case 5:
        resultString.append(MaxiCodeTables.readText(ecResultBytes, 1, 77));
        break;
    }

    // The mode number is reported as the error-correction-level metadata.
    String ecLevel = String.valueOf(mode);
    Result decodedResult = new Result(resultString.toString(), ecResultBytes,
        NO_POINTS, BarcodeFormat.MAXICODE);
    if (ecLevel != null) {
      decodedResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return decodedResult;
  }

  @Override
  public void reset() {
    // do nothing
  }
}
