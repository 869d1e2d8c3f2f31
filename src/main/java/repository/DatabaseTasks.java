package repository;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branelia.tempo.database.AppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the repositories' database work on one background thread, in the order it is asked for, so
 * a read sees every write asked for before it. Also Room's own DAO bodies for the writes whose
 * code the app's files don't carry.
 */
public final class DatabaseTasks {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DatabaseTasks() {
    }

    /** Runs the task on the database thread and waits for it; the task keeps what it read. */
    public static <T extends Runnable> T await(T task) {
        try {
            // Blocks the caller until the task has run. Called from the database thread itself,
            // this would wait forever, since that thread is busy.
            executor.submit(task).get();
        } catch (ExecutionException e) {
            // The task's own exception is rethrown unchecked, unwrapped from the
            // ExecutionException.
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            // On interrupt, the flag is restored and the task is returned, possibly before it ran,
            // so its result may be unset.
            Thread.currentThread().interrupt();
        }
        return task;
    }

    /** Room's insert: the adapter writes the entity, or each of a list, in one transaction. */
    public static void insert(AppDatabase database, Object adapter, Object entity) {
        // Throws inside a suspending transaction, as Room's generated code does.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An Iterable is written element by element within the same transaction. Anything else
            // is written as one entity.
            if (entity instanceof Iterable) {
                ((EntityInsertionAdapter) adapter).insert((Iterable) entity);
            } else {
                ((EntityInsertionAdapter) adapter).insert(entity);
            }
            database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, ending the transaction rolls the writes back.
            database.endTransaction();
        }
    }

    /** Room's shared statement: binds the values in order (null as NULL) and runs it in a transaction. */
    public static void update(AppDatabase database, Object statement, String... values) {
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement shared = (SharedSQLiteStatement) statement;
        SupportSQLiteStatement query = shared.acquire();
        // Parameters are 1-based: values[0] binds the first "?".
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, values[i]);
            }
        }
        try {
            database.beginTransaction();
            try {
                query.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released even if the update throws, so the shared statement can be acquired again.
            shared.release(query);
        }
    }

    /** Room's observed query: the loader runs again whenever one of the tables changes. */
    public static LiveData observe(AppDatabase database, String table, Callable loader) {
        // false runs the loader outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {table}, false, loader);
    }
}
