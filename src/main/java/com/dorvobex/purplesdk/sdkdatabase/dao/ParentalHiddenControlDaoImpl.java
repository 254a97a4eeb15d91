/*
 * Writes and deletes ParentalHiddenControlModel rows through Room, keyed by the String column _id.
 * Each entity is flattened into ten columns in one fixed order (_id, category_id, category_title,
 * content_id, content_type, content_url, control_id, hide, lock, profile_id), with the two Boolean
 * flags stored as 1, 0 or NULL. Every insert, update and upsert binder built in the constructor
 * repeats that same order. The suspending methods run an adapter inside a transaction through
 * CoroutinesRoom.execute, while clearParentalHiddenControls runs its delete directly on the
 * caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ParentalHiddenControlModel;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ParentalHiddenControlDaoImpl implements ParentalHiddenControlDao {
    /**
     * The one database that every adapter, statement and transaction below uses.
     */
    private final RoomDatabase database;
    /**
     * Reusable DELETE with no WHERE clause, acquired and released around its use in
     * clearParentalHiddenControls.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * INSERT OR REPLACE, so inserting an entity whose _id already exists replaces that row instead
     * of failing.
     */
    private final EntityInsertionAdapter<ParentalHiddenControlModel> insertionAdapter;
    /**
     * UPDATE OR ABORT matched on _id; an entity whose _id has no row changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<ParentalHiddenControlModel> updateAdapter;
    /**
     * Deletes by _id only; no other field of the passed entity is read.
     */
    private final EntityDeletionOrUpdateAdapter<ParentalHiddenControlModel> deleteAdapter;
    /**
     * Pairs a plain INSERT with an UPDATE so that one upsert call can add or overwrite a row.
     * Room's EntityUpsertionAdapter tries the insert first and runs the update when the insert
     * hits a unique-key conflict.
     */
    private final EntityUpsertionAdapter<ParentalHiddenControlModel> upsertionAdapter;

    public ParentalHiddenControlDaoImpl(final RoomDatabase db) {
        RoomDatabase database = db;
        this.database = database;
        // Parameters 1 to 10 must line up with the column list in this adapter's createQuery().
        // Change bind and query together, or values land in the wrong columns.
        this.insertionAdapter = new EntityInsertionAdapter<ParentalHiddenControlModel>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ParentalHiddenControlModel entity) {
                // _id is the key the update and delete adapters match on; a null _id is bound as
                // SQL NULL.
                if (entity.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.get_id());
                }
                if (entity.getCategory_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategory_id());
                }
                if (entity.getCategory_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory_title());
                }
                if (entity.getContent_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent_id());
                }
                if (entity.getContent_type() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent_type());
                }
                if (entity.getContent_url() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContent_url());
                }
                if (entity.getControl_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getControl_id());
                }
                // hide is stored as a number: true gives 1 and false gives 0. A null Boolean takes
                // the bindNull branch, so the column keeps three states.
                Integer hideValue = entity.getHide() == null ? null : Integer.valueOf(entity.getHide().booleanValue() ? 1 : 0);
                if (hideValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, hideValue.intValue());
                }
                // lock uses the same 1/0/NULL mapping as hide, with the ternary written the other
                // way round: Boolean.TRUE gives 1, Boolean.FALSE gives 0 and null gives NULL.
                Integer lockValue = entity.getLock() != null ? Integer.valueOf(entity.getLock().booleanValue() ? 1 : 0) : null;
                if (lockValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, lockValue.intValue());
                }
                if (entity.getProfile_id() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getProfile_id());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE settles a key clash by deleting the existing row and writing this
                // one, so no field of the old row survives.
                return "INSERT OR REPLACE INTO `ParentalHiddenControlModel` (`_id`,`category_id`,`category_title`,`content_id`,`content_type`,`content_url`,`control_id`,`hide`,`lock`,`profile_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Slots 1 to 10 are the SET values in column order and slot 11 is the WHERE key, eleven
        // parameters in all.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ParentalHiddenControlModel>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, ParentalHiddenControlModel entity) {
                if (entity.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.get_id());
                }
                if (entity.getCategory_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategory_id());
                }
                if (entity.getCategory_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory_title());
                }
                if (entity.getContent_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent_id());
                }
                if (entity.getContent_type() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent_type());
                }
                if (entity.getContent_url() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContent_url());
                }
                if (entity.getControl_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getControl_id());
                }
                // Same Boolean-to-number mapping as the insert adapter, so a flag is stored the
                // same way whichever adapter wrote it.
                Integer hideValue = entity.getHide() == null ? null : Integer.valueOf(entity.getHide().booleanValue() ? 1 : 0);
                if (hideValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, hideValue.intValue());
                }
                Integer lockValue = entity.getLock() != null ? Integer.valueOf(entity.getLock().booleanValue() ? 1 : 0) : null;
                if (lockValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, lockValue.intValue());
                }
                if (entity.getProfile_id() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getProfile_id());
                }
                // The WHERE binding repeats get_id(), so the row changed is the one whose _id
                // equals the entity's current _id. A null _id takes the bindNull branch here as
                // well.
                if (entity.get_id() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.get_id());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes a constraint failure throw and undo this statement. SET also
                // rewrites _id, but with the same value the WHERE clause matches, so an update
                // cannot move a row to a new key.
                return "UPDATE OR ABORT `ParentalHiddenControlModel` SET `_id` = ?,`category_id` = ?,`category_title` = ?,`content_id` = ?,`content_type` = ?,`content_url` = ?,`control_id` = ?,`hide` = ?,`lock` = ?,`profile_id` = ? WHERE `_id` = ?";
            }
        };
        // Delete adapter: only _id is bound, as the key of the row to remove.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ParentalHiddenControlModel>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, ParentalHiddenControlModel entity) {
                // A null _id binds NULL, and `_id` = NULL matches no row in SQL, so such an entity
                // deletes nothing.
                if (entity.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.get_id());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `ParentalHiddenControlModel` WHERE `_id` = ?";
            }
        };
        // Clears the whole table; it is used by clearParentalHiddenControls.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ParentalHiddenControlModel";
            }
        };
        // The insert half uses plain INSERT without OR REPLACE, so a duplicate _id raises a
        // constraint error instead of replacing the row. That error is what lets the upsertion
        // adapter switch to the update half.
        this.upsertionAdapter = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<ParentalHiddenControlModel>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ParentalHiddenControlModel entity) {
                if (entity.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.get_id());
                }
                if (entity.getCategory_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategory_id());
                }
                if (entity.getCategory_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory_title());
                }
                if (entity.getContent_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent_id());
                }
                if (entity.getContent_type() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent_type());
                }
                if (entity.getContent_url() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContent_url());
                }
                if (entity.getControl_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getControl_id());
                }
                // Same 1/0/NULL flag mapping as the other binders, so an upsert stores a flag
                // exactly as a plain insert or update would.
                Integer hideValue = entity.getHide() == null ? null : Integer.valueOf(entity.getHide().booleanValue() ? 1 : 0);
                if (hideValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, hideValue.intValue());
                }
                Integer lockValue = entity.getLock() != null ? Integer.valueOf(entity.getLock().booleanValue() ? 1 : 0) : null;
                if (lockValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, lockValue.intValue());
                }
                if (entity.getProfile_id() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getProfile_id());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT INTO `ParentalHiddenControlModel` (`_id`,`category_id`,`category_title`,`content_id`,`content_type`,`content_url`,`control_id`,`hide`,`lock`,`profile_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        }, new EntityDeletionOrUpdateAdapter<ParentalHiddenControlModel>(database) {
            // Update half of the upsert, with the same eleven-slot layout as updateAdapter; slot
            // 11 is the _id to match.
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, ParentalHiddenControlModel entity) {
                if (entity.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.get_id());
                }
                if (entity.getCategory_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategory_id());
                }
                if (entity.getCategory_title() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory_title());
                }
                if (entity.getContent_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent_id());
                }
                if (entity.getContent_type() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent_type());
                }
                if (entity.getContent_url() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContent_url());
                }
                if (entity.getControl_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getControl_id());
                }
                Integer hideValue = entity.getHide() == null ? null : Integer.valueOf(entity.getHide().booleanValue() ? 1 : 0);
                if (hideValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, hideValue.intValue());
                }
                Integer lockValue = entity.getLock() != null ? Integer.valueOf(entity.getLock().booleanValue() ? 1 : 0) : null;
                if (lockValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, lockValue.intValue());
                }
                if (entity.getProfile_id() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getProfile_id());
                }
                if (entity.get_id() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.get_id());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Plain UPDATE, which in SQLite defaults to ABORT on conflict, so it acts like
                // updateAdapter's UPDATE OR ABORT.
                return "UPDATE `ParentalHiddenControlModel` SET `_id` = ?,`category_id` = ?,`category_title` = ?,`content_id` = ?,`content_type` = ?,`content_url` = ?,`control_id` = ?,`hide` = ?,`lock` = ?,`profile_id` = ? WHERE `_id` = ?";
            }
        });
    }

    /**
     * Empty because the Boolean flags are turned into 1 or 0 inline and every other column is a
     * String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.ParentalHiddenControlDao
    public void clearParentalHiddenControls() {
        // This method does not take a Continuation. It runs entirely on the calling thread and
        // calls assertNotSuspendingTransaction() before the statement is taken.
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in finally, so the shared statement
        // goes back even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful() follows only when executeUpdateDelete() returns.
            // endTransaction() and release(statement) run in finally whatever happens.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.ParentalHiddenControlDao
    public Object deleteParentalHiddenControls(final List<ParentalHiddenControlModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // One transaction covers the whole list, so when a delete throws partway through,
                // setTransactionSuccessful is skipped and the rollback restores rows this call had
                // already removed.
                ParentalHiddenControlDaoImpl.this.database.beginTransaction();
                try {
                    // handleMultiple binds and runs the DELETE once per element; an empty list
                    // runs nothing and still commits.
                    ParentalHiddenControlDaoImpl.this.deleteAdapter.handleMultiple(list);
                    ParentalHiddenControlDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ParentalHiddenControlDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.ParentalHiddenControlDao
    public Object insertParentalHiddenControl(final ParentalHiddenControlModel parentalHiddenControlModel, Continuation<? super Unit> continuation) {
        // true sends the callable to Room's transaction executor; the transaction itself is opened
        // inside call().
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ParentalHiddenControlDaoImpl.this.database.beginTransaction();
                try {
                    // insert() runs the INSERT OR REPLACE once; an existing row with the same _id
                    // is replaced whole.
                    ParentalHiddenControlDaoImpl.this.insertionAdapter.insert(parentalHiddenControlModel);
                    ParentalHiddenControlDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ParentalHiddenControlDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.ParentalHiddenControlDao
    public Object updateParentalHiddenControl(final ParentalHiddenControlModel parentalHiddenControlModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ParentalHiddenControlDaoImpl.this.database.beginTransaction();
                try {
                    // handle() changes only a row whose _id matches the entity's; zero matches is
                    // not an error and the transaction still commits.
                    ParentalHiddenControlDaoImpl.this.updateAdapter.handle(parentalHiddenControlModel);
                    ParentalHiddenControlDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ParentalHiddenControlDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.ParentalHiddenControlDao
    public Object updateParentalHiddenControls(final List<ParentalHiddenControlModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ParentalHiddenControlDaoImpl.this.database.beginTransaction();
                try {
                    // Each element is updated in turn inside the single transaction, so the list
                    // is applied as a whole or, when one update throws, not at all.
                    ParentalHiddenControlDaoImpl.this.updateAdapter.handleMultiple(list);
                    ParentalHiddenControlDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ParentalHiddenControlDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
