/*
 * Abstract Epoxy model that only hands a fixed resource ID to its SimpleBaseEpoxyModel superclass.
 */
package com.app.features.orderconfirmation.views;

import com.app.core.epoxy.SimpleBaseEpoxyModel;

public abstract class FooterIllusEpoxyModel extends SimpleBaseEpoxyModel {
    public static final int $stable = 0;
    public FooterIllusEpoxyModel() {
        super(2131492997);
    }
}
