/*
 * Runs the icon-link queries against a Room database. Both reads build a query, hand it to a
 * Flowable that re-runs it whenever table_Filter_IcoSeverModel changes, and turn each cursor into
 * models through readAll, which also closes the cursor. insertAll writes a whole list through one
 * prepared insert inside a single transaction.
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

import com.az.launcheralo.models.for_sql.Filter_IcoSeverModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes table_Filter_IcoSeverModel.
 */
public final class FilterIconServerDaoImpl implements FilterIconServerDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Filter_IcoSeverModel> __insertionAdapterOfFilter_IcoSeverModel;

    public FilterIconServerDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFilter_IcoSeverModel = new EntityInsertionAdapter<Filter_IcoSeverModel>(database) {
            @Override
            protected String createQuery() {
                // The link binds to the first placeholder and the package to the second; OR IGNORE
                // drops rows that break a table constraint.
                return "INSERT OR IGNORE INTO `table_Filter_IcoSeverModel` (`lic`,`pkg`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Filter_IcoSeverModel model) {
                if (model.linkIco == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, model.linkIco);
                }
                if (model.packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.packageApp);
                }
            }
        };
    }

    public static List<Class<?>> getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertAll(List<Filter_IcoSeverModel> list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    // The whole list goes in one transaction, so a failing row rolls back the rows
                    // before it.
                    __insertionAdapterOfFilter_IcoSeverModel.insert(list);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable<List<Filter_IcoSeverModel>> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_Filter_IcoSeverModel", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"table_Filter_IcoSeverModel"}, new Callable<List<Filter_IcoSeverModel>>() {
            @Override
            public List<Filter_IcoSeverModel> call() {
                // readAll closes the cursor, so nothing here needs a finally block.
                return readAll(DBUtil.query(__db, statement, false, null));
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Filter_IcoSeverModel>> getByPackages(String... packages) {
        // Builds one placeholder per package: three packages give where pkg in (?,?,?).
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM table_Filter_IcoSeverModel where pkg in (");
        StringUtil.appendPlaceholders(builder, packages.length);
        builder.append(")");
        // The query is sized to the placeholder count, so positions 1 through packages.length can
        // be bound.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), packages.length);
        int index = 1;
        // Values are bound now, once; every later re-run of the Flowable reuses these same
        // packages.
        for (String packageName : packages) {
            if (packageName == null) {
                // A null entry binds NULL, which never matches in an IN list, so it adds no rows.
                statement.bindNull(index);
            } else {
                statement.bindString(index, packageName);
            }
            index++;
        }
        return RxRoom.createFlowable(__db, false, new String[]{"table_Filter_IcoSeverModel"}, new Callable<List<Filter_IcoSeverModel>>() {
            @Override
            public List<Filter_IcoSeverModel> call() {
                return readAll(DBUtil.query(__db, statement, false, null));
            }

            @Override
            protected void finalize() {
                // Releases the query with its bound packages only when the callable is collected.
                statement.release();
            }
        });
    }

    /**
     * Shared by both reads: maps each row to a model and always closes the cursor.
     */
    private static List<Filter_IcoSeverModel> readAll(Cursor cursor) {
        try {
            // Column lookups by name throw if the result lacks lic or pkg.
            int linkIcoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lic");
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            List<Filter_IcoSeverModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String linkIco = cursor.isNull(linkIcoIndex) ? null : cursor.getString(linkIcoIndex);
                String packageApp = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
                // Constructor order is link then package, matching the column order.
                list.add(new Filter_IcoSeverModel(linkIco, packageApp));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
