/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver, bound to 127.0.0.1. At its start it loads the seed data of
 * stubs/server/seed into memory (Store) and answers each path the app calls from that state and
 * the request; what a request changes, later requests see. The app reaches it through the
 * setting ProjectApplication.BACKEND (system property zendetec.backend).
 *
 * Start: mvn -B -q compile exec:java -Dexec.mainClass=com.zendetec.server.BackendServer -Dexec.arguments=8080
 *
 * Adding paths: each area of the API is one class implementing Area, listed once in AREAS; its
 * register method maps its paths to handlers with on(path, handler). Its seed data is its own
 * file seed/<table>.json, read through store().table("<table>"). Files that the data names by
 * address (images) are served at /Upload/... (uploads kept in the table "files", by path, else
 * seed/files/Upload/...), /Files/<name> (seed/files/<name>) and /appimg/<name> (seed/files/appimg/<name>).
 */
package com.zendetec.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendServer {

    /** The areas of the API; a new area is one line here. */
    static final List<Area> AREAS = List.of(
            new CommonArea(),
            new UserArea(),
            new JPushArea(),
            new LeaveArea(),
            new JobArea(),
            new ApplyArea(),
            new ForwardArea(),
            new MessageArea(),
            new PayArea(),
            new StocktakeArea(),
            new MeArea(),
            new MyJobArea(),
            new ProfileArea(),
            new CardArea(),
            new ExtraArea());

    /** The seed data, relative to the project root (the directory the build and tests run in). */
    public static final Path SEED = Paths.get("stubs", "server", "seed");

    public interface Area {
        void register(BackendServer server);
    }

    public interface Handler {
        /** The answer to the request: an object the dispatcher writes as JSON. */
        JsonObject handle(Request request) throws Exception;
    }

    public interface UserHandler {
        JsonObject handle(JsonObject user, Request request) throws Exception;
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final Path files;

    private BackendServer(int port, Path seed) throws IOException {
        store = new Store(seed);
        for (Area area : AREAS) {
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        files = seed.resolve("files");
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts a server on the port (0: a free one) with the seed data of SEED. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, SEED);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend replacement on http://127.0.0.1:" + server.port());
    }

    /**
     * Maps a path to its handler. Paths are matched without case and without a trailing slash;
     * a path ending in "/*" takes any last segment (Request.tail).
     */
    public void on(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Maps a path to the handler of a signed-in user's request; without a user it fails. */
    public void onUser(String path, UserHandler handler) {
        on(path, request -> {
            JsonObject user = store.user(request);
            return user == null ? Reply.fail("请先登录") : handler.handle(user, request);
        });
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The files the data names by address: /Upload/... is what a request uploaded (the table
     * "files", by path) or else seed/files/Upload/...; /Files/<name> is seed/files/<name>;
     * /appimg/<name> is seed/files/appimg/<name>.
     */
    private JsonObject file(Request request) throws IOException {
        JsonObject uploaded = store.table("files").getAsJsonObject();
        if (uploaded.has(request.path)) {
            return Reply.file(Base64.getDecoder().decode(uploaded.get(request.path).getAsString()));
        }
        Path file = files.resolve(request.path.replaceFirst("^/(Files/)?", "")).normalize();
        return Reply.file(file.startsWith(files) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        byte[] file = null;
        try {
            Request request = new Request(exchange);
            String path = request.path.toLowerCase(Locale.ROOT);
            Handler handler = routes.get(path);
            if (handler == null) {
                handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
            }
            if (handler == null && (path.startsWith("/upload/") || path.startsWith("/files/") || path.startsWith("/appimg/"))) {
                handler = this::file;
            }
            if (handler == null) {
                status = 404;
                body = Reply.fail("没有该接口：" + request.path).toString();
            } else {
                synchronized (store) {
                    JsonObject reply = handler.handle(request);
                    // 文件（图片）原样写出，没有该文件时 404
                    if (reply.has(Reply.FILE)) {
                        file = reply.get(Reply.FILE).isJsonNull() ? new byte[0] : Base64.getDecoder().decode(reply.get(Reply.FILE).getAsString());
                        status = reply.get(Reply.FILE).isJsonNull() ? 404 : 200;
                    }
                    // 已登录的请求在应答中带回当前 token
                    if (reply.has("success") && !reply.has("token")) {
                        JsonObject user = store.user(request);
                        reply.addProperty("token", user == null ? "" : user.get("Token").getAsString());
                    }
                    body = reply.toString();
                }
            }
        } catch (Exception e) {
            status = 500;
            body = Reply.fail(String.valueOf(e)).toString();
        }
        byte[] bytes = file != null ? file : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
