package zg

/** The minified name the flow helpers use for kotlinx.coroutines' FlowCollector. */
typealias j<T> = kotlinx.coroutines.flow.FlowCollector<T>
