/*
 * Runs the package-category queries against a Room database. insertAll writes the whole list
 * through one prepared insert inside a single transaction, so either every row is written or none
 * is. getAll builds a Flowable whose callable reads every row into models and runs again after any
 * change to the table.
 */
package app.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheralo.models.for_sql.Filter_Categories_App_Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes table_Filter_Categories_App_Model.
 */
public final class FilterCategoriesAppDaoImpl implements FilterCategoriesAppDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Filter_Categories_App_Model> __insertionAdapterOfFilter_Categories_App_Model;

    public FilterCategoriesAppDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFilter_Categories_App_Model = new EntityInsertionAdapter<Filter_Categories_App_Model>(database) {
            @Override
            protected String createQuery() {
                // The category ID binds to the first placeholder and the package to the second; OR
                // IGNORE skips rows that break a table constraint.
                return "INSERT OR IGNORE INTO `table_Filter_Categories_App_Model` (`id_ct_parent`,`pkg`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Filter_Categories_App_Model model) {
                // Each null field is stored as SQL NULL rather than failing the bind.
                if (model.idCtPent == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, model.idCtPent);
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
    public Completable insertAll(List<Filter_Categories_App_Model> list) {
        // Deferred until subscription; each subscription inserts the list again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFilter_Categories_App_Model.insert(list);
                    // Only reached when every row was inserted; otherwise endTransaction rolls the
                    // batch back.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable<List<Filter_Categories_App_Model>> getAll() {
        // One query object serves every re-run of the Flowable and is released when its callable
        // is finalized.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_Filter_Categories_App_Model", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"table_Filter_Categories_App_Model"}, new Callable<List<Filter_Categories_App_Model>>() {
            @Override
            public List<Filter_Categories_App_Model> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop, and throw
                    // if a column is missing.
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_ct_parent");
                    int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
                    List<Filter_Categories_App_Model> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageApp = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
                        String idCtPent = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        // The constructor takes the package first and the category second, the
                        // reverse of the column order, so the two reads above are kept separate.
                        list.add(new Filter_Categories_App_Model(packageApp, idCtPent));
                    }
                    return list;
                } finally {
                    // Always closed, even when a read fails.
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
