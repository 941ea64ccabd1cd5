package requests

/** A built request [value] (a products_feat Query) with the [kind] its builder gives it. */
class QueryDsl(@JvmField val value: Any, @JvmField val kind: Int)
