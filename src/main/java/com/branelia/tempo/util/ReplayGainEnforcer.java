package com.branelia.tempo.util;

/** ReplayGainUtil under the name that TaskRunnable's prefetch uses: the same class. */
public final class ReplayGainEnforcer extends ReplayGainUtil {
    /**
     * No instance is made; ReplayGainUtil's static members are used through this name.
     */
    private ReplayGainEnforcer() {
    }
}
