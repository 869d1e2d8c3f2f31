package com.branelia.tempo.subsonic.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Array;
import java.util.Date;

/**
 * A Subsonic model that travels in Bundles (the list taps put the tapped item in one): it is
 * written as its JSON, the form the server gives it in, and read back into its own class.
 */
public abstract class JsonParcelable implements Parcelable {
    // Dates travel as milliseconds, so they come back exact.
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    @Override
    public int describeContents() {
        // No file descriptors are written, only a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes as one JSON string, so nested lists and models travel inside it.
        // Fields Gson leaves out, such as transient ones, do not survive the trip.
        dest.writeString(GSON.toJson(this));
    }

    /** The CREATOR of a model class. */
    public static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                // The JSON is read into the class given to creator, not the class that wrote it. A
                // subclass read through its parent's CREATOR comes back as the parent.
                return GSON.fromJson(source.readString(), type);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                // Typed arrays of the model's own class, for Parcel's array reads.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
