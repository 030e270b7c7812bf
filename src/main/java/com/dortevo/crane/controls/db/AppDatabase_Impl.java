/*
 * Opens the SQLite database behind AppDatabase and hands out its DAOs. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the three tables on first open, and on every open it stores
 * the database and starts invalidation tracking. The DAOs read and write through this instance and
 * rely on that tracker to refresh their LiveData. TABLES is shared by dropping, tracking and
 * clearing, so a new entity must be added there as well as to the schema.
 */
package com.dortevo.crane.controls.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.CategoryDaoImpl;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.OrderItemDaoImpl;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.db.dao.ProductDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, which Room.databaseBuilder loads by this name: the
 * schema, and one DAO of each kind made on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These names match the CREATE statements. Each entry is used for DROP, DELETE and
     * invalidation, so a table left out would be skipped by all three.
     */
    private static final String[] TABLES = {"Category", "Product", "OrderItem"};
    private volatile ProductDao productDao;
    private volatile CategoryDao categoryDao;
    private volatile OrderItemDao orderItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the @Database version. The two strings are passed to
        // RoomOpenHelper as the identity hashes it stores and compares on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `name` TEXT, `price` TEXT, `price_unit_name` TEXT, `image` TEXT, `description` TEXT, `category_name` TEXT, `category_id` INTEGER NOT NULL, `seq` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The DAO binds nullif(?, 0) for id, so an id of 0 is never stored. AUTOINCREMENT
                // then assigns the next id, and SQLite does not reuse ids after deletes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qty` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `productPrice` REAL NOT NULL, `priceUnit` TEXT NOT NULL, `image` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Order matters here, because the invalidation tracker set up next works on the
                // database stored in mDatabase.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7b1d4c0e2a9f4e58b3c6d1f0a2e5c9b8", "3f6a0d9e1c2b4a7f8e5d6c3b2a1f0e9d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only the three listed tables are watched for
        // changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // This throws when called on the main thread. All deletes run in one transaction, so a
        // failure part way through leaves every table as it was.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public ProductDao productDao() {
        // This is double-checked locking on the volatile field. The lock is taken only while the
        // field is null, and the second check stops two threads from each creating one, so the
        // database keeps a single ProductDaoImpl.
        if (productDao == null) {
            synchronized (this) {
                if (productDao == null) productDao = new ProductDaoImpl(this);
            }
        }
        return productDao;
    }

    @Override
    public CategoryDao categoryDao() {
        if (categoryDao == null) {
            synchronized (this) {
                if (categoryDao == null) categoryDao = new CategoryDaoImpl(this);
            }
        }
        return categoryDao;
    }

    @Override
    public OrderItemDao orderItemDao() {
        if (orderItemDao == null) {
            synchronized (this) {
                if (orderItemDao == null) orderItemDao = new OrderItemDaoImpl(this);
            }
        }
        return orderItemDao;
    }
}
