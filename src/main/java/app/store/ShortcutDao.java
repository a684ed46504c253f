package app.store;

import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ShortcutDao {

    fb.k_2 getAll();

    /**
     * Unlike getAll, this returns a plain List rather than fb.k_2.
     */
    List getAllSync();

    Single findByPackage(String packageName);

    fb.a_2 insert(SqlShortcut_V1Model shortcut);

    fb.a_2 insertAll(List shortcuts);

    fb.a_2 deleteByIds(Integer... ids);

    fb.a_2 deleteByPackages(String... packages);
}
