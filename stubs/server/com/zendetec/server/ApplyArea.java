/*
 * Part of the backend replacement (see BackendServer): applying for a job. The applicant's
 * location and subway station are the user's own fields in the table "users" (CityId, CityName,
 * AreaName, SubWay, Station, ... as the profile reads them), the gender is the profile's
 * (ProfileArea); applications are kept in the table "applications", one row per user and job
 * under the key "UserID|JobID".
 */
package com.zendetec.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ApplyArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        server.on("/User/ApplyInfo", request -> {
            JsonObject user = store.user(request);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"Name", "Mobile", "CityName", "AreaName", "SubWay", "Station"}) {
                data.addProperty(key, Request.text(user, key));
            }
            data.addProperty("Gender", ProfileArea.gender(store, user));
            data.add("CityId", user.has("CityId") ? user.get("CityId") : null);
            int count = 0;
            for (String key : JobArea.table(store, "applications").keySet()) {
                count += key.startsWith(Request.text(user, "UserID") + "|") ? 1 : 0;
            }
            data.addProperty("Count", count);
            return Reply.ok("", data);
        });
        server.on("/User/UpdateLocation", request -> updateLocation(store, request));
        server.on("/User/UpdateSubwayStation", request -> updateSubway(store, request));
        server.on("/User/JobApply", request -> apply(store, request));
    }

    /** The entry of the list whose ID is that, or null. */
    private static JsonObject byId(Iterable<JsonElement> list, String id) {
        for (JsonElement item : list) {
            if (Request.text(item.getAsJsonObject(), "ID").equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject updateLocation(Store store, Request request) {
        JsonObject user = store.user(request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject province = byId(store.table("regions").getAsJsonArray(), request.data("provinceid"));
        JsonObject city = province == null ? null : byId(province.getAsJsonArray("City"), request.data("cityid"));
        JsonObject area = city == null ? null : byId(city.getAsJsonArray("Area"), request.data("areaid"));
        if (area == null) {
            return Reply.fail("请选择所在地区");
        }
        user.add("ProvinceId", province.get("ID"));
        user.add("ProvinceName", province.get("Name"));
        user.add("CityId", city.get("ID"));
        user.add("CityName", city.get("Name"));
        user.add("AreaId", area.get("ID"));
        user.add("AreaName", area.get("Name"));
        return Reply.ok("修改成功", new JsonObject());
    }

    /** id: the line, eid: the station, of the user's city. */
    private static JsonObject updateSubway(Store store, Request request) {
        JsonObject user = store.user(request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject lines = store.table("subways").getAsJsonObject();
        String city = Request.text(user, "CityId");
        JsonObject line = lines.has(city) ? byId(lines.getAsJsonArray(city), request.data("id")) : null;
        JsonObject station = line == null ? null : byId(line.getAsJsonArray("Station"), request.data("eid"));
        if (station == null) {
            return Reply.fail("请选择地铁站");
        }
        user.add("SubWayId", line.get("ID"));
        user.add("SubWay", line.get("Name"));
        user.add("StationId", station.get("ID"));
        user.add("Station", station.get("Name"));
        return Reply.ok("修改成功", new JsonObject());
    }

    /** id: the job, eid: its requirement, value: the applicant's note. */
    private static JsonObject apply(Store store, Request request) {
        JsonObject user = store.user(request);
        if (user == null) {
            return Reply.fail("请先登录");
        }
        JsonObject job = JobArea.job(store, request.data("id"));
        if (job == null || !Request.text(job, "RequirementID").equals(request.data("eid"))) {
            return Reply.fail("该职位不存在");
        }
        if (job.get("Vacancy").getAsInt() <= 0) {
            return Reply.fail("该职位已招满");
        }
        if (JobArea.has(store, "applications", user, request.data("id"))) {
            return Reply.fail("您已报名该职位");
        }
        JsonObject row = new JsonObject();
        row.add("UserID", user.get("UserID"));
        row.add("JobID", job.get("JobID"));
        row.add("RequirementID", job.get("RequirementID"));
        row.addProperty("Remark", request.data("value"));
        // 1：已报名（我的报名列表的报名图标）
        row.addProperty("State", 1);
        row.addProperty("CreateTime", JobArea.now());
        JobArea.table(store, "applications").add(JobArea.key(user, request.data("id")), row);
        return Reply.ok("报名成功", new JsonObject());
    }
}
