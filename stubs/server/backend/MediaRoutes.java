// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

final class MediaRoutes {

    private MediaRoutes() {
    }

    static void register(BackendServer s) {
    }
}
