/*
 * Runs the hidden-package queries against a Room database: one prepared insert that ignores
 * conflicting rows, one shared delete-all statement, and a select exposed as a Flowable. Writes
 * are wrapped in Completables that do nothing until subscribed, and each runs inside a database
 * transaction. replaceAll combines the delete and the insert so the table is swapped for the new
 * list in one step.
 */
package app.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheralo.models.for_sql.AppsHideModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes table_AppsHideModel.
 */
public final class AppsHideDaoImpl implements AppsHideDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AppsHideModel> __insertionAdapterOfAppsHideModel;
    /**
     * Shared statement: acquire and release must always be paired, as replaceAll does in its
     * finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AppsHideDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAppsHideModel = new EntityInsertionAdapter<AppsHideModel>(database) {
            @Override
            protected String createQuery() {
                // OR IGNORE skips a row that would break a table constraint instead of failing the
                // whole call.
                return "INSERT OR IGNORE INTO `table_AppsHideModel` (`pkg_hide`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AppsHideModel model) {
                // A null package is stored as SQL NULL.
                if (model.packageApp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, model.packageApp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM table_AppsHideModel";
            }
        };
    }

    public static List<Class<?>> getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(AppsHideModel model) {
        // Nothing runs until the Completable is subscribed, and each subscription performs the
        // insert again on the subscribing thread.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAppsHideModel.insert(model);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable replaceAll(List<AppsHideModel> list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // Delete and insert share one transaction: if the insert throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the delete
                    // back. For example, stored a and b with a list of b and c leaves exactly b
                    // and c.
                    statement.executeUpdateDelete();
                    __insertionAdapterOfAppsHideModel.insert(list);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released after the transaction ends, even on failure, so the shared
                    // statement can be acquired again.
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        });
    }

    @Override
    public Flowable<List<AppsHideModel>> getAll() {
        // Acquired once per getAll call and reused for every emission; it is released only when
        // the callable is finalized.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_AppsHideModel", 0);
        // The callable runs again whenever table_AppsHideModel is invalidated, so subscribers
        // receive a fresh list after each write.
        return RxRoom.createFlowable(__db, false, new String[]{"table_AppsHideModel"}, new Callable<List<AppsHideModel>>() {
            @Override
            public List<AppsHideModel> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Throws if the pkg_hide column is absent from the result.
                    int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg_hide");
                    List<AppsHideModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new AppsHideModel(cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex)));
                    }
                    return list;
                } finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
