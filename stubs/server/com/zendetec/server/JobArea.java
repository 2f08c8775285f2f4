/*
 * Part of the backend replacement (see BackendServer): the job board: the feed with its filters
 * and paging, search, banners, the high-pay strip, job detail and favourites, and the region
 * lists. Seed: seed/jobs.json (the jobs), seed/jobboard.json (work types, hot words, banners,
 * share wording), seed/regions.json (provinces, cities, areas), seed/subways.json (lines per city
 * id). Favourites are kept in the table "collections", one row per user and job under the key
 * "UserID|JobID".
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JobArea implements BackendServer.Area {

    /** Jobs a page of JobList when the request names a page (skip, counted from 1). */
    static final int PAGE_SIZE = 10;

    /** The keys of a job that JobList, JobHighList and CollectionList hand out. */
    static final String[] LIST_KEYS = {"JobID", "RequirementID", "JobName", "CompanyName", "Highlight",
            "CityName", "AreaName", "Salary", "Latitude", "Longitude", "Vacancy", "SettlementType",
            "JobLocationType", "TimeRemark"};

    /** The keys of a job that JobInfo hands out. */
    private static final String[] INFO_KEYS = {"JobName", "CompanyName", "WorkTime", "WorkAddress", "Vacancy",
            "Salary", "SalaryRemark", "WorkStart", "WorkEnd", "WorkContent", "RequirementContent", "CityName",
            "AreaName", "URL", "Highlight", "RecommandModify", "pictureAnnounces"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject board = store.table("jobboard").getAsJsonObject();
        server.on("/Common/WorkTypeByWork", request -> workTypes(store, board, request));
        server.on("/Common/CityAreaByWork", request -> cityAreas(store, request));
        server.on("/Common/ProCityArea", request -> Reply.ok("", store.table("regions")));
        server.on("/Common/SubwayStationList", request -> subways(store, request));
        server.on("/Common/HotSearchList", request -> Reply.ok("", board.get("HotSearch")));
        server.on("/User/JobAdsenseList", request -> Reply.ok("", board.get("Adsense")));
        server.on("/User/JobHighList", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement job : jobs(store)) {
                if (job.getAsJsonObject().get("IsHigh").getAsBoolean()) {
                    list.add(pick(job.getAsJsonObject(), LIST_KEYS));
                }
            }
            return Reply.ok("", list);
        });
        server.on("/User/JobList", request -> jobList(store, board, request));
        server.onUser("/User/CollectionJob", (user, request) -> collect(store, user, request, true));
        server.onUser("/User/CancelJob", (user, request) -> collect(store, user, request, false));
        server.on("/User/JobInfo", request -> jobInfo(store, request));
        server.on("/User/GetRecommandSettings", request -> recommendSettings(store, board, request));
    }

    static JsonArray jobs(Store store) {
        return store.table("jobs").getAsJsonArray();
    }

    /** The job of that id, or null. */
    static JsonObject job(Store store, String jobId) {
        for (JsonElement job : jobs(store)) {
            if (Request.text(job.getAsJsonObject(), "JobID").equals(jobId)) {
                return job.getAsJsonObject();
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A table of rows kept under the key "UserID|JobID". */
    static JsonObject table(Store store, String name) {
        return store.table(name).getAsJsonObject();
    }

    static String key(JsonObject user, String jobId) {
        return Request.text(user, "UserID") + "|" + jobId;
    }

    /** Whether the table holds a row for the user (null: a guest, none) and the job. */
    static boolean has(Store store, String name, JsonObject user, String jobId) {
        return user != null && table(store, name).has(key(user, jobId));
    }

    static JsonObject pick(JsonObject job, String[] keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, job.get(key));
        }
        return out;
    }

    private static int number(String value) {
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    private static boolean in(JsonObject job, String key, String id) {
        return number(id) == 0 || Request.text(job, key).equals(String.valueOf(number(id)));
    }

    /** Work types of the jobs in the city and area (0: any). */
    private static JsonObject workTypes(Store store, JsonObject board, Request request) {
        JsonArray types = new JsonArray();
        for (JsonElement type : board.getAsJsonArray("WorkTypes")) {
            String id = Request.text(type.getAsJsonObject(), "ID");
            for (JsonElement job : jobs(store)) {
                JsonObject j = job.getAsJsonObject();
                if (Request.text(j, "TypeID").equals(id) && in(j, "CityID", request.data("cityid")) && in(j, "AreaID", request.data("areaid"))) {
                    types.add(type);
                    break;
                }
            }
        }
        return Reply.ok("", types);
    }

    /** The cities, each with its areas, that have jobs of the work type (0: any). */
    private static JsonObject cityAreas(Store store, Request request) {
        JsonArray cities = new JsonArray();
        for (JsonElement province : store.table("regions").getAsJsonArray()) {
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("City")) {
                JsonObject c = city.getAsJsonObject();
                JsonArray areas = new JsonArray();
                for (JsonElement area : c.getAsJsonArray("Area")) {
                    for (JsonElement job : jobs(store)) {
                        JsonObject j = job.getAsJsonObject();
                        if (Request.text(j, "AreaID").equals(Request.text(area.getAsJsonObject(), "ID")) && in(j, "TypeID", request.data("typeid"))) {
                            areas.add(area);
                            break;
                        }
                    }
                }
                if (areas.size() > 0) {
                    JsonObject out = new JsonObject();
                    out.add("ID", c.get("ID"));
                    out.add("Name", c.get("Name"));
                    out.add("Area", areas);
                    cities.add(out);
                }
            }
        }
        return Reply.ok("", cities);
    }

    /** The subway lines of the city; city 0 is the user's own city. */
    private static JsonObject subways(Store store, Request request) {
        String city = String.valueOf(number(request.data("cityid")));
        JsonObject user = store.user(request);
        if (city.equals("0") && user != null) {
            city = Request.text(user, "CityId");
        }
        JsonObject lines = store.table("subways").getAsJsonObject();
        return Reply.ok("", lines.has(city) ? lines.get(city) : new JsonArray());
    }

    /** Whether the job's text holds the word (any case). */
    private static boolean matches(JsonObject job, String typeName, String word) {
        String w = word.toLowerCase(Locale.ROOT);
        for (String key : new String[]{"JobName", "CompanyName", "Highlight", "TimeRemark", "WorkContent", "WorkAddress", "CityName", "AreaName"}) {
            if (Request.text(job, key).toLowerCase(Locale.ROOT).contains(w)) {
                return true;
            }
        }
        return typeName.contains(w);
    }

    private static String typeName(JsonObject board, JsonObject job) {
        for (JsonElement type : board.getAsJsonArray("WorkTypes")) {
            if (Request.text(type.getAsJsonObject(), "ID").equals(Request.text(job, "TypeID"))) {
                return Request.text(type.getAsJsonObject(), "Name");
            }
        }
        return "";
    }

    /**
     * The jobs that match the keyword (name), the hot word (hotid), city, area, work type, campaign
     * (ActivityType) and whose period meets worktime..endworktime; a page of them when skip names one.
     */
    private static JsonObject jobList(Store store, JsonObject board, Request request) {
        String hotWord = "";
        for (JsonElement hot : board.getAsJsonArray("HotSearch")) {
            if (Request.text(hot.getAsJsonObject(), "ID").equals(String.valueOf(number(request.data("hotid"))))) {
                hotWord = Request.text(hot.getAsJsonObject(), "Name");
            }
        }
        String name = request.data("name").trim();
        String from = request.data("worktime");
        String to = request.data("endworktime");
        String activity = request.data("ActivityType");
        JsonObject user = store.user(request);
        JsonArray found = new JsonArray();
        for (JsonElement job : jobs(store)) {
            JsonObject j = job.getAsJsonObject();
            String type = typeName(board, j);
            if ((!name.isEmpty() && !matches(j, type, name)) || (!hotWord.isEmpty() && !matches(j, type, hotWord))
                    || !in(j, "CityID", request.data("city")) || !in(j, "AreaID", request.data("area"))
                    || !in(j, "TypeID", request.data("type"))
                    || (!activity.isEmpty() && !Request.text(j, "ActivityType").equals(activity))
                    || (!from.isEmpty() && Request.text(j, "WorkEnd").compareTo(from) < 0)
                    || (!to.isEmpty() && Request.text(j, "WorkStart").compareTo(to) > 0)) {
                continue;
            }
            JsonObject item = pick(j, LIST_KEYS);
            item.addProperty("IsPost", has(store, "collections", user, Request.text(j, "JobID")));
            found.add(item);
        }
        int page = number(request.data("skip"));
        if (page < 1) {
            return Reply.ok("", found);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(found.get(i));
        }
        return Reply.ok("", list);
    }

    /** Marks (CollectionJob) or unmarks (CancelJob) the job id (eid: its requirement) as a favourite. */
    private static JsonObject collect(Store store, JsonObject user, Request request, boolean add) {
        JsonObject job = job(store, request.data("id"));
        if (job == null || !Request.text(job, "RequirementID").equals(request.data("eid"))) {
            return Reply.fail("该职位不存在");
        }
        JsonObject collections = table(store, "collections");
        String key = key(user, request.data("id"));
        if (add && !collections.has(key)) {
            JsonObject row = new JsonObject();
            row.add("UserID", user.get("UserID"));
            row.add("JobID", job.get("JobID"));
            row.add("RequirementID", job.get("RequirementID"));
            row.addProperty("CreateTime", now());
            collections.add(key, row);
        } else if (!add) {
            collections.remove(key);
        }
        return Reply.ok(add ? "收藏成功" : "已取消收藏", new JsonObject());
    }

    private static JsonObject jobInfo(Store store, Request request) {
        JsonObject job = job(store, request.data("id"));
        if (job == null || !Request.text(job, "RequirementID").equals(request.data("eid"))) {
            return Reply.fail("该职位不存在");
        }
        JsonObject user = store.user(request);
        JsonObject info = pick(job, INFO_KEYS);
        info.addProperty("IsPost", has(store, "collections", user, request.data("id")));
        info.addProperty("IsApply", has(store, "applications", user, request.data("id")));
        return Reply.ok("", info);
    }

    /** The wording to share a job with (jobid 0: any job), the user's share link and how many friends the user has recommended. */
    private static JsonObject recommendSettings(Store store, JsonObject board, Request request) {
        JsonObject job = job(store, request.data("jobid"));
        JsonObject data = new JsonObject();
        data.addProperty("content", job == null ? Request.text(board, "RecommendContentDefault")
                : Request.text(board, "RecommendContent").replace("{JobName}", Request.text(job, "JobName")));
        JsonObject user = store.user(request);
        data.addProperty("tuiJianCount", user == null ? 0 : MeArea.friends(store, user).size());
        data.addProperty("url", Request.text(board, "RecommendUrl") + (user == null ? "" : "?uid=" + Request.text(user, "UserID")));
        return Reply.ok("", data);
    }
}
