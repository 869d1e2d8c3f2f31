/*
 * Writes one Favorite through the repository's Room adapters, each call wrapped in its own
 * transaction on the calling thread. The mode picks the adapter: __insertionAdapterOfFavorite for
 * mode 0 and __upsertionAdapterOfFavorite for every other value.
 */
package app.database.ops;

import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Favorite;

import app.database.insert.InsertStatements;
import dao.FavoriteRepository;
import androidx.room.EntityUpsertionAdapter;

// Mode 0 inserts the favorite, any other mode upserts it.
public final class FavoriteTask implements Runnable {
    public final int mode;
    public final FavoriteRepository daoHolder;
    public final Favorite favorite;

    public FavoriteTask(FavoriteRepository daoHolder, Favorite favorite, int mode) {
        this.mode = mode;
        this.daoHolder = daoHolder;
        this.favorite = favorite;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                Favorite favorite = this.favorite;
                FavoriteRepository repository = this.daoHolder;
                ((AppDatabase_Impl) repository.__db).assertNotSuspendingTransaction();
                ((AppDatabase_Impl) repository.__db).beginTransaction();
                // setTransactionSuccessful is reached only if insert returns normally. If insert
                // throws, endTransaction in the finally block closes the transaction without
                // committing the row.
                try {
                    ((InsertStatements) repository.__insertionAdapterOfFavorite).insert(favorite);
                    ((AppDatabase_Impl) repository.__db).setTransactionSuccessful();
                } finally {
                    ((AppDatabase_Impl) repository.__db).endTransaction();
                }
                return;
            }
            default: {
                Favorite favorite = this.favorite;
                FavoriteRepository repository = this.daoHolder;
                ((AppDatabase_Impl) repository.__db).assertNotSuspendingTransaction();
                ((AppDatabase_Impl) repository.__db).beginTransaction();
                // Same transaction shape as mode 0. Upsert updates an existing row instead of
                // rejecting it as a conflict.
                try {
                    ((EntityUpsertionAdapter) repository.__upsertionAdapterOfFavorite).upsert(favorite);
                    ((AppDatabase_Impl) repository.__db).setTransactionSuccessful();
                } finally {
                    ((AppDatabase_Impl) repository.__db).endTransaction();
                }
                return;
            }
        }
    }
}
