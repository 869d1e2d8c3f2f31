/*
 * Robolectric tests of the crash screen. crash drives the app's own uncaught-exception handler
 * directly and returns the intent it started. Each test then opens CrashActivity from that intent,
 * while the MediaServiceBinding rule keeps the playback service up for screens that connect to it.
 */
package com.branelia.tempo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.branelia.tempo.ui.activity.CrashActivity;
import com.branelia.tempo.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    /** An uncaught exception ends the process; here System.exit throws instead. */
    static Intent crash(Throwable error) {
        // Robolectric keeps static state between tests: the app installs its crash handler anew,
        // as in a new process.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // After the reset above, the handler comes only from this call. If none were installed,
        // the getDefaultUncaughtExceptionHandler call below would return null and throw
        // NullPointerException.
        App.getInstance().onCreate();
        SecurityManager before = System.getSecurityManager();
        // checkExit turns the handler's System.exit into a SecurityException, so the test JVM
        // keeps running. The empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
        } catch (SecurityException exited) {
            // the handler has started the crash screen and tried to end the process
        } finally {
            // finally restores the previous manager even when the handler throws something other
            // than SecurityException. This way, later tests run under the usual exit rules.
            System.setSecurityManager(before);
        }
        // The started activity is recorded by the application's shadow, and this call takes the
        // next one from that record.
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    @Test
    public void uncaughtCrashOpensCrashScreenWithTheError() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = crash(new IllegalStateException("the disk is full"));
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());

        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        TextView trace = activity.findViewById(R.id.crash_stack_trace);
        assertTrue(trace.getText().toString().startsWith("java.lang.IllegalStateException: the disk is full"));
        // The trace holds this test's frames because the exception is created in this class and
        // passed through crash.
        assertTrue(trace.getText().toString().contains("at com.branelia.tempo.CrashTest"));
        assertEquals(activity.getString(R.string.crash_error_title), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void backLeavesTheCrashScreenAlsoAfterARotation() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = crash(new IllegalStateException("the disk is full"));
        ActivityController<CrashActivity> screen = Robolectric.buildActivity(CrashActivity.class, intent).setup();
        // recreate destroys the activity and builds it again, as a rotation does. Back must still
        // finish the new instance, not only the first one.
        screen.recreate();
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.get().isFinishing());
    }
}
