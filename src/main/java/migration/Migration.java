package migration;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of the database's migrations, from version 10 + id to version 11 + id. The open helper
 * (DynamicHolder.migrate) finds the path through the steps and runs each one's SQL by its id.
 */
public class Migration extends androidx.room.migration.Migration {
    /**
     * Nine steps cover versions 10 to 19. For example, id 3 goes from 13 to 14.
     */
    public static final Migration[] ALL = new Migration[9];

    static {
        for (int id = 0; id < ALL.length; id++) {
            ALL[id] = new Migration(id);
        }
    }

    public final int id;

    public Migration(int id) {
        super(10 + id, 11 + id);
        this.id = id;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // The steps' SQL runs in DynamicHolder.migrate, which switches on id.
    }
}
