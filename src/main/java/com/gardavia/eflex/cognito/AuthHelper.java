/*
 * Static holder for Cognito sign-in state shared by the password screens. getPool lazily builds
 * one CognitoUserPool from string resources and the app context, and the setters record the
 * username, session, new device and user details as each sign-in step completes. All state lives
 * in static fields, so every caller sees the same user until clearCurrUserAttributes resets it;
 * only getPool is synchronized. formatException turns SDK failures into text for the user.
 */
package com.gardavia.eflex.cognito;

import android.content.Context;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.gardavia.eflex.R;
import com.gardavia.eflex.application.CalroVan;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's AWS Cognito user pool and the signed-in user's state for the password screens:
 * the pool (built on first use from the cognito_* settings in res/values/uicore.xml, whose
 * cognito_endpoint names the service the pool's calls go to), the current
 * username, session, device and attributes.
 */
public class AuthHelper {

    private static final String TAG = "AuthHelper";

    private static CognitoUserPool userPool;
    private static String user;
    private static CognitoUserSession currSession;
    private static CognitoDevice newDevice;
    private static CognitoUserDetails userDetails;
    private static final Map<String, String> currUserAttributes = new HashMap<>();

    /**
     * The user pool, or null when no application context is there to build it with.
     */
    public static synchronized CognitoUserPool getPool() {
        // Synchronized on the class, so two threads calling at once still build a single pool;
        // later calls return that same instance.
        if (userPool == null) {
            Context context;
            try {
                // appContext is lateinit, so before CalroVan.onCreate has run this throws
                // UninitializedPropertyAccessException, a RuntimeException, and getPool returns
                // null; userPool stays null, so the next call tries again.
                context = CalroVan.Companion.getAppContext();
            } catch (RuntimeException e) {
                Log.e(TAG, "no application context", e);
                return null;
            }
            String clientSecret = context.getString(R.string.cognito_client_secret);
            String endpoint = context.getString(R.string.cognito_endpoint);
            AmazonCognitoIdentityProviderClient client = new AmazonCognitoIdentityProviderClient(
                    new AnonymousAWSCredentials(), new ClientConfiguration());
            client.setRegion(Region.getRegion(Regions.fromName(context.getString(R.string.cognito_region))));
            // An empty cognito_endpoint keeps the endpoint the SDK derives from the region set
            // above; any other value replaces it.
            if (!endpoint.isEmpty()) {
                client.setEndpoint(endpoint);
            }
            // An empty client secret is passed as null, so the pool is built for an app client
            // without a secret.
            userPool = new CognitoUserPool(context,
                    context.getString(R.string.cognito_user_pool_id),
                    context.getString(R.string.cognito_client_id),
                    clientSecret.isEmpty() ? null : clientSecret,
                    client);
        }
        return userPool;
    }

    public static String getCurrUser() {
        return user;
    }

    public static void setUser(String newUser) {
        user = newUser;
    }

    public static CognitoUserSession getCurrSession() {
        return currSession;
    }

    public static void setCurrSession(CognitoUserSession session) {
        currSession = session;
    }

    /**
     * Remembers the device Cognito reported as new at sign-in (null when the device is known).
     */
    public static void newDevice(CognitoDevice device) {
        newDevice = device;
    }

    /**
     * Keeps the fetched user details and copies their attributes.
     */
    public static void setUserDetails(CognitoUserDetails details) {
        userDetails = details;
        // Cleared first so a previous user's attributes never survive; null details, or details
        // without attributes, leave the map empty.
        currUserAttributes.clear();
        if (details != null) {
            CognitoUserAttributes attributes = details.getAttributes();
            if (attributes != null && attributes.getAttributes() != null) {
                currUserAttributes.putAll(attributes.getAttributes());
            }
        }
    }

    /**
     * Forgets the signed-out user's attributes, details, session and device.
     */
    public static void clearCurrUserAttributes() {
        // The username in user is not reset here, so getCurrUser still returns it until setUser is
        // called again.
        currUserAttributes.clear();
        userDetails = null;
        currSession = null;
        newDevice = null;
    }

    /**
     * A readable message for a Cognito failure: the service's own message without the request
     * details that the SDK appends in parentheses.
     */
    public static String formatException(Exception exception) {
        if (exception == null) {
            return "Internal Error";
        }
        String formattedString = "Internal Error";
        String message = exception.getMessage();
        Log.e(TAG, " -- Error: " + exception);
        if (message != null && !message.isEmpty()) {
            // Cuts at the first "(": "Incorrect username or password. (Service: ...)" becomes
            // "Incorrect username or password.". When index is 0 the whole message is kept, and a
            // null or empty message gives "Internal Error".
            int index = message.indexOf("(");
            formattedString = index > 0 ? message.substring(0, index).trim() : message;
        }
        return formattedString;
    }
}
