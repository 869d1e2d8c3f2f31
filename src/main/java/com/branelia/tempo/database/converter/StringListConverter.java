package com.branelia.tempo.database.converter;

import com.google.gson.Gson;

/** Room's type converter for a list of strings, which a column holds as JSON text. */
public class StringListConverter {
    /**
     * One Gson serves all conversions. Gson instances can be shared across threads.
     */
    public final Gson gson = new Gson();
}
