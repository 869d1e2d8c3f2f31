package repository;

import app.network.AnnotationClient;

import com.branelia.tempo.App;
import com.branelia.tempo.interfaces.StarCallback;
import com.branelia.tempo.model.Favorite;

import dao.FavoriteRepository;

import java.util.List;

/**
 * Stars and unstars songs on the server. One that can't reach it is kept (table favorite)
 * and sent again by sendPending.
 */
public class StarRepository {
    /** Stars the song on the server, or unstars it; kept to be sent later when that fails. */
    public static void star(String songId, boolean toStar) {
        // Stamped with the current time. A Favorite kept on failure holds this time when it is
        // sent again.
        send(new Favorite(System.currentTimeMillis(), songId, null, null, toStar));
    }

    /** Sends the stars and unstars kept; those that fail again are kept again. */
    public static void sendPending() {
        FavoriteRepository favorites = App.getDatabase().favoriteDao();
        List<Favorite> pending = favorites.getFavorites();
        // Cleared before sending, so the rows that onError puts back are not wiped by this call.
        favorites.deleteAll();
        for (Favorite favorite : pending) {
            send(favorite);
        }
    }

    private static void send(Favorite favorite) {
        StarCallback keepOnError = new StarCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                // Keeps the same Favorite again, with its first timestamp.
                App.getDatabase().favoriteDao().insert(favorite);
            }
        };
        AnnotationClient client = App.getSubsonicClient(false).getAnnotationClient();
        if (favorite.getToStar()) {
            client.star(favorite.getSongId(), keepOnError);
        } else {
            client.unstar(favorite.getSongId(), keepOnError);
        }
    }
}
