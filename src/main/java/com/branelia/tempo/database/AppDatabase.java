package com.branelia.tempo.database;

import androidx.room.RoomDatabase;

/**
 * The app's local database, version 19. Room finds AppDatabase_Impl next to it; the schema, the
 * open helper and the migrations come from the code that AppDatabase_Impl puts together.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "tempo_db";
    public static final int VERSION = 19;
}
