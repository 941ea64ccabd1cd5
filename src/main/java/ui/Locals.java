/*
 * Holds the one shared LocalValue instance, created when the class loads.
 */
package ui;

import state.LocalValue;

public final class Locals {
    public static final LocalValue current = new LocalValue();
}
