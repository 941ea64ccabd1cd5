/*
 * When invoked, looks up one dependency in the Koin container reached through the given activity.
 * Action 0 returns the SessionHelper, 1 returns the PreferencesStore, and any other value returns
 * the Logger2 instance. A new lookup happens on every invoke; nothing is cached here.
 */
package app.location2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.common2.CommonUtils;
import app.di.SessionHelper;
import app.logging.Logger2;
import preferences.PreferencesStore;

public final class ServiceLocatorGetter implements Function0 {
    public final int action;
    public final BaseActivity activity;

    public ServiceLocatorGetter(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // Passing null for the qualifier and the parameters resolves the default,
                // unqualified binding for the class.
                return CommonUtils.getKoinInstance(baseActivity).get(Reflection.getOrCreateKotlinClass(SessionHelper.class), null, null);
            case 1:
                return CommonUtils.getKoinInstance(baseActivity).get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
            default:
                return CommonUtils.getKoinInstance(baseActivity).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
        }
    }
}
