/*
 * Implements SpecialIconDao for table_Filter_SpecialIconServerModel, whose lic and pkg columns map
 * to Filter_SpecialIconServerModel's linkIco and packageApp. Bulk inserts go through one INSERT OR
 * IGNORE adapter. Reads and deletes filtered by package build SQL with one placeholder per
 * package. Writes are Completables that run inside a transaction when subscribed. Reads are
 * Flowables that requery the table and rebuild models through the two-argument constructor each
 * time Room sees it change. getAll and getByPackages use the same row mapping and differ only in
 * their SQL and bound arguments.
 */
package app.store;

import android.database.Cursor;

import com.az.launcheralo.models.for_sql.Filter_SpecialIconServerModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

public final class SpecialIconDaoImpl implements SpecialIconDao {
    public final RoomDatabase __db;
    /**
     * Adapter through which insertAll writes every list element.
     */
    public final EntityInsertionAdapter __insertAdapterOfFilter_SpecialIconServerModel;

    public SpecialIconDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfFilter_SpecialIconServerModel = new EntityInsertionAdapter(database) {
            // Index 1 is `lic` and index 2 is `pkg`, following the column list in createQuery(). Reordering
            // either side breaks the mapping. A null field takes the bindNull branch at the same index.
            public void bind(SupportSQLiteStatement statement, Filter_SpecialIconServerModel model) {
                String linkIco = model.linkIco;
                if (linkIco == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, linkIco);
                }
                String packageApp = model.packageApp;
                if (packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageApp);
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, an element that would break a table constraint is skipped
                // without error, and the rest of the list is still written.
                return "INSERT OR IGNORE INTO `table_Filter_SpecialIconServerModel` (`lic`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Filter_SpecialIconServerModel) entity);
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * These static accessors give the anonymous callables below access to this instance's fields.
     */
    public static RoomDatabase getDatabase(SpecialIconDaoImpl specialIconDaoImpl) {
        return specialIconDaoImpl.__db;
    }

    public static EntityInsertionAdapter getInsertAdapter(SpecialIconDaoImpl specialIconDaoImpl) {
        return specialIconDaoImpl.__insertAdapterOfFilter_SpecialIconServerModel;
    }

    @Override
    public Completable deleteByPackages(String... packages) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                StringBuilder builder = StringUtil.newStringBuilder();
                // For {"a", "b", "c"} the SQL becomes "DELETE FROM
                // table_Filter_SpecialIconServerModel where pkg in (?,?,?)". An empty array gives
                // "in ()", which SQLite accepts and which matches no row.
                builder.append("DELETE FROM table_Filter_SpecialIconServerModel where pkg in (");
                int length = packages.length;
                StringUtil.appendPlaceholders(builder, length);
                builder.append(")");
                SupportSQLiteStatement statement = SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).compileStatement(builder.toString());
                // Binding runs from 1 up to packages.length, so the count given to StringUtil.appendPlaceholders must
                // equal length. For example, three packages bind 1, 2 and 3.
                int index = 1;
                for (String packageName : packages) {
                    if (packageName == null) {
                        // A null entry binds NULL. Since pkg in (NULL) is never true, it deletes
                        // nothing.
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, packageName);
                    }
                    index++;
                }
                // The statement is built and bound before beginTransaction(). endTransaction() sits in finally, so it runs
                // even when executeUpdateDelete() or setTransactionSuccessful() throws. setTransactionSuccessful() is reached only if executeUpdateDelete() returned.
                SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).setTransactionSuccessful();
                    return null;
                } finally {
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_Filter_SpecialIconServerModel", 0);
        return RxRoom.createFlowable(this.__db, false, new String[]{"table_Filter_SpecialIconServerModel"}, new Callable<List>() {
            // Every call() reuses this one captured statement, so release() is left until finalize, when
            // the callable can no longer be called.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List call() {
                // Each run opens a new cursor and closes it in finally, even if mapping throws. A
                // missing lic or pkg column throws before any row is read.
                Cursor cursor = DBUtil.query(SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this), statement, false, null);
                try {
                    int linkIcoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lic");
                    int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Both values start as null and are read only when the column is not SQL
                        // NULL. They are then passed to the constructor with the lic value first.
                        String packageApp = null;
                        String linkIco = cursor.isNull(linkIcoIndex) ? null : cursor.getString(linkIcoIndex);
                        if (!cursor.isNull(packageIndex)) {
                            packageApp = cursor.getString(packageIndex);
                        }
                        arrayList.add(new Filter_SpecialIconServerModel(linkIco, packageApp));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable getByPackages(String... packages) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM table_Filter_SpecialIconServerModel where pkg in (");
        int length = packages.length;
        StringUtil.appendPlaceholders(builder, length);
        builder.append(")");
        // The declared argument count equals the number of placeholders appended above. For
        // example, two packages give "where pkg in (?,?)" with two slots, filled below as 1 and 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), length + 0);
        int index = 1;
        for (String packageName : packages) {
            if (packageName == null) {
                // A null entry binds NULL and matches no row. An empty array leaves "in ()", which
                // returns an empty list.
                statement.bindNull(index);
            } else {
                statement.bindString(index, packageName);
            }
            index++;
        }
        return RxRoom.createFlowable(this.__db, false, new String[]{"table_Filter_SpecialIconServerModel"}, new Callable<List>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List call() {
                Cursor cursor = DBUtil.query(SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this), statement, false, null);
                try {
                    int linkIcoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lic");
                    int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageApp = null;
                        String linkIco = cursor.isNull(linkIcoIndex) ? null : cursor.getString(linkIcoIndex);
                        if (!cursor.isNull(packageIndex)) {
                            packageApp = cursor.getString(packageIndex);
                        }
                        arrayList.add(new Filter_SpecialIconServerModel(linkIco, packageApp));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insertAll(List list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).beginTransaction();
                try {
                    // insert(list) runs after beginTransaction(). If it throws, setTransactionSuccessful() is skipped, and endTransaction() still runs
                    // from finally.
                    SpecialIconDaoImpl.getInsertAdapter(SpecialIconDaoImpl.this).insert(list);
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).setTransactionSuccessful();
                    return null;
                } finally {
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).endTransaction();
                }
            }
        });
    }
}
