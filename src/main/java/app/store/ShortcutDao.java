/*
 * Declares the shortcut store: reactive and blocking reads of all rows, a package lookup returning
 * a Single, and Completable inserts plus deletes by id or package.
 */
package app.store;

import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ShortcutDao {

    Flowable getAll();

    /**
     * Unlike getAll, this returns a plain List rather than Flowable.
     */
    List getAllSync();

    Single findByPackage(String packageName);

    Completable insert(SqlShortcut_V1Model shortcut);

    Completable insertAll(List shortcuts);

    Completable deleteByIds(Integer... ids);

    Completable deleteByPackages(String... packages);
}
