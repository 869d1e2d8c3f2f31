package repository;

import app.database.insert.SeekBarHolder;
import app.tasks.ResultDelivery;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.model.RecentSearch;

import java.util.List;

/**
 * The searches the user made (table recent_search): the DAO (its database in target, its insert
 * adapter in helper), and the calls the app makes.
 */
public class RecentSearchRepository {
    public final SeekBarHolder dao;

    public RecentSearchRepository() {
        this.dao = App.getDatabase().recentSearchDao();
    }

    /** Keeps the search, in place of the same search made before. */
    public void insert(RecentSearch search) {
        // Queued. It returns before the row is written.
        DatabaseTasks.executor.execute(() -> DatabaseTasks.insert((AppDatabase) dao.target, dao.helper, search));
    }

    /** The searches, newest first or by text as the setting sort_search_chronologically says. */
    public List<String> getRecentSearches() {
        // Blocks the calling thread until the read ends. The list comes back in the task's extra
        // field.
        return (List<String>) DatabaseTasks.await(new ResultDelivery(dao)).extra;
    }
}
