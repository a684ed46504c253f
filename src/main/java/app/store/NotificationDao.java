/*
 * Declares the notification store: a reactive read of all rows, one insert, and deletes of every
 * row or by key and package.
 */
package app.store;

import com.az.launcheralo.models.for_sql.IconNotification_V2Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

public interface NotificationDao {
    Flowable getAll();

    Completable insert(IconNotification_V2Model note);

    Completable deleteAll();

    Completable deleteByKeyAndPackage(String keyId, String packageName);
}
