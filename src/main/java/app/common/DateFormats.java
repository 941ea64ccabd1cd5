/*
 * Builds a fixed set of shared date and time formatters once, when the class is first loaded.
 * Callers use the public fields directly instead of creating their own formatters. All of them use
 * the English locale, so their output does not follow the device language.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat dayDateFormat;
    public static final SimpleDateFormat englishDayDateFormat;
    public static final SimpleDateFormat isoDateFormat;
    public static final SimpleDateFormat shortDayFormatA;
    public static final SimpleDateFormat shortDayFormatB;
    public static final SimpleDateFormat shortDayFormatC;
    public static final SimpleDateFormat shortDayFormatD;
    public static final SimpleDateFormat slashDateFormat;
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat shortMonthDayYearIso;
    public static final SimpleDateFormat utcDateFormatToLocalDayName;

    static {
        // With Locale.ENGLISH, day abbreviations (EEE) and month abbreviations (MMM) come out as
        // English words and digits stay Western, whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        englishDayDateFormat = new SimpleDateFormat("EEE dd . MM . yyyy", locale);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        dayDateFormat = new SimpleDateFormat("EEE dd . MM . yyyy", locale);
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        slashDateFormat = new SimpleDateFormat("dd / MM /yyyy", locale);
        // In "EEE dd.M" the day is padded to two digits but the month is not, so a single-digit
        // month is printed as one digit.
        shortDayFormatA = new SimpleDateFormat("EEE dd.M", locale);
        shortDayFormatB = new SimpleDateFormat("EEE dd.M", locale);
        // "hh:mma" is a 12-hour clock with the AM/PM marker joined to the minutes, so 14:05
        // renders as 02:05PM.
        timeFormat = new SimpleDateFormat("hh:mma", locale);
        shortDayFormatC = new SimpleDateFormat("EEE dd.M", locale);
        shortDayFormatD = new SimpleDateFormat("EEE dd.M", locale);
        // Literal text in a pattern, such as " - " and the spaces, is copied into the output
        // unchanged, so 14:05 ends this one with "- 02:05 PM".
        utcDateFormatToLocalDayName = new SimpleDateFormat("dd MMM yyyy - hh:mm a", locale);
        shortMonthDayYearIso = new SimpleDateFormat("dd MMM yyyy", locale);
        new SimpleDateFormat("hh:mm a", locale);
        new SimpleDateFormat("d-MM-yyyy-HH", locale);
        new SimpleDateFormat("EEE", new Locale("ar", "EG"));
    }
}
