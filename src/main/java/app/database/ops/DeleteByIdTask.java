/*
 * Binds one id into a prepared statement held by the repository and executes it inside a database
 * transaction on the calling thread. The mode set at construction picks the statement, and both
 * branches follow the same steps: acquire, bind, execute, release.
 */
package app.database.ops;

import com.branelia.tempo.database.AppDatabase_Impl;

import app.database.insert.DownloadRepository;
import app.database.insert.QueueDao;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

// Runs one of the repository's prepared single-id statements, chosen by mode.
public final class DeleteByIdTask implements Runnable {
    /**
     * Mode 0 runs storage (delete by id), any other value runs addedIds (mark done); both bind
     * this id as the only parameter.
     */
    public final int mode;
    public final DownloadRepository daoHolder;
    /**
     * May be null; it is then bound as SQL NULL instead of as a string.
     */
    public final String id;

    public DeleteByIdTask(DownloadRepository daoHolder, String id, int mode) {
        this.mode = mode;
        this.daoHolder = daoHolder;
        this.id = id;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                ((AppDatabase_Impl) this.daoHolder.keyToContent).assertNotSuspendingTransaction();
                // The repository's storage field is cast to QueueDao, a SharedSQLiteStatement, so
                // Room can hand out its compiled statement and take it back afterwards.
                SharedSQLiteStatement sharedStatement = (QueueDao) this.daoHolder.storage;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // Placeholder index 1 is the statement's only parameter; a null id is bound
                // explicitly as NULL.
                if (this.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, this.id);
                }
                try {
                    ((AppDatabase_Impl) this.daoHolder.keyToContent).beginTransaction();
                    // setTransactionSuccessful is reached only when executeUpdateDelete returns,
                    // so an exception leaves the transaction unmarked and endTransaction rolls it
                    // back.
                    try {
                        statement.executeUpdateDelete();
                        ((AppDatabase_Impl) this.daoHolder.keyToContent).setTransactionSuccessful();
                    } finally {
                        ((AppDatabase_Impl) this.daoHolder.keyToContent).endTransaction();
                    }
                } finally {
                    // Release runs even if the transaction throws, so the shared statement can be
                    // handed out again.
                    sharedStatement.release(statement);
                }
                return;
            }
            default: {
                ((AppDatabase_Impl) this.daoHolder.keyToContent).assertNotSuspendingTransaction();
                // Same steps as mode 0, with the statement held in addedIds.
                SharedSQLiteStatement sharedStatement = (QueueDao) this.daoHolder.addedIds;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                if (this.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, this.id);
                }
                try {
                    ((AppDatabase_Impl) this.daoHolder.keyToContent).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((AppDatabase_Impl) this.daoHolder.keyToContent).setTransactionSuccessful();
                    } finally {
                        ((AppDatabase_Impl) this.daoHolder.keyToContent).endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return;
            }
        }
    }
}
