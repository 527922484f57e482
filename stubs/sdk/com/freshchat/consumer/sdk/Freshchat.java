// Stand-in for the Freshchat Android SDK (com.freshchat.consumer.sdk, not served by the registries
// here). It keeps the user, the user properties and the config in memory; showConversations opens
// the stand-in's own conversation screen (activity/ConversationActivity), which shows the identified
// user and a message field. There is no chat server: messages stay in this process.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.freshchat.consumer.sdk.activity.ConversationActivity;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
    private final List<String> messages = new ArrayList<>();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    /**
     * The config is only stored; unlike the SDK's init, the app id and key are never checked or
     * used to connect.
     */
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

    /**
     * Both ids are only stored; a restoreId brings back no earlier conversations here, as the
     * SDK's would.
     */
    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        this.restoreId = restoreId;
    }

    public String getExternalId() {
        return externalId;
    }

    public List<String> getMessages() {
        return messages;
    }

    /**
     * The token is kept but never registered for push, so no notifications arrive.
     */
    public void setPushRegistrationToken(String token) {
        this.pushToken = token;
    }

    public static void setImageLoader(FreshchatImageLoader loader) {
        imageLoader = loader;
    }

    public static void showConversations(Context context, ConversationOptions options) {
        // The tags reach only this log line; the screen filters nothing by them.
        Log.i("Freshchat", "showConversations user=" + (instance != null ? instance.externalId : null)
                + " tags=" + (options != null ? options.getTags() : null));
        Intent intent = new Intent(context, ConversationActivity.class)
                .putExtra(ConversationActivity.EXTRA_TITLE, options != null ? options.getFilteredViewTitle() : null);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
