package app.flow5

/** A view model's state holder as the decompiled code casts it. */
typealias CoroutineJob<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
