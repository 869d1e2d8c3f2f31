/*
 * Starts the app under Robolectric with no login, so it opens on the login screen, and adds two
 * servers through ServerDialog with the same address and user but different passwords. addServer
 * fills the form's binding fields, ticks its check box and presses the positive button. Tapping
 * each server then shows the server's error message and stays on loginFragment, or moves to
 * libraryFragment with the password saved and a client built.
 */
package com.branelia.tempo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branelia.tempo.App;
import com.branelia.tempo.MediaServiceBinding;
import com.branelia.tempo.R;
import com.branelia.tempo.server.SubsonicServer;
import com.branelia.tempo.ui.activity.MainActivity;

import dialogs.ServerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the login screen, where the app opens with no server saved: servers added by its form
 * are listed; a tap logs in to the server, or shows the server's error.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Binds the media service around the test.
     */
    @Rule
    public final MediaServiceBinding mediaService = new MediaServiceBinding();

    @Test
    public void anAddedServerLogsInAndAWrongPasswordShowsTheServersError() throws Exception {
        // Unlike the other tests, no SubsonicServer.login call runs first, so no server is saved.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        addServer(main, "Right", SubsonicServer.PASSWORD);
        addServer(main, "Wrong", "nope");

        Taps.tap(screen, "Wrong");
        TextView message = main.findViewById(R.id.list_message);
        // The message view becomes visible only once the failed login has returned.
        SubsonicServer.waitFor(() -> message.getVisibility() == View.VISIBLE);
        // The text is the server's own error behind a "Login failed: " prefix, and the app stays
        // on the login screen.
        assertEquals("Login failed: Wrong username or password.", message.getText().toString());
        assertEquals(R.id.loginFragment, main.navController.getCurrentDestination().getId());

        Taps.tap(screen, "Right");
        SubsonicServer.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.libraryFragment);
        // The password saved in preferences after a successful login.
        assertEquals("tempo-secret", App.getPreferences().getString("password", null));
        // The client's parameters carry "p", the Subsonic API parameter for a plain password,
        // matching the form's checked box.
        assertTrue(App.getSubsonicClient(false).getParams().containsKey("p"));
    }

    /** Fills the add-server form, as plain-password login, and saves it. */
    private static void addServer(MainActivity main, String name, String password) throws InterruptedException {
        // Opens the add-server form by its button text; Taps.shown then returns the dialog once
        // shown.
        Taps.tap(main.getWindow().getDecorView(), main.getString(R.string.server_add));
        ServerDialog form = Taps.shown(main, ServerDialog.class);
        ((TextView) form.binding.counterText).setText(name);
        ((TextView) form.binding.prefixText).setText(SubsonicServer.address());
        ((TextView) form.binding.endIcon).setText(SubsonicServer.USER);
        ((TextView) form.binding.placeholderText).setText(password);
        ((CheckBox) form.binding.dividerPaint).setChecked(true);
        ((AlertDialog) form.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
