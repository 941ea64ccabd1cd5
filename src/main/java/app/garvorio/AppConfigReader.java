/*
 * Reads single settings out of an app configuration kept as JSON under the "app-configuration"
 * preference key. Every getter fetches the raw string again, deserializes the whole
 * AppConfiguration and returns one field, so nothing is cached and a value newly written under
 * that key shows up on the next call. When the key holds no value, the text getters return "", the
 * int getters 0 and the boolean getter false. The text getters also turn a null field into "".
 */
package app.garvorio;

import com.app.ui.models.AppConfiguration;

import app.di.UserSession;
import json.JsonSerializer;
import preferences.PreferencesStore;

public final class AppConfigReader {

    public final PreferencesStore preferences;

    public AppConfigReader(PreferencesStore preferences, UserSession session, JsonSerializer serializer) {
        this.preferences = preferences;
    }

    public final String getDealsPageTitleAr2() {
        // The null default separates a missing key from a stored string; only a missing key skips
        // parsing.
        String raw = preferences.getPreferences().getString("app-configuration", null);
        if (raw != null) {
            // The full JSON is parsed on each call, so reading both deal titles parses the same
            // string twice.
            AppConfiguration cfg = (AppConfiguration) JsonSerializer.fromJson2(AppConfiguration.class, raw);
            String value = cfg.getDealsPageTitleAr();
            if (value != null) return value;
        }
        return "";
    }

    public final String getDealsPageTitleEn2() {
        String raw = preferences.getPreferences().getString("app-configuration", null);
        if (raw != null) {
            AppConfiguration cfg = (AppConfiguration) JsonSerializer.fromJson2(AppConfiguration.class, raw);
            String value = cfg.getDealsPageTitleEn();
            if (value != null) return value;
        }
        return "";
    }

    public final int getElectronicsDeliveryDays2() {
        String raw = preferences.getPreferences().getString("app-configuration", null);
        if (raw != null) {
            AppConfiguration cfg = (AppConfiguration) JsonSerializer.fromJson2(AppConfiguration.class, raw);
            // The field is returned as read, so a stored 0 and a missing key give the caller the
            // same 0.
            return cfg.getElectronicsDeliveryDays();
        }
        return 0;
    }

    public final String getLimitedStockQuantityText2() {
        String raw = preferences.getPreferences().getString("app-configuration", null);
        if (raw != null) {
            AppConfiguration cfg = (AppConfiguration) JsonSerializer.fromJson2(AppConfiguration.class, raw);
            String value = cfg.getLimitedStockQuantityText();
            if (value != null) return value;
        }
        return "";
    }

    public final int getLimitedStockQuantityThreshold2() {
        String raw = preferences.getPreferences().getString("app-configuration", null);
        if (raw != null) {
            AppConfiguration cfg = (AppConfiguration) JsonSerializer.fromJson2(AppConfiguration.class, raw);
            return cfg.getLimitedStockQuantityThreshold();
        }
        return 0;
    }

    public final int getMinimumOrderAmount2() {
        String raw = preferences.getPreferences().getString("app-configuration", null);
        if (raw != null) {
            AppConfiguration cfg = (AppConfiguration) JsonSerializer.fromJson2(AppConfiguration.class, raw);
            return cfg.getMinimumOrderAmount();
        }
        return 0;
    }

    public final boolean getIncludeDiscountInMinimumOrder2() {
        String raw = preferences.getPreferences().getString("app-configuration", null);
        if (raw != null) {
            AppConfiguration cfg = (AppConfiguration) JsonSerializer.fromJson2(AppConfiguration.class, raw);
            // A missing key yields false, the same as an explicit false in the stored
            // configuration.
            return cfg.getIncludeDiscountInMinimumOrder();
        }
        return false;
    }
}
