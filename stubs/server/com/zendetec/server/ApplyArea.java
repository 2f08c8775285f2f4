/*
 * Part of the backend replacement (see BackendServer): applying for a job. The applicant's
 * location and subway station are the user's own fields in the table "users" (CityId, CityName,
 * AreaName, SubWay, Station, ... as the profile reads them), the gender is the profile's
 * (ProfileArea); applications are kept in the table "applications", one row per user and job
 * under the key "UserID|JobID".
 */
package com.zendetec.server;

import com.google.gson.JsonObject;

public class ApplyArea implements BackendServer.Area {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        server.onUser("/User/ApplyInfo", (user, request) -> {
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
        server.onUser("/User/UpdateLocation", (user, request) -> updateLocation(store, user, request));
        server.onUser("/User/UpdateSubwayStation", (user, request) -> updateSubway(store, user, request));
        server.onUser("/User/JobApply", (user, request) -> apply(store, user, request));
    }

    private static JsonObject updateLocation(Store store, JsonObject user, Request request) {
        JsonObject province = ProfileArea.find(store.table("regions").getAsJsonArray(), "ID", request.data("provinceid"));
        JsonObject city = province == null ? null : ProfileArea.find(province.getAsJsonArray("City"), "ID", request.data("cityid"));
        JsonObject area = city == null ? null : ProfileArea.find(city.getAsJsonArray("Area"), "ID", request.data("areaid"));
        if (area == null) {
            return Reply.fail("请选择所在地区");
        }
        place(user, province, city, area);
        return Reply.ok("修改成功", new JsonObject());
    }

    /** id: the line, eid: the station, of the user's city. */
    private static JsonObject updateSubway(Store store, JsonObject user, Request request) {
        JsonObject lines = store.table("subways").getAsJsonObject();
        String city = Request.text(user, "CityId");
        JsonObject line = lines.has(city) ? ProfileArea.find(lines.getAsJsonArray(city), "ID", request.data("id")) : null;
        JsonObject station = line == null ? null : ProfileArea.find(line.getAsJsonArray("Station"), "ID", request.data("eid"));
        if (station == null) {
            return Reply.fail("请选择地铁站");
        }
        subway(user, line, station);
        return Reply.ok("修改成功", new JsonObject());
    }

    /** Keeps the user's province, city and area, ids and names. */
    static void place(JsonObject user, JsonObject province, JsonObject city, JsonObject area) {
        user.add("ProvinceId", province.get("ID"));
        user.add("ProvinceName", province.get("Name"));
        user.add("CityId", city.get("ID"));
        user.add("CityName", city.get("Name"));
        user.add("AreaId", area.get("ID"));
        user.add("AreaName", area.get("Name"));
    }

    /** Keeps the user's subway line and station, ids and names. */
    static void subway(JsonObject user, JsonObject line, JsonObject station) {
        user.add("SubWayId", line.get("ID"));
        user.add("SubWay", line.get("Name"));
        user.add("StationId", station.get("ID"));
        user.add("Station", station.get("Name"));
    }

    /** id: the job, eid: its requirement, value: the applicant's note. */
    private static JsonObject apply(Store store, JsonObject user, Request request) {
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
