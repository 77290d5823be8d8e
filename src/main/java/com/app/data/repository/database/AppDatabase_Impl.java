package com.app.data.repository.database;

import androidx.room.m_2;
import androidx.room.n_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o1.g_2;

import dao.BarcodeDao;
import dao.BarcodeDao_Impl;
import dao.VidPackageDao;
import dao.VidPackageDao_Impl;

/**
 * Both DAOs are created lazily and cached. The table names, column layouts and hash strings in
 * this class must all agree with each other.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets the unsynchronized null check in the getters see a fully built DAO published
     * by another thread.
     */
    public volatile VidPackageDao branoDexDao;
    public volatile BarcodeDao barcodeDao;

    // Creates the invalidation tracker for both tables.
    @Override // androidx.room.m_2
    public androidx.room.f_2 h() {
        // The table names listed here must match those created in a() and checked in g().
        return new androidx.room.f_2(this, new HashMap(0), new HashMap(0), "vid_packages", "barcodes");
    }

    // Creates the open helper that builds, drops and validates the schema.
    @Override // androidx.room.m_2
    public SupportSQLiteOpenHelper i(androidx.room.c_2 config) {
        n_2 openHelper = new n_2(config, new n_2.a_2(1) {
            // Creates all tables.
            @Override // androidx.room.n_2.a_2
            public void a(SupportSQLiteDatabase database) {
                // Any column change here has to be mirrored in the expected column maps in g(), or
                // the check there fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `vid_packages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode_id` INTEGER NOT NULL, `uri` TEXT, `api_key` TEXT, `sha1` TEXT, `version_code` INTEGER NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `barcodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `isGenerated` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isVid` INTEGER NOT NULL, `errorCorrectionLevel` TEXT, `country` TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row with id 42. The hash written here is the same
                // string passed as the first hash argument below, so both must change together.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92850754eea97f89a9fb125e6eab00f1')");
            }

            // Drops all tables and notifies the callbacks.
            @Override // androidx.room.n_2.a_2
            public void b(SupportSQLiteDatabase database) {
                // Callbacks run only after both tables are dropped. g may be null, so it is
                // checked before the loop.
                database.execSQL("DROP TABLE IF EXISTS `vid_packages`");
                database.execSQL("DROP TABLE IF EXISTS `barcodes`");
                if (AppDatabase_Impl.this.g != null) {
                    int size = AppDatabase_Impl.this.g.size();

                    for (int i = 0; i < size; ++i) {
                        ((m_2.b_2) AppDatabase_Impl.this.g.get(i)).b(database);
                    }
                }

            }

            // Notifies the callbacks that the database was created.
            @Override // androidx.room.n_2.a_2
            public void c(SupportSQLiteDatabase database) {
                if (AppDatabase_Impl.this.g != null) {
                    int size = AppDatabase_Impl.this.g.size();

                    for (int i = 0; i < size; ++i) {
                        ((m_2.b_2) AppDatabase_Impl.this.g.get(i)).a(database);
                    }

                }
            }

            // Stores the opened database and notifies the callbacks.
            @Override // androidx.room.n_2.a_2
            public void d(SupportSQLiteDatabase database) {
                // The database is stored and s(database) is called before the callbacks run, so
                // they see an already registered instance.
                AppDatabase_Impl.this.a = database;
                AppDatabase_Impl.this.s(database);
                if (AppDatabase_Impl.this.g != null) {
                    int size = AppDatabase_Impl.this.g.size();

                    for (int i = 0; i < size; ++i) {
                        ((m_2.b_2) AppDatabase_Impl.this.g.get(i)).c(database);
                    }

                }
            }

            @Override // androidx.room.n_2.a_2
            public void e(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.n_2.a_2
            public void f(SupportSQLiteDatabase database) {
                o1.c_2.a(database);
            }

            // Compares the expected table layouts with the ones found in the database.
            @Override // androidx.room.n_2.a_2
            public n_2.b_2 g(SupportSQLiteDatabase database) {
                HashMap vidPackagesColumns = new HashMap(6);
                // true matches each column declared NOT NULL in a(). Only id carries 1 in the
                // fourth argument, which matches its PRIMARY KEY.
                vidPackagesColumns.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                vidPackagesColumns.put("barcode_id", new g_2.a_2("barcode_id", "INTEGER", true, 0, null, 1));
                vidPackagesColumns.put("uri", new g_2.a_2("uri", "TEXT", false, 0, null, 1));
                vidPackagesColumns.put("api_key", new g_2.a_2("api_key", "TEXT", false, 0, null, 1));
                vidPackagesColumns.put("sha1", new g_2.a_2("sha1", "TEXT", false, 0, null, 1));
                vidPackagesColumns.put("version_code", new g_2.a_2("version_code", "INTEGER", true, 0, null, 1));
                Set<g_2.b_2> vidPackagesForeignKeys = new HashSet<>(0);
                g_2 vidPackagesExpected = new g_2("vid_packages", vidPackagesColumns, vidPackagesForeignKeys, new HashSet<>(0));
                g_2 vidPackagesFound = g_2.a(database, "vid_packages");
                String message;
                // vid_packages is checked first and returns on a mismatch, so a broken barcodes
                // table is reported only once vid_packages matches. The message names the table,
                // the model class, and the expected and found layouts.
                if (!vidPackagesExpected.equals(vidPackagesFound)) {
                    message = "vid_packages(com.app.data.repository.database.model.BranoDexModel).\n Expected:\n";
                    StringBuilder builder = new StringBuilder();
                    builder.append(message);
                    builder.append(vidPackagesExpected);
                    builder.append("\n Found:\n");
                    builder.append(vidPackagesFound);
                    return new n_2.b_2(false, builder.toString());
                }
                HashMap barcodesColumns = new HashMap(13);
                barcodesColumns.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                barcodesColumns.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
                barcodesColumns.put("text", new g_2.a_2("text", "TEXT", true, 0, null, 1));
                barcodesColumns.put("formattedText", new g_2.a_2("formattedText", "TEXT", true, 0, null, 1));
                barcodesColumns.put("format", new g_2.a_2("format", "TEXT", true, 0, null, 1));
                barcodesColumns.put("schema", new g_2.a_2("schema", "TEXT", true, 0, null, 1));
                barcodesColumns.put("created_date", new g_2.a_2("created_date", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("last_update", new g_2.a_2("last_update", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("isGenerated", new g_2.a_2("isGenerated", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("isFavorite", new g_2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("isVid", new g_2.a_2("isVid", "INTEGER", true, 0, null, 1));
                barcodesColumns.put("errorCorrectionLevel", new g_2.a_2("errorCorrectionLevel", "TEXT", false, 0, null, 1));
                barcodesColumns.put("country", new g_2.a_2("country", "TEXT", false, 0, null, 1));
                Set<g_2.b_2> barcodesForeignKeys = new HashSet<>(0);
                g_2 barcodesExpected = new g_2("barcodes", barcodesColumns, barcodesForeignKeys, new HashSet<>(0));
                g_2 barcodesFound = g_2.a(database, "barcodes");
                if (!barcodesExpected.equals(barcodesFound)) {
                    message = "barcodes(com.app.data.repository.database.model.BarcodeModel).\n Expected:\n";
                    StringBuilder builder = new StringBuilder();
                    builder.append(message);
                    builder.append(barcodesExpected);
                    builder.append("\n Found:\n");
                    builder.append(barcodesFound);
                    return new n_2.b_2(false, builder.toString());
                }
                return new n_2.b_2(true, null);
            }
        }, "92850754eea97f89a9fb125e6eab00f1", "b1ce35ef9160432c25bb6a2e5e6cb837");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.a(config.b).c(config.c).b(openHelper).a();
        return config.a.create(configuration);
    }

    @Override // com.app.data.repository.database.AppDatabase
    public VidPackageDao getBranoDexDao() {
        VidPackageDao branoDexDao;
        // This is the fast path without locking. The second null check inside synchronized stops
        // two threads from each creating a DAO.
        if (this.branoDexDao != null) {
            return this.branoDexDao;
        }
        synchronized (this) {
            if (this.branoDexDao == null) {
                this.branoDexDao = new VidPackageDao_Impl(this);
            }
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
    @Override // androidx.room.m_2
    public Map<Class<?>, List<Class<?>>> n() {
        // Keys are the DAO interfaces, and values are the converter lists reported by each DAO
        // implementation.
        HashMap hashMap = new HashMap();
        hashMap.put(VidPackageDao.class, VidPackageDao_Impl.getRequiredConverters());
        hashMap.put(BarcodeDao.class, BarcodeDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
