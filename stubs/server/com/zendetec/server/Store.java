/*
 * Part of the backend replacement (see BackendServer): the server's state in memory. Each seed
 * file seed/<table>.json becomes the table of that name; handlers read and change the tables in
 * place (the dispatcher runs one request at a time).
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class Store {

    private final Map<String, JsonElement> tables = new HashMap<>();

    Store(Path seed) throws IOException {
        try (Stream<Path> files = Files.list(seed)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                if (name.endsWith(".json")) {
                    tables.put(name.substring(0, name.length() - 5),
                            JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)));
                }
            }
        }
    }

    /** The table loaded from seed/<name>.json, or a new empty object kept under that name. */
    public JsonElement table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonObject());
    }

    public JsonArray users() {
        return table("users").getAsJsonArray();
    }

    /** The user whose field has that value, or null. */
    public JsonObject user(String field, String value) {
        for (JsonElement user : users()) {
            if (Request.text(user.getAsJsonObject(), field).equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user the request's auth names by userid and token, or null when it names none. */
    public JsonObject user(Request request) {
        JsonObject user = user("UserID", request.auth("userid"));
        String token = request.auth("token");
        return user != null && !token.isEmpty() && token.equals(Request.text(user, "Token")) ? user : null;
    }
}
