// Stand-in for the Freshchat Android SDK (com.freshchat.consumer.sdk, not served by the registries
// here). It keeps the user, the user properties and the config in memory; showConversations has no
// chat server to talk to, so it tells the user that support chat is not available in this build.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.HashMap;
import java.util.Map;

public class Freshchat {

    private static Freshchat instance;
    private static FreshchatImageLoader imageLoader;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String externalId;
    private String restoreId;
    private String pushToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) throws MethodNotAllowedException {
        if (user == null) {
            throw new MethodNotAllowedException("user must not be null");
        }
        this.user = user;
        return this;
    }

    public Map<String, String> getUserProperties() {
        return new HashMap<>(userProperties);
    }

    public void setUserProperties(Map<String, String> properties) throws MethodNotAllowedException {
        if (properties != null) {
            userProperties.putAll(properties);
        }
    }

    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        this.restoreId = restoreId;
    }

    public void setPushRegistrationToken(String token) {
        this.pushToken = token;
    }

    public static void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Log.i("Freshchat", "showConversations user=" + (instance != null ? instance.externalId : null)
                + " tags=" + (options != null ? options.getTags() : null));
        Toast.makeText(context, "Support chat is not available in this build", Toast.LENGTH_SHORT).show();
    }
}
