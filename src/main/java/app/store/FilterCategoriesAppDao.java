/*
 * Declares the queries on the table that pairs packages with category IDs.
 */
package app.store;

import com.az.launcheralo.models.for_sql.Filter_Categories_App_Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Reads and writes table_Filter_Categories_App_Model, the categories of installed packages.
 */
public interface FilterCategoriesAppDao {
    /**
     * Emits every stored pair.
     */
    Flowable<List<Filter_Categories_App_Model>> getAll();

    /**
     * Adds all given pairs in one call.
     */
    Completable insertAll(List<Filter_Categories_App_Model> list);
}
