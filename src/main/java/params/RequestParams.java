package params;

import java.util.HashMap;

/** Gives the common query parameters (login, API version, client, format) of every Subsonic request. */
public interface RequestParams {
    /**
     * Each entry becomes one query parameter of the request.
     */
    HashMap<String, String> getParams();
}
