/*
 * Part of the backend replacement (see BackendServer): the answer envelope the app reads,
 * {"success", "msg", "data"}; the dispatcher adds the session's "token".
 */
package com.zendetec.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

public final class Reply {
    private Reply() {
    }

    public static JsonObject ok(String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    /** Key of a file answer, which the dispatcher writes as the file's bytes. */
    static final String FILE = "file";

    /** The bytes of a file (an image); null when there is no such file (404). */
    public static JsonObject file(byte[] content) {
        JsonObject reply = new JsonObject();
        reply.addProperty(FILE, content == null ? null : Base64.getEncoder().encodeToString(content));
        return reply;
    }

    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("msg", msg);
        return reply;
    }
}
