package app.database.insert;

import com.branelia.tempo.database.AppDatabase_Impl;

/** The DAO of the stars and unstars made offline (Room's FavoriteDao_Impl). */
public class FavoriteDao {
    public final Object database;

    public FavoriteDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
