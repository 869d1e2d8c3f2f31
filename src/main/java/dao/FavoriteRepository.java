package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.insert.InsertStatements;
import app.database.insert.QueueDao;
import app.database.ops.FavoriteTask;
import app.tasks.ResultDelivery;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.database.AppDatabase_Impl;
import com.branelia.tempo.model.Favorite;

import java.util.List;

import repository.DatabaseTasks;

/**
 * The stars and unstars made offline, kept until they reach the server (table favorite): the
 * DAO's database, adapters and statements (Room's FavoriteDao_Impl), and the calls the app makes.
 */
public class FavoriteRepository {
    public final Object __db;
    public final Object __insertionAdapterOfFavorite;
    public final Object __upsertionAdapterOfFavorite;
    public final Object __preparedStmtOfDeleteAll;

    public FavoriteRepository(AppDatabase_Impl database) {
        this.__db = database;
        InsertStatements insertion = new InsertStatements(database, 0);
        this.__insertionAdapterOfFavorite = insertion;
        // The upsert tries the insert first and, when a row with the same timestamp already
        // exists, runs the update instead.
        this.__upsertionAdapterOfFavorite = new EntityUpsertionAdapter<Favorite>(new EntityInsertionAdapter<Favorite>(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO `favorite` (`timestamp`,`songId`,`albumId`,`artistId`,`toStar`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Favorite favorite) {
                insertion.bind(statement, favorite);
            }
        }, new EntityDeletionOrUpdateAdapter<Favorite>(database) {
            @Override
            public String createQuery() {
                // Rows are matched on the timestamp, which acts as the key.
                return "UPDATE `favorite` SET `timestamp` = ?,`songId` = ?,`albumId` = ?,`artistId` = ?,`toStar` = ? WHERE `timestamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Favorite favorite) {
                // This fills placeholders 1 to 5 in the column order of the SET list.
                insertion.bind(statement, favorite);
                // Placeholder 6 is the WHERE timestamp, so the row to update is the one with this
                // favorite's timestamp.
                statement.bindLong(6, favorite.getTimestamp());
            }
        });
        this.__preparedStmtOfDeleteAll = new QueueDao(database, 3);
    }

    /** Keeps a star or unstar; one with the timestamp of a kept one is left out. */
    public void insert(Favorite favorite) {
        // The work is queued on the executor, so this returns before the row is written.
        DatabaseTasks.executor.execute(new FavoriteTask(this, favorite, 0));
    }

    /** Keeps a star or unstar; one with the timestamp of a kept one takes its place. */
    public void upsert(Favorite favorite) {
        DatabaseTasks.executor.execute(new FavoriteTask(this, favorite, 1));
    }

    /** Every star and unstar kept. */
    public List<Favorite> getFavorites() {
        // Unlike the writes, this hands back the list to the caller, taken from the extra field of
        // what await returns.
        return (List<Favorite>) DatabaseTasks.await(new ResultDelivery(this)).extra;
    }

    /** Forgets them all, once they have reached the server. */
    public void deleteAll() {
        // Queued on the same executor as the writes; the rows may still be there when this
        // returns.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.update((AppDatabase) __db, __preparedStmtOfDeleteAll));
    }
}
