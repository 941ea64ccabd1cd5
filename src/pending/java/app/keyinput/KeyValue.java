/*
 * Wraps a key code in a small value type and defines named key constants, each built once in the
 * static initializer from a single numeric code. Equality, hashing and codesEqual all compare the
 * raw long, so two instances built from the same value are interchangeable. Constants can also be
 * compared through codesEqual without allocating wrappers.
 */
package app.keyinput;

import app.ui.components.CommonComposables;

import o.ToStringHelper;

public final class KeyValue {
    public static final int UnknownKey = 0;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    /**
     * Raw long code held by this wrapper; it is the only state and drives equals, hashCode and
     * toString.
     */
    public final long keyCode;

    static {
        // Runs once when the class is initialised, so every named constant is set before other
        // code can read it. An exception thrown here would leave the class unusable for the rest
        // of the run.
        CommonComposables.packDimensions(0);
        CommonComposables.packDimensions(1);
        CommonComposables.packDimensions(2);
        CommonComposables.packDimensions(3);
        // Each named constant stores whatever packDimensions returns for its code, not the code
        // itself, so callers should compare against these fields rather than literal numbers.
        BACK = CommonComposables.packDimensions(4);
        ToStringHelper.packKeyCodes(259, 260, 261, 262, 263);
        ToStringHelper.packKeyCodes(280, 281, 282, 283, 5);
        CommonComposables.packDimensions(6);
        DPAD_UP = CommonComposables.packDimensions(19);
        DPAD_DOWN = CommonComposables.packDimensions(20);
        DPAD_LEFT = CommonComposables.packDimensions(21);
        DPAD_RIGHT = CommonComposables.packDimensions(22);
        DPAD_CENTER = CommonComposables.packDimensions(23);
        ToStringHelper.packKeyCodes(268, 269, 270, 271, 24);
        ToStringHelper.packKeyCodes(25, 26, 27, 28, 7);
        ToStringHelper.packKeyCodes(8, 9, 10, 11, 12);
        ToStringHelper.packKeyCodes(13, 14, 15, 16, 81);
        ToStringHelper.packKeyCodes(69, 17, 70, 18, 29);
        ToStringHelper.packKeyCodes(30, 31, 32, 33, 34);
        ToStringHelper.packKeyCodes(35, 36, 37, 38, 39);
        ToStringHelper.packKeyCodes(40, 41, 42, 43, 44);
        ToStringHelper.packKeyCodes(45, 46, 47, 48, 49);
        ToStringHelper.packKeyCodes(50, 51, 52, 53, 54);
        ToStringHelper.packKeyCodes(55, 56, 57, 58, 59);
        CommonComposables.packDimensions(60);
        TAB = CommonComposables.packDimensions(61);
        CommonComposables.packDimensions(62);
        CommonComposables.packDimensions(63);
        CommonComposables.packDimensions(64);
        CommonComposables.packDimensions(65);
        ENTER = CommonComposables.packDimensions(66);
        CommonComposables.packDimensions(67);
        CommonComposables.packDimensions(112);
        ESCAPE = CommonComposables.packDimensions(111);
        ToStringHelper.packKeyCodes(113, 114, 115, 116, 117);
        ToStringHelper.packKeyCodes(118, 119, 120, 121, 122);
        ToStringHelper.packKeyCodes(123, 124, 277, 278, 279);
        ToStringHelper.packKeyCodes(68, 71, 72, 76, 73);
        ToStringHelper.packKeyCodes(74, 75, 77, 78, 79);
        CommonComposables.packDimensions(80);
        CommonComposables.packDimensions(82);
        CommonComposables.packDimensions(83);
        CommonComposables.packDimensions(84);
        PAGE_UP = CommonComposables.packDimensions(92);
        PAGE_DOWN = CommonComposables.packDimensions(93);
        ToStringHelper.packKeyCodes(94, 95, 96, 97, 98);
        ToStringHelper.packKeyCodes(99, 100, 101, 102, 103);
        ToStringHelper.packKeyCodes(104, 105, 106, 107, 108);
        ToStringHelper.packKeyCodes(109, 110, 188, 189, 190);
        ToStringHelper.packKeyCodes(191, 192, 193, 194, 195);
        ToStringHelper.packKeyCodes(196, 197, 198, 199, 200);
        ToStringHelper.packKeyCodes(201, 202, 203, 125, 131);
        ToStringHelper.packKeyCodes(132, 133, 134, 135, 136);
        ToStringHelper.packKeyCodes(137, 138, 139, 140, 141);
        ToStringHelper.packKeyCodes(142, 143, 144, 145, 146);
        ToStringHelper.packKeyCodes(147, 148, 149, 150, 151);
        ToStringHelper.packKeyCodes(152, 153, 154, 155, 156);
        CommonComposables.packDimensions(157);
        CommonComposables.packDimensions(158);
        CommonComposables.packDimensions(159);
        NUMPAD_ENTER = CommonComposables.packDimensions(160);
        ToStringHelper.packKeyCodes(161, 162, 163, 126, 127);
        ToStringHelper.packKeyCodes(85, 86, 130, 87, 88);
        ToStringHelper.packKeyCodes(89, 90, 128, 222, 129);
        ToStringHelper.packKeyCodes(226, 272, 273, 274, 275);
        ToStringHelper.packKeyCodes(91, 164, 165, 166, 167);
        ToStringHelper.packKeyCodes(168, 169, 170, 171, 172);
        ToStringHelper.packKeyCodes(173, 174, 175, 176, 177);
        ToStringHelper.packKeyCodes(178, 179, 180, 181, 182);
        ToStringHelper.packKeyCodes(183, 184, 185, 186, 187);
        ToStringHelper.packKeyCodes(204, 205, 206, 207, 208);
        ToStringHelper.packKeyCodes(209, 210, 211, 212, 213);
        ToStringHelper.packKeyCodes(214, 215, 216, 217, 218);
        ToStringHelper.packKeyCodes(219, 220, 221, 223, 224);
        ToStringHelper.packKeyCodes(276, 225, 229, 230, 231);
        ToStringHelper.packKeyCodes(232, 233, 234, 235, 236);
        ToStringHelper.packKeyCodes(237, 238, 239, 240, 241);
        ToStringHelper.packKeyCodes(242, 243, 244, 245, 246);
        ToStringHelper.packKeyCodes(247, 248, 249, 250, 251);
        ToStringHelper.packKeyCodes(252, 253, 254, 255, 256);
        ToStringHelper.packKeyCodes(257, 258, 264, 265, 266);
        ToStringHelper.packKeyCodes(267, 284, 285, 286, 287);
        CommonComposables.packDimensions(288);
    }

    /**
     * Wraps any long without checking it, so a value that matches no named constant is still
     * accepted.
     */
    public KeyValue(long j) {
        this.keyCode = j;
    }

    /**
     * Static helper that compares two raw codes with plain long equality, without boxing them into
     * KeyValue instances.
     */
    public static final boolean codesEqual(long j, long j2) {
        return j == j2;
    }

    public final boolean equals(Object obj) {
        // No identity shortcut is needed: instanceof rejects null and other types, and equal codes
        // make equal keys regardless of instance.
        return (obj instanceof KeyValue) && this.keyCode == ((KeyValue) obj).keyCode;
    }

    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits, the same scheme as Long.hashCode. For
        // example, code 0x100000005 gives 0x100000005 ^ 0x1 = 0x100000004, which truncates to 4.
        long j = this.keyCode;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        // Prints the raw long, not the constant name, so BACK shows as whatever number it holds.
        return "Key code: " + this.keyCode;
    }
}
