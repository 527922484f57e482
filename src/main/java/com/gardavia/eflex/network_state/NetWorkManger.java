/*
 * Keeps one process-wide connectivity flag and one LiveData in static fields. Loading the class
 * runs register, which seeds isDisconnected from the current default network and then subscribes
 * to default-network changes; onAvailable and onLost flip the flag and post 1 or 0. If the
 * application context is not available yet, or the subscription throws, registered stays false.
 * Nothing in this class calls register again, so the flag then keeps its default or seeded value.
 */
package com.gardavia.eflex.network_state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.gardavia.eflex.application.CalroVan;

/**
 * App-wide network state. It registers for the default network once, on first use, and keeps
 * {@link #isDisconnected} and {@link #networkStatus} up to date: the status is 1 when a network
 * with internet comes up and 0 when it is lost. Screens observe the status to show or clear the
 * "no internet" notice and to flush what they cached while offline.
 */
public class NetWorkManger {

    private static final String TAG = "NetWorkManger";

    /** True while the device has no network with internet. */
    public static boolean isDisconnected = false;

    /** 1 = connected, 0 = disconnected; empty until the first change after start. */
    public static final MutableLiveData<Integer> networkStatus = new MutableLiveData<>();

    /**
     * Set only after the callback is registered; the synchronized check stops a second
     * registration.
     */
    private static boolean registered = false;

    static {
        register();
    }

    public static boolean isDisconnected() {
        return isDisconnected;
    }

    public static MutableLiveData<Integer> getNetworkStatus() {
        return networkStatus;
    }

    private static synchronized void register() {
        if (registered) {
            return;
        }
        Context context;
        try {
            context = CalroVan.Companion.getAppContext();
        } catch (RuntimeException e) {
            // The application has not started yet: stay "connected" until it has.
            Log.e(TAG, "no application context", e);
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        // Seeding covers the time before any callback; without it, a device that is offline at
        // start would read as connected.
        isDisconnected = !hasInternet(manager, manager.getActiveNetwork());
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    isDisconnected = false;
                    // postValue is used because network callbacks arrive off the main thread.
                    // Observers get the value on the main thread, and only the latest of several
                    // quick posts.
                    networkStatus.postValue(1);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    isDisconnected = true;
                    networkStatus.postValue(0);
                }
            });
            registered = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot watch the network", e);
        }
    }

    private static boolean hasInternet(ConnectivityManager manager, Network network) {
        // Having no default network at all counts as disconnected.
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
