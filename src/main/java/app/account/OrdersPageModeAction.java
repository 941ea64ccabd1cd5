/*
 * A NavDirections value that carries one OrdersPageMode for a fixed navigation action id.
 * getArguments puts the mode into a new Bundle under "mode" as a Parcelable or Serializable,
 * chosen by checking the class at runtime. equals and hashCode depend only on the mode.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.core.enums.OrdersPageMode;

import androidx.navigation.NavDirections;

import java.io.Serializable;

/**
 * Holds the OrdersPageMode that getArguments sends and that equals, hashCode and toString read.
 */
public final class OrdersPageModeAction implements NavDirections {
    public final OrdersPageMode mode;

    public OrdersPageModeAction(OrdersPageMode ordersPageMode) {
        this.mode = ordersPageMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrdersPageModeAction)) {
            return false;
        }
        // Compares modes by reference, so only the same OrdersPageMode instance matches.
        return this.mode == ((OrdersPageModeAction) object).mode;
    }

    @Override
    public final int getActionId() {
        return 2131296332;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, so a type implementing both goes in as
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(OrdersPageMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else {
            if (Serializable.class.isAssignableFrom(OrdersPageMode.class)) {
                bundle.putSerializable("mode", this.mode);
            } else {
                // Reached only if OrdersPageMode implements neither interface; the exception
                // message names the class.
                StringBuilder sb = new StringBuilder();
                sb.append(OrdersPageMode.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // mode must be non-null, since its hashCode is the whole result.
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionAccountFragmentToOrdersFragment(mode=");
        sb.append(this.mode);
        sb.append(')');
        return sb.toString();
    }
}
