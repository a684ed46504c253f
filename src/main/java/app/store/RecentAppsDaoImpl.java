/*
 * Implements RecentAppsDao for table_RecentAppsModel, whose current_time and pkg columns map to
 * RecentAppsModel's currentTime and packageApp. The constructor prepares three holders: an INSERT
 * OR IGNORE adapter, a trimming DELETE that keeps the rows with the largest current_time values,
 * and an upsert adapter that pairs a plain INSERT with an UPDATE keyed on pkg. The interface's one
 * method, insert(), goes through the upsert adapter inside a transaction when its Completable is
 * subscribed.
 */
package app.store;

import com.az.launcheralo.models.for_sql.RecentAppsModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentAppsDaoImpl implements RecentAppsDao {
    public final SharedSQLiteStatement __deleteOldStatement;
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfRecentAppsModel;
    public final EntityUpsertionAdapter __upsertAdapterOfRecentAppsModel;

    public RecentAppsDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRecentAppsModel = new EntityInsertionAdapter(database) {
            // Binds current_time at index 1 and pkg at index 2. A null packageApp is bound as SQL
            // NULL.
            public void bind(SupportSQLiteStatement statement, RecentAppsModel recentAppsModel) {
                statement.bindLong(1, recentAppsModel.currentTime);
                String packageApp = recentAppsModel.packageApp;
                if (packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageApp);
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would break a table constraint is skipped without
                // error instead of replacing the stored one.
                return "INSERT OR IGNORE INTO `table_RecentAppsModel` (`current_time`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (RecentAppsModel) entity);
            }
        };
        // Keeps only the newest rows; the row limit is bound at index 1.
        this.__deleteOldStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Rows are kept by current_time value, not by row. With times 10, 20, 30 and 40
                // and a limit of 2, the rows at 10 and 20 are deleted. Any row that shares a kept
                // time also survives, so more rows than the limit can remain.
                return "DELETE FROM table_RecentAppsModel where `current_time` not in (select `current_time` from table_RecentAppsModel ORDER BY `current_time` DESC LIMIT ?)";
            }
        };
        // Inserts a new row, or updates the row with the same pkg.
        this.__upsertAdapterOfRecentAppsModel = new EntityUpsertionAdapter(new EntityInsertionAdapter(database) {
            public void bind(SupportSQLiteStatement statement, RecentAppsModel recentAppsModel) {
                statement.bindLong(1, recentAppsModel.currentTime);
                String packageApp = recentAppsModel.packageApp;
                if (packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageApp);
                }
            }

            @Override
            public String createQuery() {
                // Plain INSERT with no conflict clause. A clash on a unique key raises the
                // constraint error that makes the upsertion adapter fall back to the UPDATE below.
                return "INSERT INTO `table_RecentAppsModel` (`current_time`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (RecentAppsModel) entity);
            }
        }, new EntityDeletionOrUpdateAdapter(database) {
            // Binds three placeholders: 1 and 2 set current_time and pkg, and 3 repeats pkg for
            // the WHERE clause. The matched row keeps its pkg and only its time changes. A null
            // packageApp matches no row, since pkg = NULL is never true.
            public void bind(SupportSQLiteStatement statement, RecentAppsModel recentAppsModel) {
                statement.bindLong(1, recentAppsModel.currentTime);
                String packageApp = recentAppsModel.packageApp;
                if (packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageApp);
                }
                String wherePackageApp = recentAppsModel.packageApp;
                if (wherePackageApp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, wherePackageApp);
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE `table_RecentAppsModel` SET `current_time` = ?,`pkg` = ? WHERE `pkg` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (RecentAppsModel) entity);
            }
        });
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * These static accessors let the anonymous callable below reach this instance's fields.
     */
    public static RoomDatabase getDatabase(RecentAppsDaoImpl recentAppsDaoImpl) {
        return recentAppsDaoImpl.__db;
    }

    public static EntityUpsertionAdapter getUpsertAdapter(RecentAppsDaoImpl recentAppsDaoImpl) {
        return recentAppsDaoImpl.__upsertAdapterOfRecentAppsModel;
    }

    @Override
    public Completable insert(RecentAppsModel recentAppsModel) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // upsert(model) runs after beginTransaction(). setTransactionSuccessful() is reached only if upsert returns, and endTransaction() runs from
                // finally on every exit.
                RecentAppsDaoImpl.getDatabase(RecentAppsDaoImpl.this).beginTransaction();
                try {
                    RecentAppsDaoImpl.getUpsertAdapter(RecentAppsDaoImpl.this).upsert(recentAppsModel);
                    RecentAppsDaoImpl.getDatabase(RecentAppsDaoImpl.this).setTransactionSuccessful();
                    return null;
                } finally {
                    RecentAppsDaoImpl.getDatabase(RecentAppsDaoImpl.this).endTransaction();
                }
            }
        });
    }
}
