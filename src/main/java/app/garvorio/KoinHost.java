package app.garvorio;

import net.sydalor.BaseCustomer;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

/**
 * Takes Koin from BaseCustomer's shared instance instead of holding its own.
 */
public final class KoinHost implements KoinComponent {

    @Override
    public final Koin getKoin() {
        return BaseCustomer.koin();
    }
}
