/*
 * Turns a source object and an integer index into a lazily computed value, exposed as a Kotlin
 * Function0; every invoke call re-runs the one switch branch that index picks. Most branches cast
 * source to a screen, sheet or epoxy model and ask a dependency scope or Koin instance for one
 * service class, with no qualifier or parameters. Five branches return source itself, and two
 * build a type-parameter scope or a set of member descriptors. The object keeps no state beyond
 * its two final fields, so this code needs no call order. Indices 5, 12, 18 and 19 have no case of
 * their own and fall into the default branch.
 */
package app.dispatch;

import com.app.core.epoxy.PreviouslyBoughtItemsCarouselEpoxyModel;
import com.app.core.epoxy.PreviouslyBoughtProductItem;
import com.app.core.epoxy.ProductItemEpoxyModel;
import com.app.feat_about.about_app.AboutAppFragment;
import com.app.features.aboutplus.AboutPlusProgramFragment;
import com.app.features.checkout.CheckoutViewModel;
import com.app.features.checkout.DeliveryTimePickerFragment;
import com.app.features.checkout.VoucherSheetFragment;
import com.app.features.checkout.loyalitypoint.LoyaltyPointBottomSheet;
import com.app.features.contact.ContactUsFragment;
import com.app.features.giftcards.dortebex.DorteBexFragment;
import com.app.features.help.HelpFragment;
import com.app.features.imagezoom.ImageZoomDialogFragment;
import com.app.features.map.MapsActivity;
import com.app.features.my_saved_cards.delete.DeleteMySavedCardFragment;
import com.app.features.onboarding.FirstOnboardingFragment;
import com.app.features.orderdetails.CancelOrderBottomSheet;
import com.app.features.size_chart.SizeChartBottomSheetFragment;
import com.app.features.store_locator.StoreLocatorFragment;
import com.app.features.substitution.SubstitutionNoticeBottomSheet;
import com.app.features.substitution.delete.DeleteBottomSheetDialog;
import com.app.features.substitution.epoxy.SuggestionsProductsCarouselEpoxyModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

import app.analytics.AnalyticsTracker;
import hosts.HostFragment;
import app.common2.CommonUtils;
import app.logging.Logger2;
import reflection.LazyScope;
import reflection.TypeParameterData;
import scoping.ScopeUtils;
import screens.ScreenFragment;
import services.CancelOrderDependency;
import services.ContactDependency;
import services.ContextHolder;
import services.DeleteDependency;
import services.HelpDependency;
import services.LoyaltyDependency;
import services.PayWithNewCardDependency;
import services.SavedCardDependency;
import services.ScaleValue;
import services.ScreenDependency;
import services.SizeChart;
import app.di.SubstitutionNoticeViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import viewmodel.SharedViewModel;

/**
 * Lazy provider where index decides both the class source is cast to and the dependency it
 * resolves. A source of the wrong class for its index throws ClassCastException.
 */
public final class DependencyProviderRest implements Function0 {
    /**
     * Fixed at construction, so every invoke on one instance takes the same branch.
     */
    public final int index;
    /**
     * Kept as a plain Object and cast only inside invoke, so a source that does not match its
     * index fails on the first invoke, not here.
     */
    public final Object source;

    /**
     * Nothing here checks that source suits index; the parameter order is source first, the
     * reverse of the field order.
     */
    public DependencyProviderRest(Object source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * Nothing is cached in this object, so each call resolves again; whether repeated calls give
     * the same instance is up to the scope or container asked.
     */
    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                // Epoxy models resolve AnalyticsTracker from their own Koin instance, since they
                // have no fragment scope.
                return ((PreviouslyBoughtItemsCarouselEpoxyModel) this.source).getKoin().a.d
                        .a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            // Same Koin lookup as case 0, here with a PreviouslyBoughtProductItem as source.
            case 1:
                return ((PreviouslyBoughtProductItem) this.source).getKoin().a.d.a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            // Same Koin lookup again, with a ProductItemEpoxyModel as source.
            case 2:
                return ((ProductItemEpoxyModel) this.source).getKoin().a.d.a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 3:
                // Fragments and sheets resolve from the scope CommonUtils.scopeOf gives them,
                // keyed by the requested class, with no qualifier or parameters.
                return CommonUtils.scopeOf((DorteBexFragment) this.source).get(Reflection.getOrCreateKotlinClass(PayWithNewCardDependency.class), null, null);
            // The cast is to the BottomSheetDialogFragment base type, so any bottom sheet subclass
            // can be the source here.
            case 4:
                return CommonUtils.scopeOf((BottomSheetDialogFragment) this.source).get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
            // Same scope lookup as case 3, resolving SizeChart for a SizeChartBottomSheetFragment.
            case 6:
                return CommonUtils.scopeOf((SizeChartBottomSheetFragment) this.source).get(Reflection.getOrCreateKotlinClass(SizeChart.class), null, null);
            case 7:
                // Some indices hand back the source itself unchanged.
                return (StoreLocatorFragment) this.source;
            case 8:
                // The resolved CheckoutViewModel is cast to SharedViewModel, so it must also be
                // one.
                return (SharedViewModel) ScopeUtils.scopeOf((DeliveryTimePickerFragment) this.source).c().a(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, null);
            // Same ScopeUtils lookup as case 8, so a VoucherSheetFragment also resolves
            // CheckoutViewModel and needs it to be a SharedViewModel.
            case 9:
                return (SharedViewModel) ScopeUtils.scopeOf((VoucherSheetFragment) this.source).c().a(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, null);
            case 10:
                {
                    TypeParameterData data = (TypeParameterData) this.source;
                    // The message names the type parameter, and the scope intersects that
                    // parameter's upper bounds.
                    String message = "Scope for type parameter " + data.descriptor.getName();
                    // The bounds list is handed over as it is, with no filtering or copying here.
                    List upperBounds = data.typeParameter.getUpperBounds();
                    return TypeIntersectionScope.Companion.a(message, upperBounds);
                }
            case 11:
                {
                    // Source must be a LazyScope, since the loop reads its members and calls its
                    // lookup methods.
                    LazyScope scope = (LazyScope) this.source;
                    // A HashSet, so a descriptor returned for more than one name is kept only
                    // once.
                    Collection collection = new HashSet<>();
                    // Every provided name is looked up for both variables and functions, without
                    // lookup tracking.
                    for (Name name : (Set<Name>) scope.members.namesProvider.invoke()) {
                        NoLookupLocation location = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                        collection.addAll(scope.getVariables(name, location));
                        collection.addAll(scope.getFunctions(name, location));
                    }
                    // Returned as a plain Collection in HashSet order; an empty set of names gives
                    // an empty collection.
                    return collection;
                }
            // Resolves a view model from the sheet's scope, the same way as the fragment cases
            // above.
            case 13:
                return CommonUtils.scopeOf((SubstitutionNoticeBottomSheet) this.source).get(Reflection.getOrCreateKotlinClass(SubstitutionNoticeViewModel.class), null, null);
            case 14:
                return CommonUtils.scopeOf((ScreenFragment) this.source).get(Reflection.getOrCreateKotlinClass(ScreenDependency.class), null, null);
            case 15:
                return CommonUtils.scopeOf((HelpFragment) this.source).get(Reflection.getOrCreateKotlinClass(HelpDependency.class), null, null);
            case 16:
                return CommonUtils.scopeOf((DeleteBottomSheetDialog) this.source).get(Reflection.getOrCreateKotlinClass(DeleteDependency.class), null, null);
            // Same Koin lookup as cases 0 to 2, with a SuggestionsProductsCarouselEpoxyModel as
            // source.
            case 17:
                return ((SuggestionsProductsCarouselEpoxyModel) this.source).getKoin().a.d
                        .a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 20:
                return CommonUtils.scopeOf((ImageZoomDialogFragment) this.source).get(Reflection.getOrCreateKotlinClass(ScaleValue.class), null, null);
            case 21:
                // Like case 7, returns the AboutAppFragment source itself, cast only to check its
                // type.
                return (AboutAppFragment) this.source;
            case 22:
                return CommonUtils.scopeOf((LoyaltyPointBottomSheet) this.source).get(Reflection.getOrCreateKotlinClass(LoyaltyDependency.class), null, null);
            case 23:
                // An activity rather than a fragment is passed to CommonUtils.scopeOf here, and it
                // resolves Logger2.
                return CommonUtils.scopeOf((MapsActivity) this.source).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 24:
                return CommonUtils.scopeOf((DeleteMySavedCardFragment) this.source).get(Reflection.getOrCreateKotlinClass(SavedCardDependency.class), null, null);
            case 25:
                // Cases 25 to 27 also return the source itself; a source of another class still
                // throws on the cast.
                return (HostFragment) this.source;
            case 26:
                return (AboutPlusProgramFragment) this.source;
            case 27:
                return (FirstOnboardingFragment) this.source;
            case 28:
                return CommonUtils.scopeOf((ContactUsFragment) this.source).get(Reflection.getOrCreateKotlinClass(ContactDependency.class), null, null);
            // For example, index 5 or index 19 reaches this branch and resolves
            // CancelOrderDependency.
            default:
                // Every index not listed above expects a CancelOrderBottomSheet as source.
                return CommonUtils.scopeOf((CancelOrderBottomSheet) this.source).get(Reflection.getOrCreateKotlinClass(CancelOrderDependency.class), null, null);
        }
    }
}
