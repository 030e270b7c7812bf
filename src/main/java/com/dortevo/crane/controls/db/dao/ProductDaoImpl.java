/*
 * Maps Product objects to and from the product table. Writes use two statements built once in the
 * constructor and reused: an INSERT OR REPLACE adapter bound field by field, and a DELETE with no
 * WHERE clause. Reads come in two forms. getByCategoryId returns LiveData that Room's invalidation
 * tracker recomputes whenever the product table changes, while getById queries once on the calling
 * thread and returns one Product or null. Both reads look up the nine column indexes by name and
 * pass the values to the Product constructor in its parameter order.
 */
package com.dortevo.crane.controls.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.dortevo.crane.controls.db.entities.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the product table. Each write runs between database.beginTransaction() and database.endTransaction(), and
 * database.setTransactionSuccessful() is reached only when the write returns without throwing.
 */
public final class ProductDaoImpl implements ProductDao {
    private final androidx.room.RoomDatabase database;
    /**
     * Compiled once per DAO. Room passes this statement to bind() for each entity it inserts.
     */
    private final androidx.room.EntityInsertionAdapter<Product> insertionAdapter;
    /**
     * Reuses one compiled statement across calls, so each acquire() must be matched by a
     * release(), as deleteAll does.
     */
    private final androidx.room.SharedSQLiteStatement deleteAllStatement;

    public ProductDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Product>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing key or unique column
                // replaces the old row instead of failing the insert. The nine placeholders are
                // 1-based and follow the column list, and bind() must use the same positions.
                return "INSERT OR REPLACE INTO `Product`(`id`,`name`,`price`,`price_unit_name`,`image`,`description`,`category_name`,`category_id`,`seq`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Product value) {
                // id, category_id and seq are primitives and are bound directly. Each String
                // column is bound as SQL NULL when its getter returns null, because bindString
                // rejects null.
                stmt.bindLong(1, value.getId());
                if (value.getName()  == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName() );
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPrice());
                }
                if (value.getPrice_unit_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPrice_unit_name());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getCategory_name() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCategory_name());
                }
                // Positions 8 and 9 must stay category_id then seq to match the column list in
                // createQuery.
                stmt.bindLong(8, value.getCategory_id());
                stmt.bindLong(9, value.getSeq());
            }
        };
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM product";
                return query;
            }
        };
    }

    @Override
    public LiveData<List<Product>> getByCategoryId(int category_id) {
        // Rows come back sorted by seq ascending, not by id or insertion order.
        final String _sql = "SELECT * from product WHERE category_id = ? ORDER BY seq";
        // Reserves one argument slot; the index given to bindLong is 1-based.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, category_id);
        // The table array tells the invalidation tracker what to watch. Any write to product,
        // including insertAll and deleteAll, makes this LiveData run call() again.
        return database.getInvalidationTracker().createLiveData(new String[]{"product"}, new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                // Each rerun reuses the same bound statement, so the category_id fixed when
                // getByCategoryId was called applies to every refresh.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // A missing column makes getColumnIndexOrThrow throw, and call() fails.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceUnitName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit_name");
                    final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq");

                    // Capacity is taken from the row count. A category with no rows yields an
                    // empty list, never null.
                    final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Product _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        final String _tmpPrice_unit_name;
                        _tmpPrice_unit_name = _cursor.getString(_cursorIndexOfPriceUnitName);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpCategory_name;
                        _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                        final int _tmpCategory_id;
                        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
                        final int _tmpSeq;
                        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                        // Values are passed in the Product constructor's order: id, six strings,
                        // category_id, seq.
                        _item = new Product(_tmpId, _tmpName, _tmpPrice, _tmpPrice_unit_name, _tmpImage, _tmpDescription, _tmpCategory_name, _tmpCategory_id, _tmpSeq);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or the Product
                    // constructor throws.
                    _cursor.close();
                }
            }

            // statement is captured and used on every run of call(), so its release() is left to
            // finalize instead of the finally block.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Clears the whole table in one step. _stmt is handed back through release() in the finally block
     * even when execution throws.
     */
    @Override
    public void deleteAll() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Runs the DELETE; the returned count of removed rows is ignored.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. If the delete threw,
            // the transaction rolls back and the exception still propagates after the statement is
            // released.
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * The whole list is written inside one beginTransaction()/endTransaction() pair, so setTransactionSuccessful() is reached only if every row was
     * bound and written. An empty list still goes through the same steps.
     */
    @Override
    public void insertAll(final List<Product> products) {
        database.beginTransaction();
        try {
            // Binds and runs the shared statement once per element, in list order. If two elements
            // clash on a key, OR REPLACE keeps the later one.
            insertionAdapter.insert(products);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Product getById(final int id) {
        final String _sql = "SELECT * from product WHERE id = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        statement.bindLong(_argIndex, id);
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceUnitName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit_name");
            final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq");

            final Product _result;
            // Only the first row is read and any further rows are ignored. When nothing matches,
            // the method returns null, so callers must check for it.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPrice;
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                final String _tmpPrice_unit_name;
                _tmpPrice_unit_name = _cursor.getString(_cursorIndexOfPriceUnitName);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpCategory_name;
                _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
                final int _tmpCategory_id;
                _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
                final int _tmpSeq;
                _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                _result = new Product(_tmpId, _tmpName, _tmpPrice, _tmpPrice_unit_name, _tmpImage, _tmpDescription, _tmpCategory_name, _tmpCategory_id, _tmpSeq);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike getByCategoryId, the statement is used only once here, so release() follows the
            // cursor close straight away.
            statement.release();
        }
    }
}
