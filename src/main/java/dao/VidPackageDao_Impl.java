/*
 * Room data access for the vid_packages table. It inserts a BranoDexModel row, deletes rows by
 * barcode_id, and reads back the first row with a given barcode_id. The constructor prepares
 * reusable statements. Insert and delete each run inside their own transaction, which commits only
 * if the statement completes without throwing. The lookup maps one cursor row into a model, or
 * returns null when nothing matches. Every method asserts it is not inside a suspending
 * transaction before touching the database.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.data.repository.database.model.BranoDexModel;

import java.util.Collections;
import java.util.List;

public final class VidPackageDao_Impl implements VidPackageDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<BranoDexModel> insertStatement;

    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteByBarcodeIdStatement;

    public VidPackageDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertStatement = new EntityInsertionAdapter<BranoDexModel>(database) {

            @Override
            public String createQuery() {
                // nullif binds NULL instead of an id of 0, so a model with id 0 never stores a
                // literal 0; id 5 is stored as 5. OR ABORT makes a constraint conflict fail the
                // statement and throw.
                return "INSERT OR ABORT INTO `vid_packages` (`id`,`barcode_id`,`uri`,`api_key`,`sha1`,`version_code`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BranoDexModel entity) {
                // Bind indexes 1 to 6 follow the column order in the INSERT text, so any change to
                // that column list must shift these indexes too.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getBarcodeId());
                // Each nullable string is checked first so that a null field is stored as SQL
                // NULL.
                if (entity.getUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUri());
                }
                if (entity.getApiKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getApiKey());
                }
                if (entity.getSha1() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSha1());
                }
                statement.bindLong(6, entity.getVersionCode());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM vid_packages WHERE id =?";
            }
        };
        this.deleteByBarcodeIdStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM vid_packages WHERE barcode_id =?";
            }
        };
    }

    /**
     * The table needs no Room type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(BranoDexModel model) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of the new row. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the transaction back.
            long id = this.insertStatement.insertAndReturnId(model);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteByBarcodeId(long id) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and must be released in the finally block, so it
        // can be reused by the next call.
        SupportSQLiteStatement _stmt = this.deleteByBarcodeIdStatement.acquire();
        _stmt.bindLong(1, id);
        this.database.beginTransaction();
        int count;
        try {
            // Number of rows removed. It is 0 when no row has that barcode_id, and it can exceed 1
            // when several rows share it.
            count = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByBarcodeIdStatement.release(_stmt);
        }
        return count;
    }

    @Override
    public BranoDexModel findByBarcodeId(long id) {
        // limit 1 means only one row is mapped. If several rows share the barcode_id, which one
        // comes back is not fixed by any ORDER BY.
        final String _sql = "SELECT * FROM vid_packages WHERE barcode_id =? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name, so a missing column throws here before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBarcodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_id");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            final BranoDexModel model;
            // An empty result makes moveToFirst false, and the method returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpBarcodeId;
                _tmpBarcodeId = _cursor.getLong(_cursorIndexOfBarcodeId);
                final String _tmpUri;
                // Keeps SQL NULL as Java null, matching how insert stored null strings.
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null;
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
                final String _tmpApiKey;
                if (_cursor.isNull(_cursorIndexOfApiKey)) {
                    _tmpApiKey = null;
                } else {
                    _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                }
                final String _tmpSha1;
                if (_cursor.isNull(_cursorIndexOfSha1)) {
                    _tmpSha1 = null;
                } else {
                    _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
                }
                final int _tmpVersionCode;
                // version_code is read as an int although insert binds it as a long.
                _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
                model = new BranoDexModel(_tmpId,_tmpBarcodeId,_tmpUri,_tmpApiKey,_tmpSha1,_tmpVersionCode);
            } else {
                model = null;
            }
            return model;
        } finally {
            // The cursor and the pooled query are freed even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
