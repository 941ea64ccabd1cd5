/*
 * Declares a final class implementing ProductBuilder that adds no fields or methods of its own.
 */
package com.app.features.substitution;

import builders.ProductBuilder;

public final class SubstitutionDelegate implements ProductBuilder {}
