package com.branelia.tempo.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import adapters.ItemAdapter;
import adapters.ServerHolder;

import com.branelia.tempo.App;
import com.branelia.tempo.R;
import com.branelia.tempo.model.Server;
import com.branelia.tempo.subsonic.base.ApiResponse;
import com.branelia.tempo.subsonic.models.SubsonicResponse;

import repository.ServerRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The login screen: the saved servers, and the way to add one. A tap makes the server the current one, builds its client
 * anew and pings it; the server's answer either opens the library or shows its error.
 */
public class LoginFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ItemAdapter<Server, LoginFragment> servers = new ItemAdapter<>(this, ServerHolder::new);
        Screens.showList(view, getString(R.string.login_title), servers);
        // The rows follow the saved servers each time the list changes.
        new ServerRepository().getLiveServers().observe(getViewLifecycleOwner(), servers::setItems);
        Button add = view.findViewById(R.id.list_action);
        add.setText(R.string.server_add);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(v -> Screens.open(this, R.id.serverDialog, null));
    }

    /** server_object: the server to log in to. */
    public void onServerClick(Bundle bundle) {
        // server_object must be present; without it the calls below throw NullPointerException.
        Server server = bundle.getParcelable("server_object");
        // The saved token and salt would stand for the password; they belong to the last login.
        App.getPreferences().edit()
                .putString("server", server.getAddress())
                .putString("user", server.getUsername())
                .putString("password", server.getPassword())
                .putBoolean("low_security", server.isLowSecurity())
                .putString("local_address", server.getLocalAddress())
                .remove("token")
                .remove("salt")
                .apply();
        Screens.showMessage(requireView(), null);
        // The preferences change before getSubsonicClient(true) is called; apply updates them in
        // memory at once and writes to disk later.
        App.getSubsonicClient(true).getSystemClient().createPingCall().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A missing body counts as no answer and falls through to the HTTP status.
                SubsonicResponse answer = response.body() != null ? response.body().getSubsonicResponse() : null;
                if (answer != null && "ok".equals(answer.getStatus())) {
                    loggedIn();
                } else if (answer != null && answer.getError() != null) {
                    failed(answer.getError().getMessage());
                } else {
                    // E.g. "401 Unauthorized", from the code and message of the HTTP response.
                    failed(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or parsing failures; the message may be null.
                failed(t.getMessage());
            }
        });
    }

    // The answer may come on the network thread; the screen changes on the main thread.
    private void loggedIn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The fragment may have left while the ping was pending; only an added fragment
            // navigates.
            if (isAdded()) {
                Screens.open(this, R.id.libraryFragment, null);
            }
        });
    }

    private void failed(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without a view there is nowhere to show the message, so it is dropped.
            if (getView() != null) {
                Screens.showMessage(getView(), getString(R.string.login_failed, message));
            }
        });
    }
}
