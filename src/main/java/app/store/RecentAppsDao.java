/*
 * Declares one operation: a deferred insert of a RecentAppsModel row.
 */
package app.store;

import com.az.launcheralo.models.for_sql.RecentAppsModel;

import io.reactivex.rxjava3.core.Completable;

public interface RecentAppsDao {
    Completable insert(RecentAppsModel recentAppsModel);
}
