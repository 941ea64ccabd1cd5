package app.misc;

public final class CornerSizes {

    public static final Ba.a_2 ZERO_CORNER = new Ba.a_2(0.0F);
    public final Ba.c_2 topLeft;
    public final Ba.c_2 topRight;
    public final Ba.c_2 bottomRight;
    public final Ba.c_2 bottomLeft;

    /**
     * Parameters come in the order topLeft, bottomLeft, topRight, bottomRight, not the field
     * order; callers must pass them this way.
     */
    public CornerSizes(
            Ba.c_2 topLeft,
            Ba.c_2 bottomLeft,
            Ba.c_2 topRight,
            Ba.c_2 bottomRight
    ) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
