package app.store;

import com.az.launcheralo.models.for_sql.RecentAppsModel;

import i2.b0_2;
import i2.v_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes table_RecentAppsModel. insert goes through the upsert adapter, whose update matches rows
 * by pkg.
 */
public final class RecentAppsDaoImpl implements RecentAppsDao {
    public final b0_2 __deleteOldStatement;
    public final v_2 __db;
    public final i2.i_2 __insertionAdapterOfRecentAppsModel;
    public final i2.j_2 __upsertAdapterOfRecentAppsModel;

    public RecentAppsDaoImpl(v_2 database) {
        this.__db = database;
        this.__insertionAdapterOfRecentAppsModel = new i2.i_2(database) {
            public void l(o2.m_2 statement, RecentAppsModel recentAppsModel) {
                statement.I(1, recentAppsModel.currentTime);
                String packageApp = recentAppsModel.packageApp;
                if (packageApp == null) {
                    statement.v(2);
                } else {
                    statement.s(2, packageApp);
                }
            }

            @Override
            public String e() {
                return "INSERT OR IGNORE INTO `table_RecentAppsModel` (`current_time`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void i(o2.m_2 statement, Object entity) {
                l(statement, (RecentAppsModel) entity);
            }
        };
        // Keeps only the newest rows; the row limit is bound at index 1.
        this.__deleteOldStatement = new b0_2(database) {
            @Override
            public String e() {
                return "DELETE FROM table_RecentAppsModel where `current_time` not in (select `current_time` from table_RecentAppsModel ORDER BY `current_time` DESC LIMIT ?)";
            }
        };
        // Inserts a new row, or updates the row with the same pkg.
        this.__upsertAdapterOfRecentAppsModel = new i2.j_2(new i2.i_2(database) {
            // Index 1 is current_time and index 2 is pkg, in the order of the INSERT column list.
            public void l(o2.m_2 statement, RecentAppsModel recentAppsModel) {
                statement.I(1, recentAppsModel.currentTime);
                String packageApp = recentAppsModel.packageApp;
                if (packageApp == null) {
                    statement.v(2);
                } else {
                    statement.s(2, packageApp);
                }
            }

            @Override
            public String e() {
                // No OR clause, so a constraint conflict fails this statement instead of skipping
                // the row.
                return "INSERT INTO `table_RecentAppsModel` (`current_time`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void i(o2.m_2 statement, Object entity) {
                l(statement, (RecentAppsModel) entity);
            }
        }, new i2.h_2(database) {
            // Indexes 1 and 2 fill the SET, and index 3 repeats pkg for the WHERE. A null pkg
            // binds NULL, and `pkg = NULL` matches no row.
            public void k(o2.m_2 statement, RecentAppsModel recentAppsModel) {
                statement.I(1, recentAppsModel.currentTime);
                String packageApp = recentAppsModel.packageApp;
                if (packageApp == null) {
                    statement.v(2);
                } else {
                    statement.s(2, packageApp);
                }
                String wherePackageApp = recentAppsModel.packageApp;
                if (wherePackageApp == null) {
                    statement.v(3);
                } else {
                    statement.s(3, wherePackageApp);
                }
            }

            @Override
            public String e() {
                // For example, a model with time 42 and pkg "a" sets current_time to 42 on the row
                // whose pkg is "a", leaving pkg as it was.
                return "UPDATE `table_RecentAppsModel` SET `current_time` = ?,`pkg` = ? WHERE `pkg` = ?";
            }

            @Override
            public void i(o2.m_2 statement, Object entity) {
                k(statement, (RecentAppsModel) entity);
            }
        });
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    public static v_2 getDatabase(RecentAppsDaoImpl recentAppsDaoImpl) {
        return recentAppsDaoImpl.__db;
    }

    public static i2.j_2 getUpsertAdapter(RecentAppsDaoImpl recentAppsDaoImpl) {
        return recentAppsDaoImpl.__upsertAdapterOfRecentAppsModel;
    }

    @Override
    public fb.a_2 insert(RecentAppsModel recentAppsModel) {
        return fb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() {
                // c(model) runs after e(). A() is reached only if c returns, and i() runs from
                // finally on every exit.
                RecentAppsDaoImpl.getDatabase(RecentAppsDaoImpl.this).e();
                try {
                    RecentAppsDaoImpl.getUpsertAdapter(RecentAppsDaoImpl.this).c(recentAppsModel);
                    RecentAppsDaoImpl.getDatabase(RecentAppsDaoImpl.this).A();
                    return null;
                } finally {
                    RecentAppsDaoImpl.getDatabase(RecentAppsDaoImpl.this).i();
                }
            }
        });
    }
}
