// Stand-in for the Freshchat SDK's FreshchatImageLoaderRequest (not served by the registries
// here): the address of one image to load.
package com.freshchat.consumer.sdk;

import android.net.Uri;

public class FreshchatImageLoaderRequest {

    private final Uri uri;

    public FreshchatImageLoaderRequest(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
