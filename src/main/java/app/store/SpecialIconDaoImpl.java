package app.store;

import android.database.Cursor;

import com.az.launcheralo.models.for_sql.Filter_SpecialIconServerModel;

import i2.v_2;
import i2.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes table_Filter_SpecialIconServerModel. Each method only wraps its SQL in a
 * Callable, so nothing reaches the database until that callable's call() runs.
 */
public final class SpecialIconDaoImpl implements SpecialIconDao {
    public final v_2 __db;
    public final i2.i_2 __insertAdapterOfFilter_SpecialIconServerModel;

    public SpecialIconDaoImpl(v_2 database) {
        this.__db = database;
        this.__insertAdapterOfFilter_SpecialIconServerModel = new i2.i_2(database) {
            // Index 1 is `lic` and index 2 is `pkg`, following the column list in e(). Reordering
            // either side breaks the mapping. A null field takes the v branch at the same index.
            public void l(o2.m_2 statement, Filter_SpecialIconServerModel model) {
                String linkIco = model.linkIco;
                if (linkIco == null) {
                    statement.v(1);
                } else {
                    statement.s(1, linkIco);
                }
                String packageApp = model.packageApp;
                if (packageApp == null) {
                    statement.v(2);
                } else {
                    statement.s(2, packageApp);
                }
            }

            @Override
            public String e() {
                // OR IGNORE makes SQLite skip a row that would violate a table constraint instead
                // of failing the statement. A duplicate in insertAll keeps the stored row rather
                // than replacing it.
                return "INSERT OR IGNORE INTO `table_Filter_SpecialIconServerModel` (`lic`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void i(o2.m_2 statement, Object entity) {
                l(statement, (Filter_SpecialIconServerModel) entity);
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    public static v_2 getDatabase(SpecialIconDaoImpl specialIconDaoImpl) {
        return specialIconDaoImpl.__db;
    }

    public static i2.i_2 getInsertAdapter(SpecialIconDaoImpl specialIconDaoImpl) {
        return specialIconDaoImpl.__insertAdapterOfFilter_SpecialIconServerModel;
    }

    @Override
    public fb.a_2 deleteByPackages(String... packages) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                StringBuilder builder = l2.d_2.b();
                builder.append("DELETE FROM table_Filter_SpecialIconServerModel where pkg in (");
                // packages is read when call() runs, not when deleteByPackages is called, so
                // changes to the array before then reach the query.
                int length = packages.length;
                l2.d_2.a(builder, length);
                builder.append(")");
                o2.m_2 statement = SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).f(builder.toString());
                // Binding runs from 1 up to packages.length, so the count given to l2.d_2.a must
                // equal length. For example, three packages bind 1, 2 and 3.
                int index = 1;
                for (String packageName : packages) {
                    // A null entry binds NULL, and `pkg IN (NULL)` is never true, so it deletes
                    // nothing.
                    if (packageName == null) {
                        statement.v(index);
                    } else {
                        statement.s(index, packageName);
                    }
                    index++;
                }
                // The statement is built and bound before e(). i() sits in finally, so it runs
                // even when t() or A() throws. A() is reached only if t() returned.
                SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).e();
                try {
                    statement.t();
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).A();
                    return null;
                } finally {
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).i();
                }
            }
        });
    }

    @Override
    public fb.k_2 getAll() {
        // The query has no placeholders, matching the 0 passed with it.
        y_2 statement = y_2.f("SELECT * FROM table_Filter_SpecialIconServerModel", 0);
        return k2.f_2.e(this.__db, false, new String[]{"table_Filter_SpecialIconServerModel"}, new Callable<List>() {
            // Every call() reuses this one captured statement, so B() is left until finalize, when
            // the callable can no longer be called.
            @Override
            public void finalize() {
                statement.B();
            }

            @Override
            public List call() {
                Cursor cursor = l2.b_2.b(SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this), statement, false, null);
                try {
                    // Indexes are looked up by column name once, before the loop, so the loop does
                    // not depend on the column order of SELECT *.
                    int linkIcoIndex = l2.a_2.e(cursor, "lic");
                    int packageIndex = l2.a_2.e(cursor, "pkg");
                    // Presized to the row count, so adding rows never grows the list.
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
    public fb.k_2 getByPackages(String... packages) {
        StringBuilder builder = l2.d_2.b();
        builder.append("SELECT * FROM table_Filter_SpecialIconServerModel where pkg in (");
        int length = packages.length;
        l2.d_2.a(builder, length);
        builder.append(")");
        // Bound here, when getByPackages is called, so later changes to packages do not affect the
        // query. The count passed is length, the same as the highest index bound below.
        y_2 statement = y_2.f(builder.toString(), length + 0);
        int index = 1;
        for (String packageName : packages) {
            if (packageName == null) {
                statement.v(index);
            } else {
                statement.s(index, packageName);
            }
            index++;
        }
        return k2.f_2.e(this.__db, false, new String[]{"table_Filter_SpecialIconServerModel"}, new Callable<List>() {
            @Override
            public void finalize() {
                statement.B();
            }

            @Override
            public List call() {
                Cursor cursor = l2.b_2.b(SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this), statement, false, null);
                try {
                    int linkIcoIndex = l2.a_2.e(cursor, "lic");
                    int packageIndex = l2.a_2.e(cursor, "pkg");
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
    public fb.a_2 insertAll(List list) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).e();
                try {
                    // j(list) runs after e(). If it throws, A() is skipped, and i() still runs
                    // from finally.
                    SpecialIconDaoImpl.getInsertAdapter(SpecialIconDaoImpl.this).j(list);
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).A();
                    return null;
                } finally {
                    SpecialIconDaoImpl.getDatabase(SpecialIconDaoImpl.this).i();
                }
            }
        });
    }
}
