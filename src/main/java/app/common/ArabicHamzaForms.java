/*
 * Holds one shared constant: a raw List of twelve one-character strings, each written as a Unicode
 * escape and turned into a list through ArrayUtils.
 */
package app.common;

import java.util.List;

import app.util.ArrayUtils;

public abstract class ArabicHamzaForms {
    public static final List hamzaLetters = ArrayUtils.toList(new String[]{"\u0623", "\u0624", "\u0625", "\u0626", "\u0629", "\u063b", "\u063c", "\u063d", "\u063e", "\u063f", "\u0640", "\u0649"});
}
