/*
 * Shows the crash screen opened by the CustomActivityOnCrash library. onCreate applies the splash
 * screen and theme, checks that the crash layout has its content frame and toolbar, reads the
 * stack trace and config from the launching intent, then wires bottom navigation and a navigation
 * drawer. Every navigation route ends in replaceFragment, which sets the action bar title and
 * swaps a new CrashLandingFragment into the content frame. Each navigation view is null-checked
 * before use, and the drawer toggle is added only in landscape.
 */
package com.branelia.tempo.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.branelia.tempo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import fragment.CrashLandingFragment;

import helper.ThemeHelper;

import java.util.Objects;

public class CrashActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public Toolbar toolbar;
    public BottomNavigationView bottomNavigationView;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    /**
     * Stack trace text taken from the crash intent in onCreate; null before that.
     */
    public String stackTrace;
    /**
     * Crash configuration read from the same intent, also set in onCreate.
     */
    public CaocConfig config;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Splash screen and theme are set before super.onCreate, so the window is created with
        // them.
        SplashScreen.installSplashScreen(this);
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);

        // Bind the inflated layout; the content frame and the toolbar are required views.
        View rootView = getLayoutInflater().inflate(R.layout.activity_crash, null, false);
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.activity_crash_content_frame);
        NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.activity_crash_navigation_view);
        Toolbar toolbarView = ViewBindings.findChildViewById(rootView, R.id.app_bar);

        // Setup goes on only when both required views exist. Otherwise the else branch throws,
        // naming the content frame if it is missing, or else the toolbar.
        if (contentFrame != null && toolbarView != null) {
            // The root of the inflated layout is cast straight to DrawerLayout, so this layout's
            // root must be a DrawerLayout or the cast throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            setContentView(drawerLayout);
            Intent intent = getIntent();
            stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(intent);
            config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

            EdgeToEdge.enable(this);

            // Inflates the layout again and replaces the content view set above, so the
            // findViewById calls below find views in this new tree, not in rootView.
            setContentView(R.layout.activity_crash);

            this.toolbar = findViewById(R.id.app_bar);
            setSupportActionBar(this.toolbar);

            FrameLayout frameLayout = findViewById(R.id.activity_crash_content_frame);
            this.bottomNavigationView = findViewById(R.id.bottom_navigation);
            this.drawerLayout = findViewById(R.id.activity_crash_drawer_layout);
            this.navigationView = findViewById(R.id.activity_crash_navigation_view);

            if (this.bottomNavigationView != null) {
                // Every selection returns true, so the tapped item is shown as selected; only
                // action_crash_landing swaps the fragment.
                this.bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
                    CrashLandingFragment crashLanding_fragment = new CrashLandingFragment();

                    switch (menuItem.getItemId()) {
                        case R.id.action_crash_landing:
                            crashLanding_fragment = new CrashLandingFragment();
                            replaceFragment(crashLanding_fragment, "Crash Landing");
                            return true;
                    }

                    return true;
                });

                CrashLandingFragment crashLanding_fragment;
                crashLanding_fragment = new CrashLandingFragment();
                // Shows the landing fragment at startup. The lifecycle is not yet STARTED here, so
                // no back stack entry is added.
                replaceFragment(crashLanding_fragment, "Crash Landing");

                Menu menu = this.bottomNavigationView.getMenu();
                MenuItem menuItem = menu.findItem(R.id.action_crash_landing);
                // findItem returns null when the menu lacks this ID, so the bottom navigation menu
                // must contain action_crash_landing.
                menuItem.setChecked(true);
            }

            if (this.drawerLayout != null && this.navigationView != null) {
                this.navigationView.setNavigationItemSelectedListener(menuItem -> {
                    this.drawerLayout.closeDrawers();

                    CrashLandingFragment crashLanding_fragment = new CrashLandingFragment();

                    switch (menuItem.getItemId()) {
                        case R.id.action_crash_landing:
                            crashLanding_fragment = new CrashLandingFragment();
                            replaceFragment(crashLanding_fragment, "Crash Landing");
                            return true;
                    }

                    return true;
                });

                CrashLandingFragment crashLanding_fragment;
                crashLanding_fragment = new CrashLandingFragment();
                // If bottom navigation and drawer both exist, this replace runs after the first,
                // so the title ends up as crash_error_title rather than "Crash Landing".
                replaceFragment(crashLanding_fragment, getString(R.string.crash_error_title));

                this.navigationView.setCheckedItem(R.id.action_crash_landing);
            }

            // The toolbar toggle that opens the drawer is set up only in landscape, and this
            // branch expects drawerLayout to have been found.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                this.drawerLayout.addDrawerListener(toggle);
                // Makes the toggle icon match the drawer's current open or closed state.
                toggle.syncState();
            }
        } else {
            // getResourceName gives the full package:type/name form used in the message.
            String resourceName = rootView.getResources().getResourceName(
                    contentFrame == null ? R.id.activity_crash_content_frame : R.id.app_bar
            );
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final void replaceFragment(Fragment fragment, String title) {
        // requireNonNull throws if no support action bar is set, so setSupportActionBar must run
        // first, as onCreate does before any call here.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Removes whatever fragment occupies the content frame and adds the new one, with no tag.
        fragmentTransaction.replace(R.id.activity_crash_content_frame, fragment, null);
        fragmentTransaction.setReorderingAllowed(true);
        // Only a fragment picked once the screen is started adds a back stack entry: the ones
        // placed by onCreate, at startup or after a rotation, push none, so Back leaves the screen.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            fragmentTransaction.addToBackStack(null);
        }
        // commit is asynchronous; the swap is carried out on a later pass of the main thread.
        fragmentTransaction.commit();
    }
}
