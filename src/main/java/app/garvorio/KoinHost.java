package app.garvorio;

import net.sydalor.BaseCustomer;
import injection.component.KoinComponent;
import injection.core.Koin;

/**
 * Takes Koin from BaseCustomer's shared instance instead of holding its own.
 */
public final class KoinHost implements KoinComponent {

    @Override
    public final Koin getKoin() {
        return BaseCustomer.getKoinInstance();
    }
}
