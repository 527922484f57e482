// Stand-in for the Freshchat SDK's FreshchatImageLoader (not served by the registries here): the
// image loading hooks the app supplies (it implements them with Glide).
package com.freshchat.consumer.sdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface FreshchatImageLoader {

    void load(FreshchatImageLoaderRequest request, ImageView imageView);

    Bitmap get(FreshchatImageLoaderRequest request);

    void fetch(FreshchatImageLoaderRequest request);
}
