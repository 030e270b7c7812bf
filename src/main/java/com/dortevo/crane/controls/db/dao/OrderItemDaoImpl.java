/*
 * Implements OrderItemDao with three prepared write adapters and three LiveData reads. Insert and
 * update share bindItem for their first eight parameters, and every read maps rows through
 * readItems, so all of them depend on the OrderItem column list. Reads go through observe, which
 * ties each query to the cart table so Room reruns it after a write. Each write runs alone in its
 * own transaction.
 */
package com.dortevo.crane.controls.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortevo.crane.controls.db.entities.OrderItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the cart table, in the shape of ProductDaoImpl. id 0 on insert lets SQLite
 * choose the row id.
 */
public final class OrderItemDaoImpl implements OrderItemDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<OrderItem> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<OrderItem> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<OrderItem> updateAdapter;

    public OrderItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OrderItem>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, an id already in the table makes the insert fail and throw
                // instead of replacing the row.
                return "INSERT OR ABORT INTO `OrderItem`(`id`,`qty`,`productId`,`productName`,`categoryName`,`productPrice`,`priceUnit`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final OrderItem value) {
                bindItem(stmt, value);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OrderItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `OrderItem` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final OrderItem value) {
                // Only the id is bound, so an item whose id matches no row deletes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OrderItem>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `OrderItem` SET `id` = ?,`qty` = ?,`productId` = ?,`productName` = ?,`categoryName` = ?,`productPrice` = ?,`priceUnit` = ?,`image` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final OrderItem value) {
                bindItem(stmt, value);
                // Parameter 9 is the WHERE id, and bindItem also writes the id into parameter 1.
                // For example, an item with id 5 sets id 5 on the row whose id is 5, so the key
                // stays the same.
                stmt.bindLong(9, value.getId());
            }
        };
    }

    /**
     * The parameter positions match the column list in both the INSERT and the UPDATE text.
     * Reordering either text means changing this method too.
     */
    private static void bindItem(final SupportSQLiteStatement stmt, final OrderItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQty());
        stmt.bindLong(3, value.getProductId());
        stmt.bindString(4, value.getProductName());
        stmt.bindString(5, value.getCategoryName());
        stmt.bindDouble(6, value.getProductPrice());
        stmt.bindString(7, value.getPriceUnit());
        stmt.bindString(8, value.getImage());
    }

    /**
     * Indexes are looked up by column name, so SELECT * works whatever the column order. id is
     * read as a long and productId as an int, to match the OrderItem constructor. An empty cursor
     * gives an empty list.
     */
    private static List<OrderItem> readItems(final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(cursor, "qty");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
        final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(cursor, "productPrice");
        final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(cursor, "priceUnit");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final List<OrderItem> _result = new ArrayList<OrderItem>(cursor.getCount());
        while (cursor.moveToNext()) {
            _result.add(new OrderItem(cursor.getLong(_cursorIndexOfId), cursor.getInt(_cursorIndexOfQty),
                    cursor.getInt(_cursorIndexOfProductId), cursor.getString(_cursorIndexOfProductName),
                    cursor.getString(_cursorIndexOfCategoryName), cursor.getDouble(_cursorIndexOfProductPrice),
                    cursor.getString(_cursorIndexOfPriceUnit), cursor.getString(_cursorIndexOfImage)));
        }
        return _result;
    }

    /**
     * A LiveData over the query, run again whenever the cart table changes.
     */
    private <T> LiveData<T> observe(final RoomSQLiteQuery statement, final Callable<T> read) {
        // The invalidation tracker watches this table name. A write to the cart marks it changed,
        // and the LiveData then calls the wrapped read again.
        return database.getInvalidationTracker().createLiveData(new String[]{"orderitem"}, new Callable<T>() {
            @Override
            public T call() throws Exception {
                return read.call();
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the wrapper is garbage-collected, since
                // the LiveData reruns the same statement for as long as it lives.
                statement.release();
            }
        });
    }

    @Override
    public LiveData<List<OrderItem>> getAll() {
        // A new pooled query is taken on every call, so each LiveData owns its own statement.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM orderitem", 0);
        return observe(statement, new Callable<List<OrderItem>>() {
            @Override
            public List<OrderItem> call() {
                final Cursor _cursor = DBUtil.query(database, statement, false);
                try {
                    return readItems(_cursor);
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<OrderItem> findByProductId(final int productId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM orderitem WHERE productId = ?", 1);
        // The id is bound once here, and each rerun of the LiveData looks up this same product.
        statement.bindLong(1, productId);
        return observe(statement, new Callable<OrderItem>() {
            @Override
            public OrderItem call() {
                final Cursor _cursor = DBUtil.query(database, statement, false);
                try {
                    final List<OrderItem> _items = readItems(_cursor);
                    // If no row holds the product, the LiveData gets null. If more than one row
                    // matches, only the first row the cursor returns is used.
                    return _items.isEmpty() ? null : _items.get(0);
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<Integer> count() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM orderitem", 0);
        return observe(statement, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(database, statement, false);
                try {
                    // COUNT(*) yields one row, but an empty cursor would still give 0 rather than
                    // an exception.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void insert(final OrderItem item) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            // If the insert throws, success is not marked and endTransaction rolls the write back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final OrderItem item) {
        database.beginTransaction();
        try {
            // handle runs the UPDATE for this one item. An id that matches no row changes nothing
            // and raises no error.
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final OrderItem item) {
        database.beginTransaction();
        try {
            deletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
