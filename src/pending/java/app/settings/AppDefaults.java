/*
 * Builds one ComposableLambda at class load from a fixed key, AccountSettingsModule.INSTANCE and
 * false, and keeps it as shared content.
 */
package app.settings;

import app.state.ComposableLambda;

public abstract class AppDefaults {

    public static final ComposableLambda content;

    static {
        AccountSettingsModule accountSettingsModule = AccountSettingsModule.INSTANCE;
        content = new ComposableLambda(-1285943370, accountSettingsModule, false);
    }
}
