/*
 * Implements the launcher database on top of Room. createOpenHelper() builds a RoomOpenHelper
 * whose delegate creates eight tables at schema version 1, checks them column by column against
 * the file, and passes create, open and destructive-migration events to any registered callbacks.
 * createInvalidationTracker() registers the same eight tables for change tracking.
 * clearAllTables() empties them in one transaction, then checkpoints and vacuums the file. Each
 * DAO getter builds its implementation on its first call, passing in this database, and reuses
 * that object afterwards. Volatile fields and a lock on this make sure each implementation is
 * created only once.
 */
package com.az.launcheralo.data.room_sqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.store.AppsHideDao;
import app.store.AppsHideDaoImpl;
import app.store.FilterCategoriesAppDao;
import app.store.FilterCategoriesAppDaoImpl;
import app.store.FilterIconServerDao;
import app.store.FilterIconServerDaoImpl;
import app.store.NotificationDao;
import app.store.NotificationDaoImpl;
import app.store.OneAppDao2;
import app.store.OneAppDaoImpl2;
import app.store.RecentAppsDao;
import app.store.RecentAppsDaoImpl;
import app.store.ShortcutDao;
import app.store.ShortcutDaoImpl;
import app.store.SpecialIconDao;
import app.store.SpecialIconDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field below stays null until its getter is first called, and then holds one
 * implementation object for the life of this database.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
    /**
     * Volatile, so the unlocked read in oneAppDao() sees the reference only after it is fully
     * assigned; the other seven fields serve their getters the same way.
     */
    public volatile OneAppDao2 _oneAppDao;

    public volatile NotificationDao _iconNotificationDao;

    public volatile AppsHideDao _appsHideDao;

    public volatile FilterIconServerDao _filterIconServerDao;

    public volatile SpecialIconDao _filterSpecialIconDao;

    public volatile FilterCategoriesAppDao _filterCategoriesAppDao;

    public volatile RecentAppsDao _recentAppsDao;

    public volatile ShortcutDao _sqlShortcutDao;

    /**
     * Called by Room while the database is built. The returned helper opens the file named in
     * configuration and sends create, open, migrate and validate events to the inline delegate.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The hooks below share one schema. createAllTables() creates eight tables, dropAllTables() drops the same eight,
        // and onValidateSchema() expects their exact columns and keys. A table added or changed in one of them
        // must be changed in all three, and in the table list returned by the outer createInvalidationTracker().
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs when the file is first created. IF NOT EXISTS keeps each statement harmless if
            // its table is already present, and the delegate's version argument 1 is the schema
            // version these tables stand for.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // pkg_local alone is the key, so a second row with the same pkg_local conflicts
                // with the existing row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_OneAppModel` (`name_app` TEXT NOT NULL, `pkg_local` TEXT NOT NULL, PRIMARY KEY(`pkg_local`))");
                // The key pair (key_id, packageName) lets one key_id appear under different
                // packages; for example ('k1','a') and ('k1','b') are two rows. big_text,
                // sub_text, text and title may be NULL, while the other columns may not.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_IconNotificationModel` (`current_time` INTEGER NOT NULL, `big_text` TEXT, `key_id` TEXT NOT NULL, `packageName` TEXT NOT NULL, `sub_text` TEXT, `text` TEXT, `title` TEXT, PRIMARY KEY(`key_id`, `packageName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_AppsHideModel` (`pkg_hide` TEXT NOT NULL, PRIMARY KEY(`pkg_hide`))");
                // This table and the next share one layout: a row is the pair (lic, pkg), so one
                // pkg may be paired with several lic values and one lic with several pkg values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_IcoSeverModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_SpecialIconServerModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
                // The key order here is pkg, then id_ct_parent, and the check in onValidateSchema() expects that
                // same order.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_Categories_App_Model` (`id_ct_parent` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`, `id_ct_parent`))");
                // One row per pkg, each with an INTEGER current_time; a second row for the same
                // package conflicts with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_RecentAppsModel` (`current_time` INTEGER NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`))");
                // Keyed by index_shortcut rather than by package, so one pkg_shortcut may sit
                // under several indexes, but each index holds one package.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_SqlShortcut_V1Model` (`index_shortcut` INTEGER NOT NULL, `pkg_shortcut` TEXT NOT NULL, PRIMARY KEY(`index_shortcut`))");
                // room_master_table stores, at id 42, the same identity hash that is passed first
                // to the RoomOpenHelper constructor. Room compares the two on open to detect a
                // file whose schema does not match this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f01818682ab36fb45dd68ba4c2fde1f4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops exactly the eight tables createAllTables() creates; room_master_table is not dropped
                // here.
                _db.execSQL("DROP TABLE IF EXISTS `table_OneAppModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_IconNotificationModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_AppsHideModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_Filter_IcoSeverModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_Filter_SpecialIconServerModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_Filter_Categories_App_Model`");
                _db.execSQL("DROP TABLE IF EXISTS `table_RecentAppsModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_SqlShortcut_V1Model`");
                // Entries of mCallbacks are given onDestructiveMigration(_db) only after every table is gone. When mCallbacks is null,
                // nothing further runs.
                if (MyRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables() on a newly created file.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // This runs only the loop over mCallbacks, so a null mCallbacks makes the whole hook a no-op.
                if (MyRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase receives _db before internalInitInvalidationTracker(_db) and the mCallbacks loop run, so it already holds this
                // connection while they execute.
                MyRoomDatabase_Impl.this.mDatabase = _db;
                // Sets up the invalidation tracker on this connection so that later writes to the
                // eight tables can be reported to observers.
                MyRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MyRoomDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Empty: no extra step runs once a migration has finished.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers from _db before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Returns true only when all eight tables match. A false result makes Room's open
            // helper fail with the message built here instead of opening the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTableOneAppModel = new HashMap<String, TableInfo.Column>(2);
                // TableInfo.Column takes the name, the type affinity, the NOT NULL flag and the
                // position in the primary key (0 means not part of it), then a default value and a
                // source marker. Here name_app is NOT NULL and outside the key, and pkg_local is
                // key column 1.
                _columnsTableOneAppModel.put("name_app", new TableInfo.Column("name_app", "TEXT", true, 0, null, 1));
                _columnsTableOneAppModel.put("pkg_local", new TableInfo.Column("pkg_local", "TEXT", true, 1, null, 1));
                // The sets are empty because none of the CREATE statements declares a foreign key
                // or index; a table that gained either would no longer equal its expected
                // TableInfo.
                final HashSet _foreignKeysTableOneAppModel = new HashSet<>(0);
                final HashSet _indicesTableOneAppModel = new HashSet<>(0);
                final TableInfo _infoTableOneAppModel = new TableInfo("table_OneAppModel", _columnsTableOneAppModel, _foreignKeysTableOneAppModel, _indicesTableOneAppModel);
                final TableInfo _existingTableOneAppModel = TableInfo.read(_db, "table_OneAppModel");
                // Each table is compared with what TableInfo.read reads from _db. The first mismatch
                // returns false with a message showing both the expected and found layouts, and
                // the remaining tables go unchecked.
                if (!_infoTableOneAppModel.equals(_existingTableOneAppModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_OneAppModel(com.az.launcheralo.models.for_sql.OneAppModel).\n"
                            + " Expected:\n" + _infoTableOneAppModel + "\n"
                            + " Found:\n" + _existingTableOneAppModel);
                }
                final HashMap<String, TableInfo.Column> _columnsTableIconNotificationModel = new HashMap<String, TableInfo.Column>(7);
                _columnsTableIconNotificationModel.put("current_time", new TableInfo.Column("current_time", "INTEGER", true, 0, null, 1));
                _columnsTableIconNotificationModel.put("big_text", new TableInfo.Column("big_text", "TEXT", false, 0, null, 1));
                // key_id is key column 1 and packageName key column 2, the order that PRIMARY
                // KEY(key_id, packageName) gives them in createAllTables(); swapping these numbers
                // would make this check fail.
                _columnsTableIconNotificationModel.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 1, null, 1));
                _columnsTableIconNotificationModel.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, 1));
                _columnsTableIconNotificationModel.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0, null, 1));
                _columnsTableIconNotificationModel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsTableIconNotificationModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysTableIconNotificationModel = new HashSet<>(0);
                final HashSet _indicesTableIconNotificationModel = new HashSet<>(0);
                final TableInfo _infoTableIconNotificationModel = new TableInfo("table_IconNotificationModel", _columnsTableIconNotificationModel, _foreignKeysTableIconNotificationModel, _indicesTableIconNotificationModel);
                final TableInfo _existingTableIconNotificationModel = TableInfo.read(_db, "table_IconNotificationModel");
                if (!_infoTableIconNotificationModel.equals(_existingTableIconNotificationModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_IconNotificationModel(com.az.launcheralo.models.for_sql.IconNotification_V2Model).\n"
                            + " Expected:\n" + _infoTableIconNotificationModel + "\n"
                            + " Found:\n" + _existingTableIconNotificationModel);
                }
                final HashMap<String, TableInfo.Column> _columnsTableAppsHideModel = new HashMap<String, TableInfo.Column>(1);
                _columnsTableAppsHideModel.put("pkg_hide", new TableInfo.Column("pkg_hide", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTableAppsHideModel = new HashSet<>(0);
                final HashSet _indicesTableAppsHideModel = new HashSet<>(0);
                final TableInfo _infoTableAppsHideModel = new TableInfo("table_AppsHideModel", _columnsTableAppsHideModel, _foreignKeysTableAppsHideModel, _indicesTableAppsHideModel);
                final TableInfo _existingTableAppsHideModel = TableInfo.read(_db, "table_AppsHideModel");
                if (!_infoTableAppsHideModel.equals(_existingTableAppsHideModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_AppsHideModel(com.az.launcheralo.models.for_sql.AppsHideModel).\n"
                            + " Expected:\n" + _infoTableAppsHideModel + "\n"
                            + " Found:\n" + _existingTableAppsHideModel);
                }
                final HashMap<String, TableInfo.Column> _columnsTableFilterIcoSeverModel = new HashMap<String, TableInfo.Column>(2);
                // lic is key column 1 and pkg key column 2; the same layout is checked again for
                // table_Filter_SpecialIconServerModel below.
                _columnsTableFilterIcoSeverModel.put("lic", new TableInfo.Column("lic", "TEXT", true, 1, null, 1));
                _columnsTableFilterIcoSeverModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 2, null, 1));
                final HashSet _foreignKeysTableFilterIcoSeverModel = new HashSet<>(0);
                final HashSet _indicesTableFilterIcoSeverModel = new HashSet<>(0);
                final TableInfo _infoTableFilterIcoSeverModel = new TableInfo("table_Filter_IcoSeverModel", _columnsTableFilterIcoSeverModel, _foreignKeysTableFilterIcoSeverModel, _indicesTableFilterIcoSeverModel);
                final TableInfo _existingTableFilterIcoSeverModel = TableInfo.read(_db, "table_Filter_IcoSeverModel");
                if (!_infoTableFilterIcoSeverModel.equals(_existingTableFilterIcoSeverModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_Filter_IcoSeverModel(com.az.launcheralo.models.for_sql.Filter_IcoSeverModel).\n"
                            + " Expected:\n" + _infoTableFilterIcoSeverModel + "\n"
                            + " Found:\n" + _existingTableFilterIcoSeverModel);
                }
                final HashMap<String, TableInfo.Column> _columnsTableFilterSpecialIconServerModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTableFilterSpecialIconServerModel.put("lic", new TableInfo.Column("lic", "TEXT", true, 1, null, 1));
                _columnsTableFilterSpecialIconServerModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 2, null, 1));
                final HashSet _foreignKeysTableFilterSpecialIconServerModel = new HashSet<>(0);
                final HashSet _indicesTableFilterSpecialIconServerModel = new HashSet<>(0);
                final TableInfo _infoTableFilterSpecialIconServerModel = new TableInfo("table_Filter_SpecialIconServerModel", _columnsTableFilterSpecialIconServerModel, _foreignKeysTableFilterSpecialIconServerModel, _indicesTableFilterSpecialIconServerModel);
                final TableInfo _existingTableFilterSpecialIconServerModel = TableInfo.read(_db, "table_Filter_SpecialIconServerModel");
                if (!_infoTableFilterSpecialIconServerModel.equals(_existingTableFilterSpecialIconServerModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_Filter_SpecialIconServerModel(com.az.launcheralo.models.for_sql.Filter_SpecialIconServerModel).\n"
                            + " Expected:\n" + _infoTableFilterSpecialIconServerModel + "\n"
                            + " Found:\n" + _existingTableFilterSpecialIconServerModel);
                }
                final HashMap<String, TableInfo.Column> _columnsTableFilterCategoriesAppModel = new HashMap<String, TableInfo.Column>(2);
                // id_ct_parent goes into the map first but is key column 2, while pkg is key
                // column 1. Only the positions are compared, not the order of insertion into the
                // map.
                _columnsTableFilterCategoriesAppModel.put("id_ct_parent", new TableInfo.Column("id_ct_parent", "TEXT", true, 2, null, 1));
                _columnsTableFilterCategoriesAppModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTableFilterCategoriesAppModel = new HashSet<>(0);
                final HashSet _indicesTableFilterCategoriesAppModel = new HashSet<>(0);
                final TableInfo _infoTableFilterCategoriesAppModel = new TableInfo("table_Filter_Categories_App_Model", _columnsTableFilterCategoriesAppModel, _foreignKeysTableFilterCategoriesAppModel, _indicesTableFilterCategoriesAppModel);
                final TableInfo _existingTableFilterCategoriesAppModel = TableInfo.read(_db, "table_Filter_Categories_App_Model");
                if (!_infoTableFilterCategoriesAppModel.equals(_existingTableFilterCategoriesAppModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_Filter_Categories_App_Model(com.az.launcheralo.models.for_sql.Filter_Categories_App_Model).\n"
                            + " Expected:\n" + _infoTableFilterCategoriesAppModel + "\n"
                            + " Found:\n" + _existingTableFilterCategoriesAppModel);
                }
                final HashMap<String, TableInfo.Column> _columnsTableRecentAppsModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTableRecentAppsModel.put("current_time", new TableInfo.Column("current_time", "INTEGER", true, 0, null, 1));
                _columnsTableRecentAppsModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTableRecentAppsModel = new HashSet<>(0);
                final HashSet _indicesTableRecentAppsModel = new HashSet<>(0);
                final TableInfo _infoTableRecentAppsModel = new TableInfo("table_RecentAppsModel", _columnsTableRecentAppsModel, _foreignKeysTableRecentAppsModel, _indicesTableRecentAppsModel);
                final TableInfo _existingTableRecentAppsModel = TableInfo.read(_db, "table_RecentAppsModel");
                if (!_infoTableRecentAppsModel.equals(_existingTableRecentAppsModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_RecentAppsModel(com.az.launcheralo.models.for_sql.RecentAppsModel).\n"
                            + " Expected:\n" + _infoTableRecentAppsModel + "\n"
                            + " Found:\n" + _existingTableRecentAppsModel);
                }
                final HashMap<String, TableInfo.Column> _columnsTableSqlShortcutV1Model = new HashMap<String, TableInfo.Column>(2);
                // index_shortcut is the INTEGER key column 1. pkg_shortcut has position 0, so it
                // is NOT NULL but outside the key.
                _columnsTableSqlShortcutV1Model.put("index_shortcut", new TableInfo.Column("index_shortcut", "INTEGER", true, 1, null, 1));
                _columnsTableSqlShortcutV1Model.put("pkg_shortcut", new TableInfo.Column("pkg_shortcut", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysTableSqlShortcutV1Model = new HashSet<>(0);
                final HashSet _indicesTableSqlShortcutV1Model = new HashSet<>(0);
                final TableInfo _infoTableSqlShortcutV1Model = new TableInfo("table_SqlShortcut_V1Model", _columnsTableSqlShortcutV1Model, _foreignKeysTableSqlShortcutV1Model, _indicesTableSqlShortcutV1Model);
                final TableInfo _existingTableSqlShortcutV1Model = TableInfo.read(_db, "table_SqlShortcut_V1Model");
                if (!_infoTableSqlShortcutV1Model.equals(_existingTableSqlShortcutV1Model)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_SqlShortcut_V1Model(com.az.launcheralo.models.for_sql.SqlShortcut_V1Model).\n"
                            + " Expected:\n" + _infoTableSqlShortcutV1Model + "\n"
                            + " Found:\n" + _existingTableSqlShortcutV1Model);
                }
                // Reached only when all eight comparisons have succeeded.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f01818682ab36fb45dd68ba4c2fde1f4", "f4643bdfde6f84deb6fc0f224c5ced22");
        // _openCallback is the only object passed on that carries the schema. The helper built by
        // configuration.sqliteOpenHelperFactory reaches the create, drop and check steps through it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The helper is returned unopened; the file is opened, and the delegate's hooks run, on
        // the first getWritableDatabase() or getReadableDatabase() call.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no view or shadow table is declared. The eight names that
        // follow are exactly the tables created in createAllTables(); room_master_table is left out.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_OneAppModel", "table_IconNotificationModel", "table_AppsHideModel", "table_Filter_IcoSeverModel", "table_Filter_SpecialIconServerModel", "table_Filter_Categories_App_Model", "table_RecentAppsModel", "table_SqlShortcut_V1Model");
    }

    /**
     * Deletes every row of the eight tables in one transaction; the tables themselves stay.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, which
        // MyRoomDatabase.getInstance() does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful() is skipped and endTransaction()
            // rolls back, so the eight tables are cleared together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_OneAppModel`");
            _db.execSQL("DELETE FROM `table_IconNotificationModel`");
            _db.execSQL("DELETE FROM `table_AppsHideModel`");
            _db.execSQL("DELETE FROM `table_Filter_IcoSeverModel`");
            _db.execSQL("DELETE FROM `table_Filter_SpecialIconServerModel`");
            _db.execSQL("DELETE FROM `table_Filter_Categories_App_Model`");
            _db.execSQL("DELETE FROM `table_RecentAppsModel`");
            _db.execSQL("DELETE FROM `table_SqlShortcut_V1Model`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A FULL checkpoint writes the write-ahead log back into the main file. VACUUM then
            // runs only when no transaction is open, since SQLite refuses VACUUM inside one, for
            // example when the caller has already opened an outer transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto-migrations are declared, so this list is empty, and the spec set returned below is
     * empty too.
     */
    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the eight DAO interfaces to the list returned by the static getEmptyList()
        // of its implementation; Room reads this map to learn which type converters each DAO
        // needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(OneAppDao2.class, OneAppDaoImpl2.getEmptyList());
        _typeConvertersMap.put(FilterCategoriesAppDao.class, FilterCategoriesAppDaoImpl.getEmptyList());
        _typeConvertersMap.put(AppsHideDao.class, AppsHideDaoImpl.getEmptyList());
        _typeConvertersMap.put(SpecialIconDao.class, SpecialIconDaoImpl.getEmptyList());
        _typeConvertersMap.put(FilterIconServerDao.class, FilterIconServerDaoImpl.getEmptyList());
        _typeConvertersMap.put(RecentAppsDao.class, RecentAppsDaoImpl.getEmptyList());
        _typeConvertersMap.put(ShortcutDao.class, ShortcutDaoImpl.getEmptyList());
        _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getEmptyList());
        return _typeConvertersMap;
    }

    /**
     * The unlocked read returns quickly once the field is set. The second null check inside the
     * lock stops two threads that both passed the first check from building two OneAppDaoImpl2
     * objects. The other seven getters follow the same pattern.
     */
    @Override
    public OneAppDao2 oneAppDao() {
        if (_oneAppDao != null) {
            return _oneAppDao;
        } else {
            // The lock is the database object itself, and all eight getters share it.
            synchronized(this) {
                if(_oneAppDao == null) {
                    _oneAppDao = new OneAppDaoImpl2(this);
                }
                return _oneAppDao;
            }
        }
    }

    @Override
    public NotificationDao iconNotificationDao() {
        // Same double-checked pattern as oneAppDao(), building a NotificationDaoImpl on the first
        // call.
        if (_iconNotificationDao != null) {
            return _iconNotificationDao;
        } else {
            synchronized(this) {
                if(_iconNotificationDao == null) {
                    _iconNotificationDao = new NotificationDaoImpl(this);
                }
                return _iconNotificationDao;
            }
        }
    }

    @Override
    public AppsHideDao appsHideDao() {
        if (_appsHideDao != null) {
            return _appsHideDao;
        } else {
            synchronized(this) {
                if(_appsHideDao == null) {
                    _appsHideDao = new AppsHideDaoImpl(this);
                }
                return _appsHideDao;
            }
        }
    }

    @Override
    public FilterIconServerDao filterIconServerDao() {
        if (_filterIconServerDao != null) {
            return _filterIconServerDao;
        } else {
            synchronized(this) {
                if(_filterIconServerDao == null) {
                    _filterIconServerDao = new FilterIconServerDaoImpl(this);
                }
                return _filterIconServerDao;
            }
        }
    }

    @Override
    public SpecialIconDao filterSpecialIconDao() {
        if (_filterSpecialIconDao != null) {
            return _filterSpecialIconDao;
        } else {
            synchronized(this) {
                if(_filterSpecialIconDao == null) {
                    _filterSpecialIconDao = new SpecialIconDaoImpl(this);
                }
                return _filterSpecialIconDao;
            }
        }
    }

    @Override
    public FilterCategoriesAppDao filterCategoriesAppDao() {
        if (_filterCategoriesAppDao != null) {
            return _filterCategoriesAppDao;
        } else {
            synchronized(this) {
                if(_filterCategoriesAppDao == null) {
                    _filterCategoriesAppDao = new FilterCategoriesAppDaoImpl(this);
                }
                return _filterCategoriesAppDao;
            }
        }
    }

    @Override
    public RecentAppsDao recentAppsDao() {
        if (_recentAppsDao != null) {
            return _recentAppsDao;
        } else {
            synchronized(this) {
                if(_recentAppsDao == null) {
                    _recentAppsDao = new RecentAppsDaoImpl(this);
                }
                return _recentAppsDao;
            }
        }
    }

    /**
     * Because all getters lock on this, first calls to different getters from different threads
     * wait on each other only while one implementation object is being built.
     */
    @Override
    public ShortcutDao sqlShortcutDao() {
        if (_sqlShortcutDao != null) {
            return _sqlShortcutDao;
        } else {
            synchronized(this) {
                if(_sqlShortcutDao == null) {
                    _sqlShortcutDao = new ShortcutDaoImpl(this);
                }
                return _sqlShortcutDao;
            }
        }
    }
}
