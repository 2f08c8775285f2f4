/*
 * Part of the backend replacement (see BackendServer): paths that screens nothing starts ask for on
 * opening and no other area answers: /Common/GetMissAttendance, the kinds of application of
 * ApplyActivity (请假 with its subtypes, 加班, 补卡), each a key and the name its radio button
 * shows. Seed: seed/extra.json.
 */
package com.zendetec.server;

import com.google.gson.JsonObject;

public class ExtraArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        JsonObject extra = server.store().table("extra").getAsJsonObject();
        server.on("/Common/GetMissAttendance", request -> Reply.ok("", extra.get("MissAttendance")));
    }
}
