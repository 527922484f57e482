/*
 * Holds one FakeServer for the whole test JVM, plus the helpers tests call around it. fresh() must
 * run at the start of each test, and tests call it from a property initialiser. It resets the
 * server's state and the static app singletons that would otherwise carry over between tests.
 * pushToken() replaces Firebase's token source with a fixed value. waitFor() pumps the Robolectric
 * main looper while replies arrive on other threads.
 */
package com.gardavia.eflex

import android.os.Looper
import com.gardavia.eflex.backend.FakeServer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.gardavia.eflex.backend.State
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The server stand-in shared by the tests of one JVM, emptied before each test. */
object Backend {
    /**
     * lazy starts the server once, on first access, and nothing here stops it. Every later test
     * reuses the same instance.
     */
    val server: FakeServer by lazy { FakeServer().start() }

    fun fresh(): FakeServer = server.also {
        // A new State() drops everything earlier tests recorded, such as the calls list that tests
        // count.
        it.state = State()
        NetWorkManger.isDisconnected() // registers for the network on first use
        NetWorkManger.isDisconnected = false // Robolectric's default network lacks the INTERNET capability
        // The loader dialog is kept in a static field; one left by an earlier test belongs to a dead window.
        Utilities::class.java.getDeclaredField("dialog").apply { isAccessible = true }.set(Utilities, null)
        // Fragments of earlier tests stay registered on the default EventBus and would act on this test's posts.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Stands in for Play services' push-token service, absent on the JVM: FirebaseMessaging hands out [token]. */
    fun pushToken(token: String) {
        // Every method answers with the same token and ignores listeners, so the token never
        // changes during a test.
        val iid = object : FirebaseInstanceIdInternal {
            override fun getId() = token
            override fun getToken() = token
            override fun getTokenTask(): Task<String> = Tasks.forResult(token)
            override fun deleteToken(senderId: String, scope: String) {}
            override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}
        }
        // Reflection overwrites the private iid field of the FirebaseMessaging singleton. It must
        // run before the app asks for a token.
        FirebaseMessaging::class.java.getDeclaredField("iid").apply { isAccessible = true }.set(FirebaseMessaging.getInstance(), iid)
    }

    /** Idles the main looper until the condition holds (answers come on OkHttp's threads), at most 10 s. */
    fun waitFor(condition: () -> Boolean) {
        // The deadline is fixed once. Each pass runs 50 ms of looper time, then sleeps 20 ms of
        // real time so background threads can deliver.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // check throws IllegalStateException with this message once the deadline passes. A
            // condition that is already true returns at once, without idling.
            check(System.currentTimeMillis() < end) { "condition not met within 10 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
