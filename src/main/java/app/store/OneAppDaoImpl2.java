/*
 * Implements OneAppDao2 for table_OneAppModel, a two-column table whose name_app and pkg_local
 * columns map to OneAppModel's nameApp and packageApp. Single models and lists both go through one
 * INSERT OR IGNORE adapter. Deletes use either a shared delete-all statement or SQL built per run
 * with one placeholder per package. Every write is a Completable that runs inside a transaction
 * when subscribed and rolls back if a step throws. getAll returns a Flowable that requeries the
 * table and rebuilds the model list each time Room sees the table change.
 */
package app.store;

import android.database.Cursor;

import com.az.launcheralo.models.for_sql.OneAppModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OneAppDaoImpl2 implements OneAppDao2 {
    /**
     * Compiled DELETE of all rows, acquired and released by deleteAll around each run.
     */
    public final SharedSQLiteStatement __deleteAllStatement;
    public final RoomDatabase __db;
    /**
     * Adapter that binds and runs the INSERT OR IGNORE for both insert and insertAll.
     */
    public final EntityInsertionAdapter __insertionAdapterOfOneAppModel;

    public OneAppDaoImpl2(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfOneAppModel = new EntityInsertionAdapter(database) {
            // Index 1 is `name_app` and index 2 is `pkg_local`, in the order of the column list in
            // createQuery(). A null field takes the bindNull branch at the same index.
            public void bind(SupportSQLiteStatement statement, OneAppModel oneAppModel) {
                String nameApp = oneAppModel.nameApp;
                if (nameApp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, nameApp);
                }
                String packageApp = oneAppModel.packageApp;
                if (packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageApp);
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would violate a uniqueness or other table constraint
                // is skipped without error. The stored row stays as it was, and the Completable
                // still completes.
                return "INSERT OR IGNORE INTO `table_OneAppModel` (`name_app`,`pkg_local`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (OneAppModel) entity);
            }
        };
        this.__deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_OneAppModel";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * These static accessors give the anonymous callables below access to this instance's fields.
     */
    public static RoomDatabase getDatabase(OneAppDaoImpl2 oneAppDaoImpl2) {
        return oneAppDaoImpl2.__db;
    }

    public static EntityInsertionAdapter getInsertAdapter(OneAppDaoImpl2 oneAppDaoImpl2) {
        return oneAppDaoImpl2.__insertionAdapterOfOneAppModel;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(OneAppDaoImpl2 oneAppDaoImpl2) {
        return oneAppDaoImpl2.__deleteAllStatement;
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Taken from acquire() before beginTransaction(), and returned through release() in finally after endTransaction(), even
                // when executeUpdateDelete() throws.
                SupportSQLiteStatement statement = OneAppDaoImpl2.getDeleteAllStatement(OneAppDaoImpl2.this).acquire();
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).setTransactionSuccessful();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).endTransaction();
                    OneAppDaoImpl2.getDeleteAllStatement(OneAppDaoImpl2.this).release(statement);
                }
            }
        });
    }

    @Override
    public Completable deleteByPackages(String... packages) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                StringBuilder builder = StringUtil.newStringBuilder();
                // For packages {"a", "b"} the builder produces "DELETE FROM table_OneAppModel
                // where pkg_local in (?,?)". With no packages it produces "in ()", which SQLite
                // accepts and which matches no row.
                builder.append("DELETE FROM table_OneAppModel where pkg_local in (");
                int length = packages.length;
                StringUtil.appendPlaceholders(builder, length);
                builder.append(")");
                SupportSQLiteStatement statement = OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).compileStatement(builder.toString());
                // Binding runs from 1 to packages.length, the count given to StringUtil.appendPlaceholders. For
                // example, two packages bind 1 and 2.
                int index = 1;
                for (String packageName : packages) {
                    if (packageName == null) {
                        // A null entry binds NULL. Because pkg_local in (NULL) is never true, that
                        // entry deletes nothing.
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, packageName);
                    }
                    index++;
                }
                // The statement is compiled and bound before beginTransaction(). endTransaction() runs from finally, and setTransactionSuccessful()
                // only after executeUpdateDelete() returns.
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).setTransactionSuccessful();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_OneAppModel", 0);
        return RxRoom.createFlowable(this.__db, false, new String[]{"table_OneAppModel"}, new Callable<List>() {
            // The statement is shared by every call(), so release() is deferred until the callable can
            // no longer be called.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List call() {
                // A new cursor is opened per run and closed in finally, even when mapping throws.
                Cursor cursor = DBUtil.query(OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this), statement, false, null);
                try {
                    // Columns are found by name, so a missing column throws before any row is
                    // read. An empty table yields an empty list.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_app");
                    int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg_local");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        OneAppModel oneAppModel = new OneAppModel();
                        if (cursor.isNull(nameIndex)) {
                            oneAppModel.nameApp = null;
                        } else {
                            oneAppModel.nameApp = cursor.getString(nameIndex);
                        }
                        if (cursor.isNull(packageIndex)) {
                            oneAppModel.packageApp = null;
                        } else {
                            oneAppModel.packageApp = cursor.getString(packageIndex);
                        }
                        arrayList.add(oneAppModel);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(OneAppModel oneAppModel) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).beginTransaction();
                try {
                    // insert handles the single model, and insert(Iterable) handles the list. Both run after beginTransaction() and
                    // before setTransactionSuccessful().
                    OneAppDaoImpl2.getInsertAdapter(OneAppDaoImpl2.this).insert(oneAppModel);
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).setTransactionSuccessful();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertAll(List list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).beginTransaction();
                try {
                    OneAppDaoImpl2.getInsertAdapter(OneAppDaoImpl2.this).insert(list);
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).setTransactionSuccessful();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).endTransaction();
                }
            }
        });
    }
}
