package com.branelia.tempo.database.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a list of strings, for reading a JSON list column with StringListConverter's Gson. */
public final class StringListType extends TypeToken<List<String>> {
}
