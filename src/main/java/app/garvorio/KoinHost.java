package app.garvorio;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

/**
 * Takes Koin from GlobalContext's shared instance instead of holding its own.
 */
public final class KoinHost implements KoinComponent {

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
