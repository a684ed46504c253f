/*
 * Declares the queries on the table of icon links keyed by package.
 */
package app.store;

import com.az.launcheralo.models.for_sql.Filter_IcoSeverModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Reads and writes table_Filter_IcoSeverModel, the icon links of installed packages.
 */
public interface FilterIconServerDao {
    Flowable<List<Filter_IcoSeverModel>> getAll();

    /**
     * Emits only the rows whose package is one of those given.
     */
    Flowable<List<Filter_IcoSeverModel>> getByPackages(String... packages);

    /**
     * Adds all given link rows at once.
     */
    Completable insertAll(List<Filter_IcoSeverModel> list);
}
