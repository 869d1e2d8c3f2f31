package com.branelia.tempo.interfaces;

/** Told whether a star or unstar reached the server (through StarResponseCallback). */
public interface StarCallback {
    /**
     * Called once the server has taken the star or unstar.
     */
    void onSuccess();

    /**
     * Called when it has not, or when the call failed.
     */
    void onError();
}
