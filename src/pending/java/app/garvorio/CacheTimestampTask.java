/*
 * A Task that, when run, executes a transaction on the owning fragment's category database. Only
 * when that call returns true does it record the cache time in preferences. Mode 0 stores just the
 * timestamp; any other mode stores the current language code first and then the timestamp. A false
 * result leaves both keys as they were.
 */
package app.garvorio;

import preferences.PreferencesStore;
import app.category.db.CategoryDao;
import tasks.Task;

public final class CacheTimestampTask implements Task {
    public final FeedbackFragment owner;
    public final int mode;

    public CacheTimestampTask(FeedbackFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                FeedbackFragment owner = this.owner;
                CategoryDao dao = owner.categoryDao;
                app.analytics3.StartupBlock block = new app.analytics3.StartupBlock(21);
                // The transaction result is cast to Boolean and unboxed, so a null result would
                // throw instead of skipping the writes.
                if ((Boolean) app.ui.util2.SharedHelpers.runInTransaction(dao.database, true, false, block)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    owner.preferences.putLong2(currentTimeMillis, "key_categories_cache_timestamp");
                    return;
                }
                return;
            }
            default: {
                FeedbackFragment owner = this.owner;
                CategoryDao dao = owner.categoryDao;
                app.analytics3.StartupBlock block = new app.analytics3.StartupBlock(21);
                if ((Boolean) app.ui.util2.SharedHelpers.runInTransaction(dao.database, true, false, block)) {
                    // The language is read when the task runs, so the saved code matches the
                    // language in use at that moment.
                    String languageCode = app.ui.membership.MembershipUiKt.getLanguageCode();
                    PreferencesStore preferences = owner.preferences;
                    preferences.putString2("key_categories_cache_language", languageCode);
                    long currentTimeMillis = System.currentTimeMillis();
                    preferences.putLong2(currentTimeMillis, "key_categories_cache_timestamp");
                }
                return;
            }
        }
    }
}
