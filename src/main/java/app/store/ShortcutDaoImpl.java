/*
 * Runs the dock-shortcut queries against a Room database, where each row pairs a slot index with a
 * package. Reads come in three forms: a Flowable that re-emits on table changes, a blocking
 * getAllSync for the calling thread, and a Single that finds one row by package or fails. Writes
 * are deferred Completables; the two deletes build their IN lists at subscription time and compile
 * a new statement each run, while inserts share one prepared statement. readAll turns every cursor
 * into models and closes it.
 */
package app.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheralo.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes table_SqlShortcut_V1Model. Inserts replace the row of an occupied slot.
 */
public final class ShortcutDaoImpl implements ShortcutDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SqlShortcut_V1Model> __insertionAdapterOfSqlShortcut_V1Model;

    public ShortcutDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSqlShortcut_V1Model = new EntityInsertionAdapter<SqlShortcut_V1Model>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE removes a row that conflicts with the new one on a table constraint
                // and then inserts, so the call succeeds instead of failing.
                return "INSERT OR REPLACE INTO `table_SqlShortcut_V1Model` (`index_shortcut`,`pkg_shortcut`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SqlShortcut_V1Model model) {
                // The slot index is a primitive, so it is always bound as a number, never NULL.
                statement.bindLong(1, model.indexShortcut);
                if (model.pkgShortcut == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.pkgShortcut);
                }
            }
        };
    }

    public static List<Class<?>> getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<List<SqlShortcut_V1Model>> getAll() {
        // Reused for every emission and released only when the callable is finalized.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_SqlShortcut_V1Model", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"table_SqlShortcut_V1Model"}, new Callable<List<SqlShortcut_V1Model>>() {
            @Override
            public List<SqlShortcut_V1Model> call() {
                return readAll(DBUtil.query(__db, statement, false, null));
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public List<SqlShortcut_V1Model> getAllSync() {
        // Runs on the calling thread and returns at once; the query is released in finally, since
        // no Flowable keeps it.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_SqlShortcut_V1Model", 0);
        try {
            return readAll(DBUtil.query(__db, statement, false, null));
        } finally {
            statement.release();
        }
    }

    @Override
    public Single<SqlShortcut_V1Model> findByPackage(String packageName) {
        // LIMIT 1 keeps only one row even when several slots hold the same package.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_SqlShortcut_V1Model where pkg_shortcut = ? LIMIT 1", 1);
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        // The package is bound now; the query runs when the Single is subscribed.
        return Single.fromCallable(new Callable<SqlShortcut_V1Model>() {
            @Override
            public SqlShortcut_V1Model call() throws Exception {
                List<SqlShortcut_V1Model> list = readAll(DBUtil.query(__db, statement, false, null));
                // No match ends the Single with an error whose message carries the query text,
                // rather than emitting null.
                if (list.isEmpty()) {
                    throw new Exception("Query returned empty result set: " + statement.getSql());
                }
                return list.get(0);
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Completable insert(SqlShortcut_V1Model shortcut) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSqlShortcut_V1Model.insert(shortcut);
                    // Reached only after the insert succeeds; otherwise the transaction ends
                    // without a commit.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertAll(List shortcuts) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    // The raw list is cast unchecked; each element must be a SqlShortcut_V1Model
                    // for the bind to work.
                    __insertionAdapterOfSqlShortcut_V1Model.insert((List<SqlShortcut_V1Model>) shortcuts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteByIds(Integer... ids) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The SQL is built inside call, so each subscription compiles its own statement
                // sized to ids: ids 2 and 5 give in (?,?) bound to 2 and 5.
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM table_SqlShortcut_V1Model where index_shortcut in (");
                StringUtil.appendPlaceholders(builder, ids.length);
                builder.append(")");
                SupportSQLiteStatement statement = __db.compileStatement(builder.toString());
                int index = 1;
                for (Integer id : ids) {
                    if (id == null) {
                        // A null ID binds NULL, which matches no row in an IN list.
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, id);
                    }
                    index++;
                }
                // The statement is compiled and bound before the transaction begins; only the
                // delete itself runs inside it.
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteByPackages(String... packages) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Same pattern as deleteByIds, matching on pkg_shortcut: packages a and b give in
                // (?,?) and remove every slot holding either.
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM table_SqlShortcut_V1Model where pkg_shortcut in (");
                StringUtil.appendPlaceholders(builder, packages.length);
                builder.append(")");
                SupportSQLiteStatement statement = __db.compileStatement(builder.toString());
                int index = 1;
                for (String packageName : packages) {
                    if (packageName == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, packageName);
                    }
                    index++;
                }
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Shared by every read: column positions are found by name once, each row becomes a model, and
     * the cursor is closed even on failure.
     */
    private static List<SqlShortcut_V1Model> readAll(Cursor cursor) {
        try {
            int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_shortcut");
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg_shortcut");
            List<SqlShortcut_V1Model> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String pkgShortcut = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
                // The constructor takes the package first and the slot index second, the reverse
                // of the column order.
                list.add(new SqlShortcut_V1Model(pkgShortcut, cursor.getInt(indexIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
