/*
 * Implements NotificationDao on Room's SQLite layer for table_IconNotificationModel, whose seven
 * columns map one-to-one to IconNotification_V2Model fields. The constructor builds the statement
 * holders once: an upsert adapter that pairs an INSERT with an UPDATE keyed on key_id and
 * packageName, plus two shared DELETE statements. Each write returns a Completable that does
 * nothing until subscribed. It then runs its statement inside a database transaction that commits
 * only if no step throws. getAll returns a Flowable that reruns its SELECT whenever Room reports a
 * change to the table and maps each cursor row back into a model. The anonymous callables reach
 * this instance's fields through the static get* accessors.
 */
package app.store;

import android.database.Cursor;

import com.az.launcheralo.models.for_sql.IconNotification_V2Model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {
    /**
     * Compiled DELETE of every row, taking no arguments. deleteAll acquires it and releases it
     * around each run, so one compiled statement can serve repeated runs.
     */
    public final SharedSQLiteStatement __deleteAllStatement;
    /**
     * Compiled DELETE filtered by key_id and packageName. deleteByKeyAndPackage binds fresh
     * arguments into it on every run.
     */
    public final SharedSQLiteStatement __deleteByKeyStatement;
    /**
     * Database that every statement, transaction and query in this class runs against.
     */
    public final RoomDatabase __db;
    public final EntityUpsertionAdapter __upsertAdapterOfIconNotification_V2Model;

    /**
     * Only stores the database and builds the holders. The SQL each holder returns from
     * createQuery() is what runs later, when a method binds and executes it.
     */
    public NotificationDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Inserts a new row, or updates the row with the same key_id and packageName.
        this.__upsertAdapterOfIconNotification_V2Model = new EntityUpsertionAdapter(new EntityInsertionAdapter(database) {
            // Binds the seven INSERT placeholders in column order: current_time as a long, then
            // the six text fields. Each null field is bound as SQL NULL.
            public void bind(SupportSQLiteStatement statement, IconNotification_V2Model model) {
                statement.bindLong(1, model.currentTime);
                String bigText = model.str_BigText;
                if (bigText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bigText);
                }
                String keyId = model.str_KeyIdNotification;
                if (keyId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, keyId);
                }
                String packageName = model.str_PackageName;
                if (packageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, packageName);
                }
                String subText = model.str_SubText;
                if (subText == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, subText);
                }
                String text = model.str_Text;
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }
                String title = model.str_Title;
                if (title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, title);
                }
            }

            @Override
            public String createQuery() {
                // Plain INSERT with no conflict clause. A clash on a unique key raises a
                // constraint error, and the upsertion adapter answers that error by running the
                // UPDATE below.
                return "INSERT INTO `table_IconNotificationModel` (`current_time`,`big_text`,`key_id`,`packageName`,`sub_text`,`text`,`title`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (IconNotification_V2Model) entity);
            }
        }, new EntityDeletionOrUpdateAdapter(database) {
            // Binds nine placeholders. Indexes 1 to 7 set every column exactly as the INSERT does,
            // and 8 and 9 repeat key_id and packageName for the WHERE clause. The matched row
            // therefore keeps its key while its other five columns are overwritten.
            public void bind(SupportSQLiteStatement statement, IconNotification_V2Model model) {
                statement.bindLong(1, model.currentTime);
                String bigText = model.str_BigText;
                if (bigText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bigText);
                }
                String keyId = model.str_KeyIdNotification;
                if (keyId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, keyId);
                }
                String packageName = model.str_PackageName;
                if (packageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, packageName);
                }
                String subText = model.str_SubText;
                if (subText == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, subText);
                }
                String text = model.str_Text;
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }
                String title = model.str_Title;
                if (title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, title);
                }
                // In SQL, key_id = NULL is never true, so a model with a null key id updates no
                // row through this statement.
                String whereKeyId = model.str_KeyIdNotification;
                if (whereKeyId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, whereKeyId);
                }
                String wherePackageName = model.str_PackageName;
                if (wherePackageName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, wherePackageName);
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE `table_IconNotificationModel` SET `current_time` = ?,`big_text` = ?,`key_id` = ?,`packageName` = ?,`sub_text` = ?,`text` = ?,`title` = ? WHERE `key_id` = ? AND `packageName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (IconNotification_V2Model) entity);
            }
        });
        // Holds the unconditional delete that deleteAll runs. It binds nothing, so the statement
        // can be executed straight after acquire().
        this.__deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_IconNotificationModel";
            }
        };
        this.__deleteByKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With LIKE, % and _ inside either argument act as wildcards, and SQLite's
                // built-in LIKE ignores ASCII letter case. For example, a key of "a%" removes
                // every row whose key_id starts with a or A for that package. A NULL argument
                // makes the condition NULL, so nothing is removed.
                return "DELETE FROM table_IconNotificationModel where key_id LIKE ? and packageName like ?";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * These static accessors let the anonymous callables below read this instance's fields by
     * passing the outer object explicitly.
     */
    public static SharedSQLiteStatement getDeleteAllStatement(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__deleteAllStatement;
    }

    public static RoomDatabase getDatabase(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__db;
    }

    public static SharedSQLiteStatement getDeleteByKeyStatement(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__deleteByKeyStatement;
    }

    public static EntityUpsertionAdapter getUpsertAdapter(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__upsertAdapterOfIconNotification_V2Model;
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement comes from acquire() before beginTransaction(). It goes back through release() in finally,
                // after endTransaction(), on every exit, including a throwing executeUpdateDelete().
                SupportSQLiteStatement statement = NotificationDaoImpl.getDeleteAllStatement(NotificationDaoImpl.this).acquire();
                NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // If executeUpdateDelete() throws, this line is skipped and the
                    // endTransaction() in finally rolls the delete back, leaving the table as it
                    // was.
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).setTransactionSuccessful();
                    return null;
                } finally {
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).endTransaction();
                    NotificationDaoImpl.getDeleteAllStatement(NotificationDaoImpl.this).release(statement);
                }
            }
        });
    }

    @Override
    public Completable deleteByKeyAndPackage(String keyId, String packageName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Bound before beginTransaction(). Index 1 is key_id and index 2 is packageName, in the order of
                // the LIKE terms in the delete SQL.
                SupportSQLiteStatement statement = NotificationDaoImpl.getDeleteByKeyStatement(NotificationDaoImpl.this).acquire();
                if (keyId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyId);
                }
                if (packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, packageName);
                }
                NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).setTransactionSuccessful();
                    return null;
                } finally {
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).endTransaction();
                    NotificationDaoImpl.getDeleteByKeyStatement(NotificationDaoImpl.this).release(statement);
                }
            }
        });
    }

    @Override
    public Flowable getAll() {
        // The query binds no arguments. Ordering by current_time descending puts the newest rows
        // first: stored times 100, 300 and 200 come back as 300, 200, 100.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM table_IconNotificationModel order by `current_time` desc", 0);
        return RxRoom.createFlowable(this.__db, false, new String[]{"table_IconNotificationModel"}, new Callable<List>() {
            // The captured statement is reused by every call(), so release() waits until the callable
            // can no longer be called.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List call() {
                // Each run opens a new cursor over the same query. The finally block closes it
                // even when a column lookup or row mapping throws.
                Cursor cursor = DBUtil.query(NotificationDaoImpl.getDatabase(NotificationDaoImpl.this), statement, false, null);
                try {
                    // Column positions are looked up by name on each run, so the column order of
                    // SELECT * does not matter. A missing column throws before any row is read.
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_time");
                    int bigTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "big_text");
                    int keyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_id");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int subTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_text");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    // The cursor's row count presizes the list. An empty table yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        IconNotification_V2Model iconNotification_V2Model = new IconNotification_V2Model();
                        iconNotification_V2Model.currentTime = cursor.getLong(timeIndex);
                        // Each text column is tested with isNull first, so a SQL NULL becomes a
                        // null field rather than a string.
                        if (cursor.isNull(bigTextIndex)) {
                            iconNotification_V2Model.str_BigText = null;
                        } else {
                            iconNotification_V2Model.str_BigText = cursor.getString(bigTextIndex);
                        }
                        if (cursor.isNull(keyIdIndex)) {
                            iconNotification_V2Model.str_KeyIdNotification = null;
                        } else {
                            iconNotification_V2Model.str_KeyIdNotification = cursor.getString(keyIdIndex);
                        }
                        if (cursor.isNull(packageNameIndex)) {
                            iconNotification_V2Model.str_PackageName = null;
                        } else {
                            iconNotification_V2Model.str_PackageName = cursor.getString(packageNameIndex);
                        }
                        if (cursor.isNull(subTextIndex)) {
                            iconNotification_V2Model.str_SubText = null;
                        } else {
                            iconNotification_V2Model.str_SubText = cursor.getString(subTextIndex);
                        }
                        if (cursor.isNull(textIndex)) {
                            iconNotification_V2Model.str_Text = null;
                        } else {
                            iconNotification_V2Model.str_Text = cursor.getString(textIndex);
                        }
                        if (cursor.isNull(titleIndex)) {
                            iconNotification_V2Model.str_Title = null;
                        } else {
                            iconNotification_V2Model.str_Title = cursor.getString(titleIndex);
                        }
                        arrayList.add(iconNotification_V2Model);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(IconNotification_V2Model iconNotification_V2Model) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).beginTransaction();
                try {
                    // upsert(model) runs after beginTransaction(). setTransactionSuccessful() is reached only when upsert returns, and endTransaction() runs on
                    // every exit.
                    NotificationDaoImpl.getUpsertAdapter(NotificationDaoImpl.this).upsert(iconNotification_V2Model);
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).setTransactionSuccessful();
                    return null;
                } finally {
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).endTransaction();
                }
            }
        });
    }
}
