/*
 * Sets up Robolectric tests in three ways: it launches a Python server script on a port the system
 * chooses, writes a signed-in agent into AppPreferences, and drives the main looper until an
 * asynchronous condition holds. startServer() reads the script's first output line, takes the port
 * from it and publishes the base URL in the sylavan.server system property. server() wraps
 * startServer() in a JUnit ExternalResource, so as a class rule the process starts before a test
 * class and is destroyed after it. await() alternates running queued main-looper tasks with short
 * sleeps until the condition is true or ten seconds pass.
 */
package com.sylavan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/** Test helpers: the stand-in server on a free port, the signed-in agent, waiting on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts stubs/server.py and points the app's server setting at it; destroy() stops it. */
    public static Process startServer() throws IOException {
        // Port 0 lets the script pick a free port, and discarding stderr means no unread error
        // pipe can fill up and stall the process.
        Process p = new ProcessBuilder("python3", "stubs/server.py", "--port", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Blocks until the server prints its first stdout line; null means the process closed its
        // output without printing anything.
        String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        if (line == null) fail("stand-in server did not start");
        // The greedy match keeps the digits after the last colon that are followed by a slash, so
        // "...:43117/..." gives 43117; a line without that shape passes through unchanged.
        String port = line.replaceAll(".*:(\\d+)/.*", "$1");
        // The property is global to the JVM, so each later startServer() call replaces the URL for
        // all tests.
        System.setProperty("sylavan.server", "http://localhost:" + port + "/");
        return p;
    }

    /** A class rule running the stand-in server for one test class. */
    public static ExternalResource server() {
        return new ExternalResource() {
            private Process process;

            @Override
            protected void before() throws IOException {
                process = startServer();
            }

            @Override
            protected void after() {
                // This only ends the process, and the sylavan.server property still names its port
                // afterwards.
                process.destroy();
            }
        };
    }

    /** What the sign-in screen (not part of this program) stores for agent AG01. */
    public static void signIn(Context context) {
        // commit() writes synchronously, so the values are stored before signIn returns.
        context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "AG01").putString("USER_NAME", "Ravi Kumar")
                .putString("BRANCH_CODE", "BR01").putString("BRANCH_NAME", "Central Branch").commit();
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs every task queued on the Robolectric main looper, so callbacks posted from
            // other threads take effect before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // This restores the interrupt flag, but every later sleep then throws at once, so
                // the loop polls without pausing until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }
}
