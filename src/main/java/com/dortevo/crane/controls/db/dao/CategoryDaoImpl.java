/*
 * Implements CategoryDao with prepared statements built once in the constructor. getAll returns a
 * LiveData that reruns its SELECT whenever the Category table is reported changed, and it maps
 * each row to a Category. insert and clear each run inside their own transaction. The clear
 * statement is pooled, so each call borrows it and gives it back.
 */
package com.dortevo.crane.controls.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortevo.crane.controls.db.entities.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the category table, in the shape of ProductDaoImpl.
 */
public final class CategoryDaoImpl implements CategoryDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Category> insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public CategoryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Category>(database) {
            @Override
            public String createQuery() {
                // Because of OR REPLACE, a category whose id already exists overwrites that row.
                // Inserting id 3 twice leaves one row holding the second values.
                return "INSERT OR REPLACE INTO `Category`(`id`,`name`,`image`,`seq`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Category value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getName());
                stmt.bindString(3, value.getImage());
                stmt.bindLong(4, value.getSeq());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM category";
            }
        };
    }

    @Override
    public LiveData<List<Category>> getAll() {
        // The query has no arguments. It is acquired once per getAll call and reused on every
        // rerun.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY seq", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"category"}, new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
                    // Column indexes are looked up by name once, so the loop works whatever the
                    // column order. getCount only sizes the list, and an empty table gives an
                    // empty list.
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new Category(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                                _cursor.getString(_cursorIndexOfImage), _cursor.getInt(_cursorIndexOfSeq)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released when the callable is garbage-collected, because it
                // stays in use for as long as the LiveData may rerun.
                statement.release();
            }
        });
    }

    @Override
    public void insert(final List<Category> categories) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(categories);
            // All categories go in one transaction. If any insert throws, success is never marked
            // and endTransaction rolls back the whole list.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The borrowed statement is released after the transaction ends, on success or
            // failure, so the next clear can reuse it.
            clearStatement.release(_stmt);
        }
    }
}
