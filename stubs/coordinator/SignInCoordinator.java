// Compile-only stand-in for play-services-base's SignInResponse zak (a library internal); no job runs through it.
package coordinator;

import account.ResolveAccountResponse;
import connection.ConnectionOutcome;

public class SignInCoordinator {
    public ConnectionOutcome result;
    public ResolveAccountResponse response;
}
