/*
 * Part of the backend replacement (see BackendServer): one request of the app, read from either
 * envelope {"auth":{userid, token, pwd, mobile}, "source":25, "data":"<json string>"}, plain
 * (OkUtil) or DES-encrypted into {"requeststr": ...} (OkhttpUtil.PostOkNet) with util.DES's key.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.zendetec.personal.util.DES;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Request {

    public final String method;
    /** The path, without a trailing slash. */
    public final String path;
    /** The last segment of the path. */
    public final String tail;
    public final JsonObject auth;
    /** The envelope's data, parsed when it holds JSON. */
    public final JsonElement data;

    Request(HttpExchange exchange) throws Exception {
        method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getPath();
        path = rawPath.length() > 1 && rawPath.endsWith("/") ? rawPath.substring(0, rawPath.length() - 1) : rawPath;
        tail = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject envelope = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (envelope.has("requeststr")) {
            envelope = JsonParser.parseString(decrypt(envelope.get("requeststr").getAsString())).getAsJsonObject();
        }
        auth = envelope.has("auth") ? envelope.getAsJsonObject("auth") : new JsonObject();
        JsonElement rawData = envelope.has("data") ? envelope.get("data") : JsonNull.INSTANCE;
        if (rawData.isJsonPrimitive() && rawData.getAsString().trim().matches("(?s)[\\[{].*")) {
            rawData = JsonParser.parseString(rawData.getAsString());
        }
        data = rawData;
    }

    /** A value of the data object as text, "" when absent. */
    public String data(String key) {
        return data.isJsonObject() ? text(data.getAsJsonObject(), key) : "";
    }

    /** The page of the list that the request asks for: "num", counted from 1, ten rows a page. */
    public JsonArray page(List<JsonObject> list) {
        JsonArray page = new JsonArray();
        int num;
        try {
            num = Integer.parseInt(data("num").trim());
        } catch (NumberFormatException e) {
            num = 0;
        }
        int from = (Math.max(num, 1) - 1) * JobArea.PAGE_SIZE;
        for (int i = from; i < Math.min(from + JobArea.PAGE_SIZE, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /** A value of the auth object as text, "" when absent. */
    public String auth(String key) {
        return text(auth, key);
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String decrypt(String requeststr) throws Exception {
        byte[] key = DES.KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(DES.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(requeststr)), StandardCharsets.UTF_8);
    }
}
