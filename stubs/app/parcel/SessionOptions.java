// Compile-only stand-in for play-services-cast-framework's CastOptions (a library internal); no job runs through it.
package app.parcel;

import java.util.ArrayList;

import config.MediaOptions;
import com.google.android.gms.cast.LaunchOptions;

public class SessionOptions {
    /**
     * Keeps no argument, unlike CastOptions, which stores them for its getters.
     */
    public SessionOptions(String receiverApplicationId, ArrayList supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession, LaunchOptions launchOptions, boolean resumeSavedSession, MediaOptions castMediaOptions, boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support, boolean outputSwitcherEnabled, boolean remoteToLocalEnabled, ArrayList routeFeatures, boolean sessionTransferEnabled, boolean flag16, SessionPrimaryExtras primaryExtras, SessionSecondaryExtras secondaryExtras) {
    }
}
