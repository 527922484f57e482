// Stand-in for the Places SDK's Places (com.google.android.libraries.places, whose served versions
// lack Autocomplete): remembers the API key; the stand-in Autocomplete screen resolves addresses
// with the platform Geocoder instead of the Places service.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    /**
     * The context is not used here; the key is only stored.
     */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
