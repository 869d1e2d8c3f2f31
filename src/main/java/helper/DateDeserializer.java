package helper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads Subsonic's ISO-8601 dates ("2023-05-01T10:20:30.000Z", without millis, or with an offset); anything else is null. */
public class DateDeserializer implements JsonDeserializer<Date> {
    // Date and time, optional fraction, optional zone ("Z", "+02:00" or "+0200"). No zone means UTC.
    private static final Pattern ISO_8601 = Pattern.compile("(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})(?:\\.(\\d+))?(Z|[+-]\\d{2}:?\\d{2})?");

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // JSON null is not a primitive, so it gives null. Numbers and booleans fail the pattern
        // below.
        if (json == null || !json.isJsonPrimitive()) {
            return null;
        }
        Matcher matcher = ISO_8601.matcher(json.getAsString().trim());
        if (!matcher.matches()) {
            return null;
        }
        // A new format is made per call because SimpleDateFormat is not thread-safe. Non-lenient
        // parsing rejects "2023-02-30" rather than rolling it over.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        long millis;
        try {
            // Parsed as UTC, and any offset is applied below.
            millis = format.parse(matcher.group(1)).getTime();
        } catch (ParseException e) {
            return null;
        }
        // Only the first three fraction digits count: ".5" is 500 ms, ".123456" is 123 ms.
        String fraction = matcher.group(2);
        if (fraction != null) {
            // Digits past the third are dropped, not rounded: ".1239" gives 123 ms.
            millis += Integer.parseInt((fraction + "00").substring(0, 3));
        }
        // An offset east of UTC means the UTC instant is earlier.
        String zone = matcher.group(3);
        if (zone != null && !zone.equals("Z")) {
            String digits = zone.replace(":", "");
            // "+02:00" and "+0200" both give 120 minutes, so 10:00+02:00 becomes 08:00 UTC.
            int minutes = Integer.parseInt(digits.substring(1, 3)) * 60 + Integer.parseInt(digits.substring(3, 5));
            millis -= (zone.charAt(0) == '-' ? -minutes : minutes) * 60000L;
        }
        return new Date(millis);
    }
}
