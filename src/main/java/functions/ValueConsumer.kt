package functions

/** An Rx consumer of any value. */
typealias ValueConsumer = io.reactivex.rxjava3.functions.Consumer<Any?>
