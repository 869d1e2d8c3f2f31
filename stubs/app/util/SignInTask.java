// Compile-only stand-in for play-services-base's SignInCoordinator zact (a library internal); no job runs through it.
package app.util;

import java.util.Set;

import com.google.android.gms.common.api.Api;

import signin.SignInHolder;

public class SignInTask {
    public SignInHolder holder;
    public Set scopes;
    public Api.Client client;
}
