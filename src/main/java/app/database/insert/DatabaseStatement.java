/*
 * Builds Room's delete of one saved server by id: Room compiles createQuery's SQL into a statement
 * and calls bind for each entity before running it.
 */
package app.database.insert;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.Server;

/** Room's delete adapter of a saved server (statementId 3, the one the server DAO builds). */
public final class DatabaseStatement extends EntityDeletionOrUpdateAdapter<Object> {
    public final int statementId;

    public DatabaseStatement(AppDatabase appDatabase, int statementId) {
        super(appDatabase);
        this.statementId = statementId;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `server` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        Server server = (Server) entity;
        // The id fills the single ? parameter, index 1; a null id binds SQL NULL, and `id` = NULL
        // matches no row, so such a server deletes nothing.
        if (server.getServerId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, server.getServerId());
        }
    }
}
