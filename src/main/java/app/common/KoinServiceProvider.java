/*
 * Resolves the Logger2 instance from Koin's global root scope each time it is invoked, so Koin
 * must already be started when the lambda runs.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.logging.Logger2;

import org.koin.core.context.GlobalContext;

public final class KoinServiceProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
    }
}
