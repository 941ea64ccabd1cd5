/*
 * Decodes segment payloads from a BitSource into a StringBuilder, with one static method each for
 * the numeric, alphanumeric, byte and kanji modes. Each method checks the remaining bits before it
 * reads, and throws DecodeException when the input runs short or a value is out of range. Numeric
 * and alphanumeric decoding check chunk by chunk, so an exception can arrive after part of the
 * segment is already appended. Byte decoding picks a charset from an ECI, a caller hint or a guess
 * over the bytes, and also records the raw bytes in byteSegments.
 */
package app.qr.decode;

import bitreader.BitSource;

import decoding.DecodeException;
import decoding.HintKey;

import charsets.CharsetDefaults;
import charsets.CharsetHint;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;

public abstract class SegmentDecoder {
    /**
     * Table of 45 entries that maps an index to a character; indexes 0 to 9 are the digits, which
     * lets numeric decoding reuse it.
     */
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    /**
     * Reads count characters, two per 11 bits plus a trailing odd one from 6 bits; start marks
     * where this segment begins, so that the fc1InEffect pass rewrites only its own characters.
     */
    public static void appendAlphanumericSegment(BitSource bitSource, StringBuilder result, int count, boolean fc1InEffect) throws DecodeException {
        int start = result.length();
        while (count > 1) {
            if (bitSource.available() < 11) {
                throw DecodeException.getInstance();
            }
            // Two characters are packed as first*45+second, so 1000 gives 1000/45=22 ('M') and
            // 1000%45=10 ('A'); any value of 2025 or more gives index 45 and makes
            // getAlphanumericChar throw.
            int nextTwoCharsBits = bitSource.readBits(11);
            result.append(getAlphanumericChar(nextTwoCharsBits / 45));
            result.append(getAlphanumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bitSource.available() < 6) {
                throw DecodeException.getInstance();
            }
            // Six bits can reach 63, so values from 45 to 63 throw in getAlphanumericChar.
            result.append(getAlphanumericChar(bitSource.readBits(6)));
        }
        // A lone '%' becomes char 29, and a doubled '%%' collapses to one '%'; after the deletion
        // i++ moves past the kept '%', so "%%%" becomes '%' followed by char 29, and length() is
        // re-read every pass as the text shrinks.
        if (fc1InEffect) {
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i >= result.length() - 1 || result.charAt(i + 1) != '%') {
                        result.setCharAt(i, (char) 29);
                    } else {
                        result.deleteCharAt(i + 1);
                    }
                }
            }
        }
    }

    /**
     * Reads count whole bytes, chooses a charset, appends the decoded text and adds the raw array
     * to byteSegments. The charset comes first from the name of currentCharsetEci, then from the
     * toString of the CHARACTER_SET hint, then from a UTF-16 byte order mark, and last from the
     * heuristic. Charset.forName throws an unchecked exception, not DecodeException, for an
     * unknown name.
     */
    public static void appendByteSegment(BitSource bitSource, StringBuilder result, int count, CharsetHint currentCharsetEci, ArrayList byteSegments, EnumMap hints) throws DecodeException {
        Charset charset;
        // Checked before any read, so a short segment throws without consuming bits or appending
        // anything.
        if (count * 8 > bitSource.available()) {
            throw DecodeException.getInstance();
        }
        byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bitSource.readBits(8);
        }
        if (currentCharsetEci != null) {
            charset = Charset.forName(currentCharsetEci.name());
        } else if (hints != null && hints.containsKey(HintKey.CHARACTER_SET)) {
            charset = Charset.forName(hints.get(HintKey.CHARACTER_SET).toString());
        } else if (count > 2 && ((readBytes[0] == -2 && readBytes[1] == -1) || (readBytes[0] == -1 && readBytes[1] == -2))) {
            charset = StandardCharsets.UTF_16;
        } else {
            // Guess the encoding from the byte patterns
            boolean hasUtf8Bom = count > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
            // Each candidate starts out possible and is ruled out by the first byte that breaks
            // its rules; the loop stops early once all three are ruled out.
            boolean canBeIso88591 = true;
            boolean canBeShiftJis = true;
            boolean canBeUtf8 = true;
            // The two max counters keep the longest runs of consecutive single-byte (161..223) and
            // double-byte Shift_JIS characters, and the cur counters track the run in progress.
            int sjisMaxKatakanaWordLength = 0;
            int sjisMaxDoubleBytesWordLength = 0;
            int sjisKatakanaChars = 0;
            int utf8BytesLeft = 0;
            int sjisBytesLeft = 0;
            int utf2BytesChars = 0;
            int utf3BytesChars = 0;
            int utf4BytesChars = 0;
            int isoHighOther = 0;
            int sjisCurDoubleBytesWordLength = 0;
            int sjisCurKatakanaWordLength = 0;
            for (int i = 0; i < count && (canBeIso88591 || canBeShiftJis || canBeUtf8); i++) {
                // value is the unsigned byte from 0 to 255; the UTF-8 tests use the signed byte,
                // and masking with 128 and below gives the same bits.
                int value = readBytes[i] & 255;
                if (canBeUtf8) {
                    // Inside a sequence, only the top bit of each continuation byte is tested; a
                    // byte without it ends UTF-8 as a candidate.
                    if (utf8BytesLeft > 0) {
                        if ((readBytes[i] & 128) == 0) {
                            canBeUtf8 = false;
                        } else {
                            utf8BytesLeft--;
                        }
                    } else if ((readBytes[i] & 128) != 0) {
                        // The number of leading 1 bits in a lead byte sets how many bytes follow:
                        // 0xE2 (11100010) sets utf8BytesLeft to 2 and counts a 3-byte character,
                        // while a lead of 10xxxxxx or 11111xxx rules UTF-8 out.
                        if ((readBytes[i] & 64) == 0) {
                            canBeUtf8 = false;
                        } else {
                            utf8BytesLeft++;
                            if ((readBytes[i] & 32) == 0) {
                                utf2BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((readBytes[i] & 16) == 0) {
                                    utf3BytesChars++;
                                } else {
                                    utf8BytesLeft++;
                                    if ((readBytes[i] & 8) == 0) {
                                        utf4BytesChars++;
                                    } else {
                                        canBeUtf8 = false;
                                    }
                                }
                            }
                        }
                    }
                }
                if (canBeIso88591) {
                    // Bytes 128..159 are control codes in ISO-8859-1 and exclude it; bytes
                    // 160..191, 215 and 247 are counted in isoHighOther for the ratio test later
                    // on.
                    if (value > 127 && value < 160) {
                        canBeIso88591 = false;
                    } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                        isoHighOther++;
                    }
                }
                if (canBeShiftJis) {
                    if (sjisBytesLeft > 0) {
                        // The second byte of a double-byte character must be between 64 and 252
                        // and must not be 127.
                        if (value < 64 || value == 127 || value > 252) {
                            canBeShiftJis = false;
                        } else {
                            sjisBytesLeft--;
                        }
                    } else if (value == 128 || value == 160 || value > 239) {
                        canBeShiftJis = false;
                    } else if (value > 160 && value < 224) {
                        sjisKatakanaChars++;
                        sjisCurDoubleBytesWordLength = 0;
                        sjisCurKatakanaWordLength++;
                        if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                            sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                        }
                    } else if (value > 127) {
                        sjisBytesLeft++;
                        sjisCurKatakanaWordLength = 0;
                        sjisCurDoubleBytesWordLength++;
                        if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                            sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                        }
                    } else {
                        // Bytes 0..127 end both kinds of run.
                        sjisCurKatakanaWordLength = 0;
                        sjisCurDoubleBytesWordLength = 0;
                    }
                }
            }
            // A multi-byte sequence cut off by the end of the data rules out that encoding.
            if (canBeUtf8 && utf8BytesLeft > 0) {
                canBeUtf8 = false;
            }
            if (canBeShiftJis && sjisBytesLeft > 0) {
                canBeShiftJis = false;
            }
            // UTF-8 is chosen only if it is still valid and either the mark was seen or at least
            // one multi-byte character appeared, so plain ASCII does not choose it here.
            if (canBeUtf8 && (hasUtf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                charset = StandardCharsets.UTF_8;
            } else {
                // DEFAULT_CHARSET stays when Shift_JIS is still possible and either ASSUME_KANJI
                // is set or some run reached 3; when only Shift_JIS remains possible, no inner
                // branch applies and it stays as well.
                charset = CharsetDefaults.DEFAULT_CHARSET;
                if (!canBeShiftJis || (!CharsetDefaults.ASSUME_KANJI && sjisMaxKatakanaWordLength < 3 && sjisMaxDoubleBytesWordLength < 3)) {
                    if (canBeIso88591 && canBeShiftJis) {
                        // With both candidates possible, ISO-8859-1 is chosen unless there are
                        // exactly two single-byte characters in one run of 2, or isoHighOther*10
                        // reaches count; for example, count 20 with 2 such bytes gives 20 < 20,
                        // which is false, so the default stays.
                        if ((sjisMaxKatakanaWordLength != 2 || sjisKatakanaChars != 2) && isoHighOther * 10 < count) {
                            charset = StandardCharsets.ISO_8859_1;
                        }
                    } else if (canBeIso88591) {
                        charset = StandardCharsets.ISO_8859_1;
                    } else if (!canBeShiftJis) {
                        // With neither ISO-8859-1 nor Shift_JIS possible, the choice is UTF-8 if
                        // it is still valid, and otherwise FALLBACK_CHARSET.
                        charset = canBeUtf8 ? StandardCharsets.UTF_8 : CharsetDefaults.FALLBACK_CHARSET;
                    }
                }
            }
        }
        result.append(new String(readBytes, charset));
        // byteSegments gets the same raw array that was decoded, whatever charset was chosen.
        byteSegments.add(readBytes);
    }

    /**
     * Each character takes 13 bits and becomes two bytes decoded with KANJI_CHARSET; a null
     * KANJI_CHARSET or too few bits throws before anything is read.
     */
    public static void appendKanjiSegment(BitSource bitSource, StringBuilder result, int count) throws DecodeException {
        if (CharsetDefaults.KANJI_CHARSET == null) {
            throw DecodeException.getInstance();
        } else if (count * 13 > bitSource.available()) {
            throw DecodeException.getInstance();
        } else {
            byte[] bytes = new byte[(count * 2)];
            int offset = 0;
            while (count > 0) {
                int twoBytes = bitSource.readBits(13);
                // The value is split as high*96+low into the bytes high and low; for example, 300
                // gives 3<<8|12=780, which is below 2560, so 41377 is added to give 42157, written
                // as the bytes 164 and 173.
                int assembledTwoBytes = ((twoBytes / 96) << 8) | (twoBytes % 96);
                int base = 42657;
                if (assembledTwoBytes < 2560) {
                    base = 41377;
                }
                int encoded = base + assembledTwoBytes;
                bytes[offset] = (byte) ((encoded >> 8) & 255);
                bytes[offset + 1] = (byte) (encoded & 255);
                offset += 2;
                count--;
            }
            result.append(new String(bytes, CharsetDefaults.KANJI_CHARSET));
        }
    }

    /**
     * Digits come three per 10 bits, then two per 7 bits or one per 4 bits for the remainder; a
     * group of 1000 or more, 100 or more, or 10 or more throws.
     */
    public static void appendNumericSegment(BitSource bitSource, StringBuilder result, int count) throws DecodeException {
        while (count >= 3) {
            if (bitSource.available() < 10) {
                throw DecodeException.getInstance();
            }
            int threeDigitsBits = bitSource.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw DecodeException.getInstance();
            }
            // The digit table is reused: 407 appends '4', then (407/10)%10 = '0', then '7'.
            result.append(getAlphanumericChar(threeDigitsBits / 100));
            result.append(getAlphanumericChar((threeDigitsBits / 10) % 10));
            result.append(getAlphanumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            if (bitSource.available() < 7) {
                throw DecodeException.getInstance();
            }
            int twoDigitsBits = bitSource.readBits(7);
            if (twoDigitsBits >= 100) {
                throw DecodeException.getInstance();
            }
            result.append(getAlphanumericChar(twoDigitsBits / 10));
            result.append(getAlphanumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            if (bitSource.available() < 4) {
                throw DecodeException.getInstance();
            }
            int digitBits = bitSource.readBits(4);
            if (digitBits >= 10) {
                throw DecodeException.getInstance();
            }
            result.append(getAlphanumericChar(digitBits));
        }
    }

    /**
     * Turns an index of 45 or more into a DecodeException instead of an array bounds error.
     */
    public static char getAlphanumericChar(int i) throws DecodeException {
        char[] chars = ALPHANUMERIC_CHARS;
        if (i < chars.length) {
            return chars[i];
        }
        throw DecodeException.getInstance();
    }
}
