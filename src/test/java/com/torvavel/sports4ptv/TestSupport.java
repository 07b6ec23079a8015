/*
 * Runs a local HTTP server that answers each path from a map, aims the app's two hidden settings
 * at it through system properties, and drives Robolectric's main looper while real network threads
 * work. pointAt runs only after start, when the bound port is known. launchHome polls with
 * idleUntil until splash starts a screen, then builds first_java from that intent.
 */
package com.torvavel.sports4ptv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Helpers shared by the tests and the Launcher: a small server on 127.0.0.1, and the app's start.
 */
final class TestSupport {

    /**
     * Serves each path's body from the map, read at each request, and points the app's two hidden
     * settings at /config.json and /items.json.
     */
    static HttpServer serve(Map<String, String> bodies) throws IOException {
        // Port 0 lets the system pick a free port, which is read back after start.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = bodies.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // Length -1 sends no body for a missing path; a hit sends the byte count, e.g. 2 for
            // "{}".
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        pointAt("http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static void pointAt(String base) {
        System.setProperty("I68-W5ID-HXQH-4ADT", base + "/config.json");
        System.setProperty("DESK-6TX7-9PY7-JRSF", base + "/items.json");
    }

    /** Runs the main looper, and lets the network threads work, until done or 10 s have passed. */
    static boolean idleUntil(BooleanSupplier done) {
        // The 500 rounds sleep 500 × 20 ms = 10 s of real time and advance the looper 25 s; done
        // is checked before each step.
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return true;
            step();
        }
        return false;
    }

    /** Runs 50 ms of the main looper's time and gives the network threads 20 ms. */
    static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the app at splash and returns the home screen that splash opens. */
    static first_java launchHome() {
        ShadowActivity splashScreen = shadowOf(Robolectric.buildActivity(splash.class).setup().get());
        // An array, since the lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        // Null until splash starts a screen.
        if (!idleUntil(() -> (next[0] = splashScreen.getNextStartedActivity()) != null))
            throw new AssertionError("splash opened no screen");
        return Robolectric.buildActivity(first_java.class, next[0]).setup().get();
    }
}
