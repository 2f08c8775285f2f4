/*
 * Part of the backend replacement (see BackendServer): JPush's device API for aliases, which
 * util.JpushApi calls at https://device.jpush.cn/v3/aliases/{alias}. Seed: seed/jpush.json, the
 * registration ids bound to each alias (the user id).
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class JPushArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        JsonObject aliases = server.store().table("jpush").getAsJsonObject();
        server.on("/v3/aliases/*", request -> {
            String alias = request.tail;
            if (request.method.equals("DELETE")) {
                aliases.remove(alias);
                return new JsonObject();
            }
            JsonObject reply = new JsonObject();
            reply.add("registration_ids", aliases.has(alias) ? aliases.get(alias) : new JsonArray());
            return reply;
        });
    }
}
