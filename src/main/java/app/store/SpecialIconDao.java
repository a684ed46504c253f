/*
 * Declares the special-icon store: bulk insert, reactive reads of all rows or chosen packages, and
 * deletes by package.
 */
package app.store;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface SpecialIconDao {

    Completable insertAll(List list);

    Flowable getAll();

    Flowable getByPackages(String... packages);

    Completable deleteByPackages(String... packages);
}
