package app.store;

import android.database.Cursor;

import com.az.launcheralo.models.for_sql.OneAppModel;

import i2.b0_2;
import i2.v_2;
import i2.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes table_OneAppModel. Every method defers its SQL to a Callable, so nothing runs
 * until that callable's call() is invoked.
 */
public final class OneAppDaoImpl2 implements OneAppDao2 {
    public final b0_2 __deleteAllStatement;
    public final v_2 __db;
    public final i2.i_2 __insertionAdapterOfOneAppModel;

    public OneAppDaoImpl2(v_2 database) {
        this.__db = database;
        this.__insertionAdapterOfOneAppModel = new i2.i_2(database) {
            // Index 1 is `name_app` and index 2 is `pkg_local`, in the order of the column list in
            // e(). A null field takes the v branch at the same index.
            public void l(o2.m_2 statement, OneAppModel oneAppModel) {
                String nameApp = oneAppModel.nameApp;
                if (nameApp == null) {
                    statement.v(1);
                } else {
                    statement.s(1, nameApp);
                }
                String packageApp = oneAppModel.packageApp;
                if (packageApp == null) {
                    statement.v(2);
                } else {
                    statement.s(2, packageApp);
                }
            }

            @Override
            public String e() {
                // OR IGNORE skips a row that would violate a table constraint, so the stored row
                // is kept and no error is raised. insert and insertAll share this adapter, so both
                // behave this way.
                return "INSERT OR IGNORE INTO `table_OneAppModel` (`name_app`,`pkg_local`) VALUES (?,?)";
            }

            @Override
            public void i(o2.m_2 statement, Object entity) {
                l(statement, (OneAppModel) entity);
            }
        };
        this.__deleteAllStatement = new b0_2(database) {
            @Override
            public String e() {
                return "DELETE FROM table_OneAppModel";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    public static v_2 getDatabase(OneAppDaoImpl2 oneAppDaoImpl2) {
        return oneAppDaoImpl2.__db;
    }

    public static i2.i_2 getInsertAdapter(OneAppDaoImpl2 oneAppDaoImpl2) {
        return oneAppDaoImpl2.__insertionAdapterOfOneAppModel;
    }

    public static b0_2 getDeleteAllStatement(OneAppDaoImpl2 oneAppDaoImpl2) {
        return oneAppDaoImpl2.__deleteAllStatement;
    }

    @Override
    public fb.a_2 deleteAll() {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                // Taken from b() before e(), and returned through h() in finally after i(), even
                // when t() throws.
                o2.m_2 statement = OneAppDaoImpl2.getDeleteAllStatement(OneAppDaoImpl2.this).b();
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).e();
                try {
                    statement.t();
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).A();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).i();
                    OneAppDaoImpl2.getDeleteAllStatement(OneAppDaoImpl2.this).h(statement);
                }
            }
        });
    }

    @Override
    public fb.a_2 deleteByPackages(String... packages) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                StringBuilder builder = l2.d_2.b();
                builder.append("DELETE FROM table_OneAppModel where pkg_local in (");
                // packages is read when call() runs, so changes to the array before then reach the
                // query.
                int length = packages.length;
                l2.d_2.a(builder, length);
                builder.append(")");
                o2.m_2 statement = OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).f(builder.toString());
                // Binding runs from 1 to packages.length, the count given to l2.d_2.a. For
                // example, two packages bind 1 and 2.
                int index = 1;
                for (String packageName : packages) {
                    // A null entry binds NULL, which `pkg_local IN (...)` never matches.
                    if (packageName == null) {
                        statement.v(index);
                    } else {
                        statement.s(index, packageName);
                    }
                    index++;
                }
                // The statement is compiled and bound before e(). i() runs from finally, and A()
                // only after t() returns.
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).e();
                try {
                    statement.t();
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).A();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).i();
                }
            }
        });
    }

    @Override
    public fb.k_2 getAll() {
        // No placeholders, matching the 0 passed with the SQL.
        y_2 statement = y_2.f("SELECT * FROM table_OneAppModel", 0);
        return k2.f_2.e(this.__db, false, new String[]{"table_OneAppModel"}, new Callable<List>() {
            // The statement is shared by every call(), so B() is deferred until the callable can
            // no longer be called.
            @Override
            public void finalize() {
                statement.B();
            }

            @Override
            public List call() {
                Cursor cursor = l2.b_2.b(OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this), statement, false, null);
                try {
                    // Looked up by name once before the loop, independent of the column order of
                    // SELECT *.
                    int nameIndex = l2.a_2.e(cursor, "name_app");
                    int packageIndex = l2.a_2.e(cursor, "pkg_local");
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
                    // Closes the cursor even if a read throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public fb.a_2 insert(OneAppModel oneAppModel) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).e();
                try {
                    // k handles the single model, and j handles the list. Both run after e() and
                    // before A().
                    OneAppDaoImpl2.getInsertAdapter(OneAppDaoImpl2.this).k(oneAppModel);
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).A();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).i();
                }
            }
        });
    }

    @Override
    public fb.a_2 insertAll(List list) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).e();
                try {
                    OneAppDaoImpl2.getInsertAdapter(OneAppDaoImpl2.this).j(list);
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).A();
                    return null;
                } finally {
                    OneAppDaoImpl2.getDatabase(OneAppDaoImpl2.this).i();
                }
            }
        });
    }
}
