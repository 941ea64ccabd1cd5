/*
 * Resolves one dependency from the Koin container of an MviFragment, as a no-argument function.
 * Each call looks it up again. The variant fixed at construction picks AnalyticsTracker (0),
 * ScreenNavigator (1) or Logger2 (2); any other value picks AnalyticsScreenMapper.
 */
package app.actions;

import app.analytics.AnalyticsTracker;
import app.common2.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.logging.Logger2;
import app.screens.AnalyticsScreenMapper;

public final class NavServiceLookup implements Function0 {
    // Selects which dependency this instance resolves.
    public final int variant;
    public final MviFragment owner;

    public NavServiceLookup(MviFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Both nulls mean Koin's get receives no qualifier and no parameters.
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 1:
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null, null);
            case 2:
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            default:
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(AnalyticsScreenMapper.class), null, null);
        }
    }
}
