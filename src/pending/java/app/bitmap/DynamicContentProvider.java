/*
 * Function0 supplier for DynamicContentFragment whose result depends on id. Id 0 fetches the
 * SortOptions definition from the fragment's Koin instance, and any other id returns the fragment.
 */
package app.bitmap;

import app.common2.CommonUtils;
import app.di.SortOptions;

import com.app.feat_about.dynamic_content.DynamicContentFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DynamicContentProvider implements Function0 {

    public final int id;
    public final DynamicContentFragment fragment;

    public DynamicContentProvider(DynamicContentFragment dynamicContentFragment, int id) {
        this.id = id;
        this.fragment = dynamicContentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // A null qualifier and null parameters select the default Koin binding for
                // SortOptions.
                return CommonUtils.getKoinInstance(this.fragment).get(Reflection.factory.getOrCreateKotlinClass(SortOptions.class), null, null);
            default:
                return this.fragment;
        }
    }
}
