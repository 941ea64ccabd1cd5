package app.giftcard

/** Suspending reference to the [Pair] constructor, usable as a two-argument transform. */
internal object PairConstructorRef {
    /**
     * The suspend function type lets ::Pair be passed wherever a suspending two-argument transform
     * is expected.
     */
    val pairConstructor: suspend (String?, String?) -> Pair<String?, String?> = ::Pair
}
