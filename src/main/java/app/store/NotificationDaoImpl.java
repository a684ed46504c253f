package app.store;

import android.database.Cursor;

import com.az.launcheralo.models.for_sql.IconNotification_V2Model;

import i2.b0_2;
import i2.v_2;
import i2.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes table_IconNotificationModel. The update below finds a row by key_id together
 * with packageName, so that pair is what identifies a notification here.
 */
public final class NotificationDaoImpl implements NotificationDao {
    public final b0_2 __deleteAllStatement;
    public final b0_2 __deleteByKeyStatement;
    public final v_2 __db;
    public final i2.j_2 __upsertAdapterOfIconNotification_V2Model;

    public NotificationDaoImpl(v_2 database) {
        this.__db = database;
        // Inserts a new row, or updates the row with the same key_id and packageName.
        this.__upsertAdapterOfIconNotification_V2Model = new i2.j_2(new i2.i_2(database) {
            public void l(o2.m_2 statement, IconNotification_V2Model model) {
                statement.I(1, model.currentTime);
                String bigText = model.str_BigText;
                if (bigText == null) {
                    statement.v(2);
                } else {
                    statement.s(2, bigText);
                }
                String keyId = model.str_KeyIdNotification;
                if (keyId == null) {
                    statement.v(3);
                } else {
                    statement.s(3, keyId);
                }
                String packageName = model.str_PackageName;
                if (packageName == null) {
                    statement.v(4);
                } else {
                    statement.s(4, packageName);
                }
                String subText = model.str_SubText;
                if (subText == null) {
                    statement.v(5);
                } else {
                    statement.s(5, subText);
                }
                String text = model.str_Text;
                if (text == null) {
                    statement.v(6);
                } else {
                    statement.s(6, text);
                }
                String title = model.str_Title;
                if (title == null) {
                    statement.v(7);
                } else {
                    statement.s(7, title);
                }
            }

            @Override
            public String e() {
                // No OR clause here, so a constraint conflict makes this statement fail instead of
                // skipping the row, unlike the OR IGNORE inserts in the other tables.
                return "INSERT INTO `table_IconNotificationModel` (`current_time`,`big_text`,`key_id`,`packageName`,`sub_text`,`text`,`title`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void i(o2.m_2 statement, Object entity) {
                l(statement, (IconNotification_V2Model) entity);
            }
        }, new i2.h_2(database) {
            // Indexes 1 to 7 set the same columns in the same order as the INSERT. Indexes 8 and 9
            // repeat key_id and packageName for the WHERE. The matched row therefore gets its key
            // columns rewritten with their own values.
            public void k(o2.m_2 statement, IconNotification_V2Model model) {
                statement.I(1, model.currentTime);
                String bigText = model.str_BigText;
                if (bigText == null) {
                    statement.v(2);
                } else {
                    statement.s(2, bigText);
                }
                String keyId = model.str_KeyIdNotification;
                if (keyId == null) {
                    statement.v(3);
                } else {
                    statement.s(3, keyId);
                }
                String packageName = model.str_PackageName;
                if (packageName == null) {
                    statement.v(4);
                } else {
                    statement.s(4, packageName);
                }
                String subText = model.str_SubText;
                if (subText == null) {
                    statement.v(5);
                } else {
                    statement.s(5, subText);
                }
                String text = model.str_Text;
                if (text == null) {
                    statement.v(6);
                } else {
                    statement.s(6, text);
                }
                String title = model.str_Title;
                if (title == null) {
                    statement.v(7);
                } else {
                    statement.s(7, title);
                }
                // A null key or package binds NULL, and `= NULL` is never true in SQL, so such a
                // model updates no row.
                String whereKeyId = model.str_KeyIdNotification;
                if (whereKeyId == null) {
                    statement.v(8);
                } else {
                    statement.s(8, whereKeyId);
                }
                String wherePackageName = model.str_PackageName;
                if (wherePackageName == null) {
                    statement.v(9);
                } else {
                    statement.s(9, wherePackageName);
                }
            }

            @Override
            public String e() {
                // That makes nine placeholders: seven SET values, then the two WHERE values.
                return "UPDATE `table_IconNotificationModel` SET `current_time` = ?,`big_text` = ?,`key_id` = ?,`packageName` = ?,`sub_text` = ?,`text` = ?,`title` = ? WHERE `key_id` = ? AND `packageName` = ?";
            }

            @Override
            public void i(o2.m_2 statement, Object entity) {
                k(statement, (IconNotification_V2Model) entity);
            }
        });
        this.__deleteAllStatement = new b0_2(database) {
            @Override
            public String e() {
                return "DELETE FROM table_IconNotificationModel";
            }
        };
        this.__deleteByKeyStatement = new b0_2(database) {
            @Override
            public String e() {
                // LIKE treats % and _ in the bound values as wildcards, and SQLite's LIKE ignores
                // ASCII case by default. This can delete more rows than an exact match would. A
                // NULL argument makes the condition NULL and deletes nothing.
                return "DELETE FROM table_IconNotificationModel where key_id LIKE ? and packageName like ?";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    public static b0_2 getDeleteAllStatement(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__deleteAllStatement;
    }

    public static v_2 getDatabase(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__db;
    }

    public static b0_2 getDeleteByKeyStatement(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__deleteByKeyStatement;
    }

    public static i2.j_2 getUpsertAdapter(NotificationDaoImpl notificationDaoImpl) {
        return notificationDaoImpl.__upsertAdapterOfIconNotification_V2Model;
    }

    @Override
    public fb.a_2 deleteAll() {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement comes from b() before e(). It goes back through h() in finally,
                // after i(), on every exit, including a throwing t().
                o2.m_2 statement = NotificationDaoImpl.getDeleteAllStatement(NotificationDaoImpl.this).b();
                NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).e();
                try {
                    statement.t();
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).A();
                    return null;
                } finally {
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).i();
                    NotificationDaoImpl.getDeleteAllStatement(NotificationDaoImpl.this).h(statement);
                }
            }
        });
    }

    @Override
    public fb.a_2 deleteByKeyAndPackage(String keyId, String packageName) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                // Bound before e(). Index 1 is key_id and index 2 is packageName, in the order of
                // the LIKE terms in the delete SQL.
                o2.m_2 statement = NotificationDaoImpl.getDeleteByKeyStatement(NotificationDaoImpl.this).b();
                if (keyId == null) {
                    statement.v(1);
                } else {
                    statement.s(1, keyId);
                }
                if (packageName == null) {
                    statement.v(2);
                } else {
                    statement.s(2, packageName);
                }
                NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).e();
                try {
                    statement.t();
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).A();
                    return null;
                } finally {
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).i();
                    NotificationDaoImpl.getDeleteByKeyStatement(NotificationDaoImpl.this).h(statement);
                }
            }
        });
    }

    @Override
    public fb.k_2 getAll() {
        // Newest first. Rows with equal current_time come back in no guaranteed order.
        y_2 statement = y_2.f("SELECT * FROM table_IconNotificationModel order by `current_time` desc", 0);
        return k2.f_2.e(this.__db, false, new String[]{"table_IconNotificationModel"}, new Callable<List>() {
            // The captured statement is reused by every call(), so B() waits until the callable
            // can no longer be called.
            @Override
            public void finalize() {
                statement.B();
            }

            @Override
            public List call() {
                Cursor cursor = l2.b_2.b(NotificationDaoImpl.getDatabase(NotificationDaoImpl.this), statement, false, null);
                try {
                    // Column indexes are looked up by name once, so the reads below do not depend
                    // on the column order of SELECT *.
                    int timeIndex = l2.a_2.e(cursor, "current_time");
                    int bigTextIndex = l2.a_2.e(cursor, "big_text");
                    int keyIdIndex = l2.a_2.e(cursor, "key_id");
                    int packageNameIndex = l2.a_2.e(cursor, "packageName");
                    int subTextIndex = l2.a_2.e(cursor, "sub_text");
                    int textIndex = l2.a_2.e(cursor, "text");
                    int titleIndex = l2.a_2.e(cursor, "title");
                    // Presized to the row count before the loop.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        IconNotification_V2Model iconNotification_V2Model = new IconNotification_V2Model();
                        iconNotification_V2Model.currentTime = cursor.getLong(timeIndex);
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
    public fb.a_2 insert(IconNotification_V2Model iconNotification_V2Model) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).e();
                try {
                    // c(model) runs after e(). A() is reached only when c returns, and i() runs on
                    // every exit.
                    NotificationDaoImpl.getUpsertAdapter(NotificationDaoImpl.this).c(iconNotification_V2Model);
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).A();
                    return null;
                } finally {
                    NotificationDaoImpl.getDatabase(NotificationDaoImpl.this).i();
                }
            }
        });
    }
}
