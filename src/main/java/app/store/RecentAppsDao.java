package app.store;

import com.az.launcheralo.models.for_sql.RecentAppsModel;

public interface RecentAppsDao {
    /**
     * A model whose pkg is null never updates an existing row.
     */
    fb.a_2 insert(RecentAppsModel recentAppsModel);
}
