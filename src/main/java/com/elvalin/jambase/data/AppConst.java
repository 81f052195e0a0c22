package com.elvalin.jambase.data;

/**
 * Service settings. The API is the local stub server; the search and places keys are placeholders,
 * not keys of any real account.
 */
public class AppConst {

    /**
     * System property that overrides the API base URL, e.g.
     * -Djambase.api.baseUrl=http://localhost:43210/ for a stub server started on another port.
     */
    public static final String BASE_URL_PROPERTY = "jambase.api.baseUrl";

    /**
     * The stub API server on this machine, at its default port.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    /**
     * Algolia application ids. The client builds host names such as "PLACEHOLDER-dsn.algolia.net"
     * from them; they name no real application.
     */
    public static final String SEARCH_APP_ID = "PLACEHOLDER";
    /**
     * Used together with SEARCH_APP_ID. PLACES_APP_ID and PLACES_KEY form the pair for places.
     */
    public static final String SEARCH_KEY = "placeholder-search-key-not-a-real-key";
    public static final String PLACES_APP_ID = "PLACEHOLDER";
    public static final String PLACES_KEY = "placeholder-places-key-not-a-real-key";

    public static final String GOOGLE_PLACES_API_KEY = "placeholder-google-places-key-not-a-real-key";

    /**
     * The API base URL: the BASE_URL_PROPERTY value when set, else DEFAULT_BASE_URL. Read when the
     * Retrofit instance is built (once per app component); a trailing "/" is added if missing, as
     * Retrofit requires it.
     */
    public static String getBaseUrl() {
        // The property is read at call time, so setting it after the Retrofit instance is built
        // does not change that instance.
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
