package app.rx;

import io.reactivex.rxjava3.functions.Function;
import org.jetbrains.annotations.Nullable;

/** The untyped RxJava mapping function the mappers implement; input and result may be null. */
public interface Mapper extends Function<Object, Object> {
    @Override
    @Nullable
    Object apply(@Nullable Object t) throws Throwable;
}
