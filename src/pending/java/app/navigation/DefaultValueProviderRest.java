/*
 * A no-argument Kotlin function whose invoke result depends only on the index fixed in the
 * constructor. Some cases return static callbacks or INSTANCE singletons, and others construct an
 * object. Any index without a case, such as 0, 6, 8, 18 to 20, 24, or any value below 1 or above
 * 28, returns Unit.
 */
package app.navigation;

import com.app.core.enums.MapMode;
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetController;
import com.app.features.compare_products.listing.CompareProductsController;
import com.app.features.home.HomeEpoxyController;
import com.app.features.map.MapsActivity;
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController;
import com.app.features.substitution.epoxy.AddMoreProductsEpoxyModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.account.AccountDefaults;
import app.orders.OrderDefaults;
import app.util.CommonUtils;

import calls.CallFactory;

import defaults.ClearedMarker;
import defaults.EmptyMarker;
import defaults.IdleMarker;
import defaults.NoneMarker;
import defaults.ResetMarker;

import holders.ValueHolder;

import models.DefaultModel;

/**
 * DefaultValueProvider's cases whose classes still wait (their callers wait too), kept unchanged;
 * moving one back = putting its case into DefaultValueProvider's switch.
 *
 * Returns a default value chosen by case index. Cases that use new give a fresh object on every
 * call, so those values are never shared between callers.
 */
public final class DefaultValueProviderRest implements Function0 {
    /**
     * Read on every invoke; since it is final, one instance returns the same kind of value for its
     * whole life.
     */
    public final int $caseIndex;

    public DefaultValueProviderRest(int i) {
        this.$caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 4, 5, 9, 10, 11 and 21 all build a ValueHolder with the no-argument constructor,
        // so different indexes can give values that differ only by identity.
        switch (this.$caseIndex) {
            case 1:
                return HomeEpoxyController.noOpLocationClick();
            case 2:
                return HomeEpoxyController.noOpAction();
            case 3:
                return new DefaultModel();
            case 4:
                return new ValueHolder();
            case 5:
                return new ValueHolder();
            case 7:
                return AddMoreProductsEpoxyModel.defaultOnAddMoreProductsClick();
            case 9:
                return new ValueHolder();
            case 10:
                return new ValueHolder();
            case 11:
                return new ValueHolder();
            case 12:
                int i4 = MapsActivity.DEFAULT_ZOOM_TAG;
                return CommonUtils.of(MapMode.FROM_SPLASH, null);
            case 13:
                // The marker cases 13 to 17 each return one shared object, so callers may compare
                // their results by reference.
                return NoneMarker.INSTANCE;
            case 14:
                return EmptyMarker.INSTANCE;
            case 15:
                return IdleMarker.INSTANCE;
            case 16:
                return ClearedMarker.INSTANCE;
            case 17:
                return ResetMarker.INSTANCE;
            case 21:
                return new ValueHolder();
            case 22:
                return NotificationListingEpoxyController.defaultOnRefresh();
            case 23:
                return CompareBottomSheetController.unitLambda();
            case 25:
                return OrderDefaults.INSTANCE;
            case 26:
                return new CallFactory();
            case 27:
                return CompareProductsController.emptyClickAction();
            case 28:
                return AccountDefaults.INSTANCE;
            // Every index not listed gets Unit, so an unknown index gives Unit rather than an
            // exception.
            default:
                return Unit.INSTANCE;
        }
    }
}
