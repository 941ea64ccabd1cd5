/*
 * Function0 supplier for MySavedCardsFragment whose result depends on id. Id 0 resolves the
 * MySavedCardsViewModel from the fragment's Koin instance, and any other id returns the fragment
 * itself.
 */
package app.savedcards;

import app.common2.CommonUtils;
import com.app.features.my_saved_cards.MySavedCardsViewModel;

import com.app.features.my_saved_cards.MySavedCardsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SavedCardsProvider implements Function0 {

    public final int id;
    public final MySavedCardsFragment fragment;

    public SavedCardsProvider(MySavedCardsFragment mySavedCardsFragment, int id) {
        this.id = id;
        this.fragment = mySavedCardsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Passing null for both the qualifier and the parameters asks Koin for the
                // default, unnamed definition.
                return CommonUtils.getKoinInstance(this.fragment).get(Reflection.getOrCreateKotlinClass(MySavedCardsViewModel.class), null, null);
            default:
                return this.fragment;
        }
    }
}
