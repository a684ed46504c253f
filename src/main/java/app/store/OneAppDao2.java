/*
 * Declares the app-list store: a reactive read of all rows, single and bulk inserts, and deletes
 * by package or of everything.
 */
package app.store;

import com.az.launcheralo.models.for_sql.OneAppModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface OneAppDao2 {
    Flowable getAll();

    Completable insert(OneAppModel oneAppModel);

    Completable insertAll(List list);

    Completable deleteByPackages(String... packages);

    Completable deleteAll();
}
