package app.database.insert;

import app.ui.shape.DateConverter;

import com.branelia.tempo.database.AppDatabase_Impl;

/** The listening history's DAO (Room's ChronologyDao_Impl): the database and its insert adapter. */
public class DatabaseHolder {
    public final Object database;
    public final Object chronologyAdapter;
    public final Object converters;

    public DatabaseHolder(AppDatabase_Impl database) {
        this.database = database;
        // Kind 0 picks the history's insert adapter; the converter is built as in the other DAOs
        // here.
        this.chronologyAdapter = new EntityInsertAdapter(this, database, 0);
        this.converters = new DateConverter(15);
    }
}
