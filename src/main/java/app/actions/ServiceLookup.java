/*
 * Resolves one dependency from the Koin container of a fragment, as a no-argument function. Every
 * call asks the container again. The variant given at construction picks SessionHelper (0),
 * AnalyticsTracker (1) or Logger2 (2); any other value picks AnalyticsScreenMapper.
 */
package app.actions;

import app.analytics.AnalyticsTracker;
import app.common2.CommonUtils;
import app.di.SessionHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.logging.Logger2;
import app.screens.AnalyticsScreenMapper;

public final class ServiceLookup implements Function0 {
    // Selects which dependency this instance resolves.
    public final int variant;
    public final BaseBindingFragment owner;

    public ServiceLookup(BaseBindingFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The two nulls mean no qualifier and no parameters are passed to Koin's get.
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(SessionHelper.class), null, null);
            case 1:
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 2:
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            default:
                return CommonUtils.getKoinInstance(this.owner).get(Reflection.getOrCreateKotlinClass(AnalyticsScreenMapper.class), null, null);
        }
    }
}
