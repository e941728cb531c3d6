// Part of the backend stand-in (see BackendServer): the endpoints of one area of the app.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Media: the seed's static files ("/files/..." from stubs/server/files, "/img/..." from stubs/server/img) and the
 * document service's get-document/{id}, which streams the file that "documents" in the seed names for that id.
 */
final class MediaRoutes {

    private static final Map<String, String> TYPES = Map.of("pdf", "application/pdf", "png", "image/png",
            "gif", "image/gif", "jpg", "image/jpeg", "mp4", "video/mp4");

    private MediaRoutes() {
    }

    static void register(BackendServer s) {
        s.route("files", false, r -> serve(r, Path.of("stubs/server/files"), String.join("/", r.path), null));
        s.route("img", false, r -> serve(r, Path.of("stubs/server/img"), String.join("/", r.path), null));
        s.route("get-document", true, r -> {
            JsonObject document = null;
            JsonElement documents = s.state().get("documents");
            if (documents != null) {
                document = s.findBy("documents", "id", r.path(0));
            }
            if (document == null) {
                r.status = 404;
                return BackendServer.error("Unknown document");
            }
            return serve(r, Path.of("stubs/server/files"), document.get("file").getAsString(), document.get("type").getAsString());
        });
    }

    private static JsonObject serve(BackendServer.Req r, Path root, String name, String type) {
        Path file = root.resolve(name).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            r.status = 404;
            return BackendServer.error("no such file");
        }
        try {
            r.rawBody = Files.readAllBytes(file);
        } catch (IOException e) {
            r.status = 500;
            return BackendServer.error("file could not be read");
        }
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        r.rawType = type != null ? type : TYPES.getOrDefault(extension, "application/octet-stream");
        return null;
    }
}
