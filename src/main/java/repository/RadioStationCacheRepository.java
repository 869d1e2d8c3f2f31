package repository;

import app.database.insert.InternetRadioStationCacheDao;
import app.database.ops.ItemMapper;

import com.branelia.tempo.App;
import com.branelia.tempo.database.AppDatabase;
import com.branelia.tempo.subsonic.models.InternetRadioStation;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The internet radio stations kept for offline use: the DAO, and the calls the app makes. */
public class RadioStationCacheRepository {
    public final InternetRadioStationCacheDao dao;

    public RadioStationCacheRepository() {
        this.dao = App.getDatabase().internetRadioStationCacheDao();
    }

    /** Keeps the stations in place of those kept before. */
    public void cache(List<InternetRadioStation> stations) {
        // Mapped on the caller's thread into a new list, so the queued task does not depend on the
        // caller's list. An empty list clears the cache.
        List caches = (List) stations.stream().map(new ItemMapper(3)).collect(Collectors.toList());
        DatabaseTasks.executor.execute(() -> {
            // Deleting first makes the kept set exactly the given stations.
            DatabaseTasks.update((AppDatabase) dao.database, dao.deleteAllStatement);
            DatabaseTasks.insert((AppDatabase) dao.database, dao.insertStatements, caches);
        });
    }

    /** The stations kept. */
    public List<InternetRadioStation> getStations() {
        List<InternetRadioStation> stations = new ArrayList<>();
        // The list is filled on the executor. await returns only once that is done, so the list is
        // complete when it is returned.
        DatabaseTasks.await(() -> dao.getAll().stream().map(new ItemMapper(2)).forEach(station -> stations.add((InternetRadioStation) station)));
        return stations;
    }
}
