package app.network;

import app.database.insert.ArtistIndexLoader;
import app.database.insert.SeekBarHolder;
import app.util.TypedHolder;

import clients.PodcastClient;

import java.util.HashMap;

import params.RequestParams;

/** A login on a Subsonic server: its base URL, the common request parameters, and the API clients built on them. */
public class SubsonicSession implements RequestParams {
    /**
     * Sent as v on every request.
     */
    private static final String API_VERSION = "1.13.0";
    private static final String CLIENT_NAME = "Tempo";

    // ArtistIndexLoader kind 1 is its auth role: setAuthentication keeps the credentials in helper.
    private static final int AUTH_KIND = 1;

    private final String url;
    private final String user;
    private final ArtistIndexLoader auth;

    private BrowsingClient browsingClient;
    private ListClient listClient;
    private TypedHolder systemClient;
    private AnnotationClient annotationClient;
    private PlayQueueClient playQueueClient;
    private SearchClient searchClient;
    private LibraryClient libraryClient;
    private PodcastClient podcastClient;

    /**
     * With plainPassword (the server's low-security login) the password is sent as p; otherwise
     * as a token and salt made from it. A saved token and salt take the place of both.
     */
    public SubsonicSession(String serverAddress, String user, String password, String token, String salt, boolean plainPassword) {
        String address = serverAddress != null ? serverAddress : "";
        // Trailing slashes are stripped so exactly one comes before rest: "h/music//" becomes
        // "h/music/rest/".
        while (address.endsWith("/")) {
            address = address.substring(0, address.length() - 1);
        }
        // Retrofit requires a base URL that ends in a slash; relative paths like star then resolve
        // under rest.
        this.url = address + "/rest/";
        this.user = user;
        this.auth = new ArtistIndexLoader(AUTH_KIND);
        // The order differs from the constructor's: salt comes last here.
        this.auth.setAuthentication(password, token, plainPassword, salt);
    }

    /** The Retrofit base URL: the server address followed by "/rest/". */
    public String getUrl() {
        return url;
    }

    /** u, v, c, f, and either p or t and s; a null value is left out, since Retrofit rejects it. */
    @Override
    public HashMap<String, String> getParams() {
        // A new map on every call, so a caller may change its copy without touching other
        // requests.
        HashMap<String, String> params = new HashMap<>();
        if (user != null) {
            params.put("u", user);
        }
        params.put("v", API_VERSION);
        params.put("c", CLIENT_NAME);
        // f=json makes the server answer in JSON rather than XML.
        params.put("f", "json");
        // With no credentials stored, the request goes without p, t and s.
        SeekBarHolder credentials = (SeekBarHolder) auth.helper;
        if (credentials != null) {
            // A stored plain password wins, so p and t are never sent together; t and s go only as
            // a pair.
            if (credentials.helper != null) {
                params.put("p", (String) credentials.helper);
            } else if (credentials.target != null && credentials.config != null) {
                params.put("t", (String) credentials.target);
                params.put("s", (String) credentials.config);
            }
        }
        return params;
    }

    /**
     * synchronized so two threads cannot build two clients; each client is made on first use and
     * reused after.
     */
    public synchronized BrowsingClient getBrowsingClient() {
        if (browsingClient == null) {
            browsingClient = new BrowsingClient(this);
        }
        return browsingClient;
    }

    public synchronized ListClient getListClient() {
        if (listClient == null) {
            listClient = new ListClient(this);
        }
        return listClient;
    }

    /** The system client (kind 17 of TypedHolder), which makes the ping call. */
    public synchronized TypedHolder getSystemClient() {
        if (systemClient == null) {
            systemClient = new TypedHolder(this, 17);
        }
        return systemClient;
    }

    public synchronized AnnotationClient getAnnotationClient() {
        if (annotationClient == null) {
            annotationClient = new AnnotationClient(this);
        }
        return annotationClient;
    }

    public synchronized PlayQueueClient getPlayQueueClient() {
        if (playQueueClient == null) {
            playQueueClient = new PlayQueueClient(this);
        }
        return playQueueClient;
    }

    public synchronized SearchClient getSearchClient() {
        if (searchClient == null) {
            searchClient = new SearchClient(this);
        }
        return searchClient;
    }

    public synchronized LibraryClient getLibraryClient() {
        if (libraryClient == null) {
            libraryClient = new LibraryClient(this);
        }
        return libraryClient;
    }

    public synchronized PodcastClient getPodcastClient() {
        if (podcastClient == null) {
            podcastClient = new PodcastClient(this);
        }
        return podcastClient;
    }
}
