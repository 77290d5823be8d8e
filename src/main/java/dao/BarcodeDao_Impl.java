/*
 * Implements BarcodeDao on a RoomDatabase. The constructor builds three things once and reuses
 * them on every call: an insert adapter, an update adapter and a shared DELETE statement. Each
 * write runs in its own transaction, which is committed only if the statement returns. Each read
 * runs a query, maps every row through entityCursorConverter and closes the cursor in finally.
 * bindBarcode fills the 13 column values that insert and update share, and entityCursorConverter
 * is its reverse, turning stored names back into BarcodeFormat and BarcodeSchema.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the barcodes table, written in the form Room generates. The enum columns
 * format and schema hold the constant names.
 */
public final class BarcodeDao_Impl implements BarcodeDao {
    /**
     * Every statement and query runs on this database, and it also owns the transactions that the
     * write methods open and end.
     */
    public final RoomDatabase database;

    /**
     * Compiled once and bound per model through bindBarcode; only insert uses it.
     */
    public final EntityInsertionAdapter<BarcodeModel> insertStatement;

    /**
     * Runs the UPDATE for one model, and its handle call returns how many rows changed.
     */
    public final EntityDeletionOrUpdateAdapter<BarcodeModel> updateStatement;

    /**
     * One compiled DELETE that deleteById acquires, binds and hands back on each call.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public BarcodeDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertStatement = new EntityInsertionAdapter<BarcodeModel>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a model that was never stored is
                // inserted without an explicit id. OR ABORT makes a constraint conflict throw
                // instead of replacing the row.
                return "INSERT OR ABORT INTO `barcodes` (`id`,`name`,`text`,`formattedText`,`format`,`schema`,`created_date`,`last_update`,`isGenerated`,`isFavorite`,`isVid`,`errorCorrectionLevel`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BarcodeModel entity) {
                bindBarcode(statement, entity);
            }
        };
        this.updateStatement = new EntityDeletionOrUpdateAdapter<BarcodeModel>(database) {

            @Override
            public String createQuery() {
                // The id appears twice: parameters 1 to 13 are the SET columns in bindBarcode's
                // order, and parameter 14 picks the row to change.
                return "UPDATE OR ABORT `barcodes` SET `id` = ?,`name` = ?,`text` = ?,`formattedText` = ?,`format` = ?,`schema` = ?,`created_date` = ?,`last_update` = ?,`isGenerated` = ?,`isFavorite` = ?,`isVid` = ?,`errorCorrectionLevel` = ?,`country` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BarcodeModel entity) {
                bindBarcode(statement, entity);
                // For a model with id 5, both parameter 1 and parameter 14 are 5, so the row keeps
                // its id and is rewritten in place. An id that matches no row changes nothing.
                statement.bindLong(14, entity.getId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM barcodes WHERE id = ?";
            }
        };
    }

    /**
     * This DAO needs no type converters: the enums are written by name.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Binds the 13 columns in the order of the INSERT and of the SET list of the UPDATE.
    private static void bindBarcode(SupportSQLiteStatement statement, BarcodeModel entity) {
        // Only name, errorCorrectionLevel and country have a NULL branch. The other columns are
        // bound straight from the model.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        statement.bindString(3, entity.getText());
        statement.bindString(4, entity.getFormattedText());
        // The enum constant's name is stored, for example QR_CODE for BarcodeFormat.QR_CODE.
        // entityCursorConverter reads it back with valueOf, so the stored names must stay in step
        // with the enums.
        statement.bindString(5, entity.getFormat().name());
        statement.bindString(6, entity.getSchema().name());
        statement.bindLong(7, entity.getCreateDate());
        statement.bindLong(8, entity.getLastUpdate());
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        statement.bindLong(9, entity.isGenerated() ? 1 : 0);
        statement.bindLong(10, entity.isFavorite() ? 1 : 0);
        statement.bindLong(11, entity.isVid() ? 1 : 0);
        if (entity.getErrorCorrectionLevel() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getErrorCorrectionLevel());
        }
        if (entity.getCountry() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getCountry());
        }
    }

    @Override
    public long insert(BarcodeModel model) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back. Otherwise the new row id is returned.
            long id = this.insertStatement.insertAndReturnId(model);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(BarcodeModel model) {
        this.database.assertNotSuspendingTransaction();
        int count = 0;
        this.database.beginTransaction();
        try {
            // Returns the number of rows changed: 0 when no row has this id.
            count += this.updateStatement.handle(model);
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back even when the delete throws.
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        this.database.beginTransaction();
        int count;
        try {
            // The number of rows removed, which is 0 when no row has this id.
            count = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
        return count;
    }

    @Override
    public int countVid() {
        final String _sql = "SELECT COUNT(*) FROM barcodes WHERE isVid = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Reads run outside a transaction. In finally the cursor is closed first, then the query
        // is released.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int count;
            // COUNT(*) gives a single row; the 0 branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                count = _cursor.getInt(0);
            } else {
                count = 0;
            }
            return count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BarcodeModel> getAll() {
        // Sorted newest first by created_date. Rows with equal dates have no fixed order.
        return queryList("SELECT * FROM barcodes ORDER BY created_date DESC");
    }

    @Override
    public List<BarcodeModel> getFavorites() {
        return queryList("SELECT * FROM barcodes WHERE isFavorite = 1 ORDER BY created_date DESC");
    }

    @Override
    public List<BarcodeModel> search(SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // The caller builds the query and keeps ownership of it, so only the cursor is closed here
        // and nothing is released as queryList does.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The list is sized to the row count. An empty result gives an empty list, never null.
            final List<BarcodeModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(entityCursorConverter(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Shared body of getAll and getFavorites. It runs SQL without parameters, which is why it
     * acquires with 0 arguments, and maps every row.
     */
    private List<BarcodeModel> queryList(String _sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final List<BarcodeModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(entityCursorConverter(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads one row by column name, as Room does for a raw query whose columns are not known in
     * advance. valueOf throws for an enum name no longer in the enum.
     */
    private BarcodeModel entityCursorConverter(Cursor _cursor) {
        // Indexes are looked up again for every row, by name, so any column order the raw search
        // returns still maps. A missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfFormattedText = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedText");
        final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
        final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
        final int _cursorIndexOfIsGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGenerated");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfIsVid = CursorUtil.getColumnIndexOrThrow(_cursor, "isVid");
        final int _cursorIndexOfErrorCorrectionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCorrectionLevel");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        // These three columns are checked for NULL before reading; every other column is read
        // directly.
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpErrorCorrectionLevel = _cursor.isNull(_cursorIndexOfErrorCorrectionLevel) ? null : _cursor.getString(_cursorIndexOfErrorCorrectionLevel);
        final String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
        // The arguments follow the BarcodeModel constructor's order, the same order bindBarcode
        // writes.
        return new BarcodeModel(
                _cursor.getLong(_cursorIndexOfId),
                _tmpName,
                _cursor.getString(_cursorIndexOfText),
                _cursor.getString(_cursorIndexOfFormattedText),
                BarcodeFormat.valueOf(_cursor.getString(_cursorIndexOfFormat)),
                BarcodeSchema.valueOf(_cursor.getString(_cursorIndexOfSchema)),
                _cursor.getLong(_cursorIndexOfCreateDate),
                _cursor.getLong(_cursorIndexOfLastUpdate),
                _cursor.getInt(_cursorIndexOfIsGenerated) != 0,
                _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
                _cursor.getInt(_cursorIndexOfIsVid) != 0,
                _tmpErrorCorrectionLevel,
                _tmpCountry);
    }
}
