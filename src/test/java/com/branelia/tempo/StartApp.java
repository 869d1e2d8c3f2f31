package com.branelia.tempo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.ui.activity.CrashActivity;
import com.branelia.tempo.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: starts the test Subsonic server and saves it as the app's server setting, then opens
 * the app as a user does, in Robolectric. Each screen it opens is written to
 * target/screens/NAME.png and its text is printed. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        // The app reaches the server through its saved server setting, as after a login.
        ApiResponse ping = (ApiResponse) SubsonicServer.login(true).getSystemClient().createPingCall().execute().body();
        System.out.println("== server " + SubsonicServer.address() + " (user " + SubsonicServer.USER + ", password "
                + SubsonicServer.PASSWORD + "): ping " + ping.getSubsonicResponse().getStatus());

        MediaServiceBinding.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(main, "main");
        for (int i = 0; i < main.bottomNavigationView.getMenu().size(); i++) {
            main.bottomNavigationView.setSelectedItemId(main.bottomNavigationView.getMenu().getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            show(main, "main-" + main.navController.getCurrentDestination().getLabel().toString().toLowerCase());
        }

        // An uncaught exception takes the user to the crash screen.
        Intent crash = CrashTest.crash(new RuntimeException("Crash requested by the start"));
        show(Robolectric.buildActivity(CrashActivity.class, crash).setup().get(), "crash");
    }

    private static void show(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + file + ")");
        printText(root);
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
