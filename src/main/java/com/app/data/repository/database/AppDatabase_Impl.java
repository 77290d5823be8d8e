/*
 * Implements AppDatabase on Room's runtime classes for two tables, vid_packages and barcodes.
 * createOpenHelper supplies a delegate that creates, drops, opens and validates the schema. The
 * table list in the invalidation tracker names the same two tables, so all three must change
 * together. Each DAO is built on first request and then reused for that database instance.
 * clearAllTables empties both tables inside one transaction.
 */
package com.app.data.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.BarcodeDao;
import dao.BarcodeDao_Impl;
import dao.VidPackageDao;
import dao.VidPackageDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets the unlocked first check in each getter see a DAO that another thread has
     * already published under the lock.
     */
    public volatile VidPackageDao branoDexDao;
    public volatile BarcodeDao barcodeDao;

    // Creates the invalidation tracker for both tables.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The table names listed here must match those created in createAllTables() and checked in onValidateSchema().
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "vid_packages", "barcodes");
    }

    // Creates the open helper that builds, drops and validates the schema.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) sets the schema version. The first hash string passed after the delegate is
        // the same value that createAllTables writes into room_master_table, so the two must be
        // changed together.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Creates all tables.
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Any column change here has to be mirrored in the expected column maps in onValidateSchema(), or
                // the check there fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `vid_packages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode_id` INTEGER NOT NULL, `uri` TEXT, `api_key` TEXT, `sha1` TEXT, `version_code` INTEGER NOT NULL)");
                // text, formattedText, format and schema are NOT NULL here and marked true in the
                // validation map. Boolean-like flags such as isVid are stored as INTEGER.
                database.execSQL("CREATE TABLE IF NOT EXISTS `barcodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `isGenerated` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isVid` INTEGER NOT NULL, `errorCorrectionLevel` TEXT, `country` TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed key keeps a single row holding the identity hash,
                // however often this runs.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92850754eea97f89a9fb125e6eab00f1')");
            }

            // Drops all tables and notifies the callbacks.
            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Callbacks run only after both tables are dropped. mCallbacks may be null, so it is
                // checked before the loop.
                database.execSQL("DROP TABLE IF EXISTS `vid_packages`");
                database.execSQL("DROP TABLE IF EXISTS `barcodes`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
                    }
                }

            }

            // Notifies the callbacks that the database was created.
            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
                    }

                }
            }

            // Stores the opened database and notifies the callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored and internalInitInvalidationTracker(database) is called before the callbacks run, so
                // they see an already registered instance.
                AppDatabase_Impl.this.mDatabase = database;
                AppDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
                    }

                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
                // Removes FTS sync triggers after a migration. onPreMigrate does nothing before
                // it.
                DBUtil.dropFtsSyncTriggers(database);
            }

            // Compares the expected table layouts with the ones found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // The initial capacities, 6 here and 13 for barcodes, match each table's column
                // count.
                HashMap vidPackagesColumns = new HashMap(6);
                // true matches each column declared NOT NULL in createAllTables(). Only id carries 1 in the
                // fourth argument, which matches its PRIMARY KEY.
                vidPackagesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                vidPackagesColumns.put("barcode_id", new TableInfo.Column("barcode_id", "INTEGER", true, 0, null, 1));
                vidPackagesColumns.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
                vidPackagesColumns.put("api_key", new TableInfo.Column("api_key", "TEXT", false, 0, null, 1));
                vidPackagesColumns.put("sha1", new TableInfo.Column("sha1", "TEXT", false, 0, null, 1));
                vidPackagesColumns.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> vidPackagesForeignKeys = new HashSet<>(0);
                // The expected layout has no foreign keys and an empty index set, matching the
                // plain CREATE TABLE statements.
                TableInfo vidPackagesExpected = new TableInfo("vid_packages", vidPackagesColumns, vidPackagesForeignKeys, new HashSet<>(0));
                // TableInfo.read loads the actual layout of the table from the open database for
                // comparison.
                TableInfo vidPackagesFound = TableInfo.read(database, "vid_packages");
                String message;
                // The first mismatch ends validation, so barcodes is never checked when
                // vid_packages differs. The message names the entity class and shows the expected
                // and found layouts.
                if (!vidPackagesExpected.equals(vidPackagesFound)) {
                    message = "vid_packages(com.app.data.repository.database.model.BranoDexModel).\n Expected:\n";
                    StringBuilder builder = new StringBuilder();
                    builder.append(message);
                    builder.append(vidPackagesExpected);
                    builder.append("\n Found:\n");
                    builder.append(vidPackagesFound);
                    return new RoomOpenHelper.ValidationResult(false, builder.toString());
                }
                HashMap barcodesColumns = new HashMap(13);
                barcodesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                barcodesColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                barcodesColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                barcodesColumns.put("formattedText", new TableInfo.Column("formattedText", "TEXT", true, 0, null, 1));
                barcodesColumns.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
                barcodesColumns.put("schema", new TableInfo.Column("schema", "TEXT", true, 0, null, 1));
                barcodesColumns.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("isGenerated", new TableInfo.Column("isGenerated", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("isVid", new TableInfo.Column("isVid", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("errorCorrectionLevel", new TableInfo.Column("errorCorrectionLevel", "TEXT", false, 0, null, 1));
                barcodesColumns.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                Set<TableInfo.ForeignKey> barcodesForeignKeys = new HashSet<>(0);
                TableInfo barcodesExpected = new TableInfo("barcodes", barcodesColumns, barcodesForeignKeys, new HashSet<>(0));
                TableInfo barcodesFound = TableInfo.read(database, "barcodes");
                if (!barcodesExpected.equals(barcodesFound)) {
                    message = "barcodes(com.app.data.repository.database.model.BarcodeModel).\n Expected:\n";
                    StringBuilder builder = new StringBuilder();
                    builder.append(message);
                    builder.append(barcodesExpected);
                    builder.append("\n Found:\n");
                    builder.append(barcodesFound);
                    return new RoomOpenHelper.ValidationResult(false, builder.toString());
                }
                // true with a null message means both tables matched their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "92850754eea97f89a9fb125e6eab00f1", "b1ce35ef9160432c25bb6a2e5e6cb837");
        // The RoomOpenHelper is registered as the callback, so the helper built by the configured
        // factory routes create, upgrade and open events to the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    // Empties both tables in one transaction, as Room's generated clearAllTables does.
    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread, unless the database configuration allows
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `vid_packages`");
            _db.execSQL("DELETE FROM `barcodes`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction ends before the checkpoint and VACUUM. SQLite refuses VACUUM inside
            // a transaction, so the inTransaction check skips it when an outer transaction is
            // still open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.app.data.repository.database.AppDatabase
    public VidPackageDao getBranoDexDao() {
        VidPackageDao branoDexDao;
        if (this.branoDexDao != null) {
            return this.branoDexDao;
        }
        synchronized (this) {
            if (this.branoDexDao == null) {
                this.branoDexDao = new VidPackageDao_Impl(this);
            }
            // The instance is copied to a local under the lock, so the caller gets exactly the one
            // that was stored.
            branoDexDao = this.branoDexDao;
        }
        return branoDexDao;
    }

    @Override // com.app.data.repository.database.AppDatabase
    public BarcodeDao getBarcodeDao() {
        BarcodeDao barcodeDao;
        if (this.barcodeDao != null) {
            return this.barcodeDao;
        }
        synchronized (this) {
            if (this.barcodeDao == null) {
                this.barcodeDao = new BarcodeDao_Impl(this);
            }
            barcodeDao = this.barcodeDao;
        }
        return barcodeDao;
    }

    // Type converters required by each DAO.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports.
        HashMap hashMap = new HashMap();
        hashMap.put(VidPackageDao.class, VidPackageDao_Impl.getRequiredConverters());
        hashMap.put(BarcodeDao.class, BarcodeDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
