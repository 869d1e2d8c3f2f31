// Compile-only stand-in for media3's MediaSessionStub holding its ConnectedControllersManager (a library internal); no job runs through it.
package session;

import app.database.insert.SessionMediaRepository;

public class ServiceStub {
    public SessionMediaRepository repository;
}
