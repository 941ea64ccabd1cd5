package app.account;

import accountui.AccountEffect;

/** The account screen's value in DefaultValueProvider (case 28): the effect that ends the screen. */
public final class AccountDefaults {
    public static final AccountEffect INSTANCE = AccountEffect.Finish.INSTANCE;
}
