/*
 * Declares the queries on the table of hidden app packages.
 */
package app.store;

import com.az.launcheralo.models.for_sql.AppsHideModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Reads and writes table_AppsHideModel, the packages of hidden apps.
 */
public interface AppsHideDao {
    /**
     * Emits the stored rows, and again after each change to the table.
     */
    Flowable<List<AppsHideModel>> getAll();

    /**
     * Adds one hidden package.
     */
    Completable insert(AppsHideModel model);

    /**
     * Makes the stored hidden packages exactly the given list, in one transaction.
     */
    Completable replaceAll(List<AppsHideModel> list);
}
