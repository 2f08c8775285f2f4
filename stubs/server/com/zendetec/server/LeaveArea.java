/*
 * Part of the backend replacement (see BackendServer): leave and shifts of the user's works, the
 * /User paths of 请假 (MyLeaveList, ApplyLeave, CancelLeave) and of 报班/排班 (ReportScheduleList_New,
 * GetBanCiList, ClassReport, UpdateShiftId, GetPaiBanInfoByDay, ConfirmScheduleList, ReportConfirm,
 * DetailsScheduleList). Seed: seed/leave.json, table "leave":
 *   "jobs": per JobID its post (PName), schedule note, shifts (班次) and work days, each day a wdid
 *           and an offset in days from the server's start, so that the schedule lies around today;
 *   "schedule": the users' days of a job, by UserID: jsid, JobID, wdid, shiftid, state (0 已报班待确认,
 *           1 已确认), leave (-1 未请假, 0 待审批, 1 已批准, 2 已拒绝) and rejectReason.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LeaveArea implements BackendServer.Area {

    private JsonObject jobs;
    private JsonArray schedule;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject leave = store.table("leave").getAsJsonObject();
        jobs = leave.getAsJsonObject("jobs");
        schedule = leave.getAsJsonArray("schedule");
        LocalDate today = LocalDate.now();
        for (String jobId : jobs.keySet()) {
            for (JsonElement day : jobs.getAsJsonObject(jobId).getAsJsonArray("days")) {
                JsonObject d = day.getAsJsonObject();
                d.addProperty("workDate", today.plusDays(d.get("offset").getAsInt()).toString());
            }
        }
        server.onUser("/User/MyLeaveList", this::myLeaveList);
        server.onUser("/User/ApplyLeave", this::applyLeave);
        server.onUser("/User/CancelLeave", this::cancelLeave);
        server.onUser("/User/ReportScheduleList_New", this::reportScheduleList);
        server.onUser("/User/GetBanCiList", (user, request) -> {
            JsonObject job = jobs.getAsJsonObject(request.data("jobid"));
            return job == null ? Reply.fail("没有该工作") : Reply.ok("", job.get("shifts"));
        });
        server.onUser("/User/ClassReport", this::classReport);
        server.onUser("/User/UpdateShiftId", this::updateShift);
        server.onUser("/User/GetPaiBanInfoByDay", this::paiBanInfo);
        server.onUser("/User/ConfirmScheduleList", this::confirmScheduleList);
        server.onUser("/User/ReportConfirm", this::reportConfirm);
        server.onUser("/User/DetailsScheduleList", (user, request) -> {
            JsonArray data = new JsonArray();
            for (JsonObject e : entries(user, request.data("jobid"), 1)) {
                JsonObject o = new JsonObject();
                o.add("jsid", e.get("jsid"));
                o.addProperty("workdate", workDate(e));
                data.add(o);
            }
            return Reply.ok("", data);
        });
    }

    /** 已确认排班的日子及其请假状态 */
    private JsonObject myLeaveList(JsonObject user, Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject e : entries(user, request.data("id"), 1)) {
            int leave = e.get("leave").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("workDay", workDate(e));
            o.addProperty("isLeave", leave == 0 || leave == 1);
            o.addProperty("leaveList", leave);
            o.add("jsid", e.get("jsid"));
            o.add("rejectReason", e.get("rejectReason"));
            // 同一天作为任务（ScheduleDuty）：0 请假待批准，3 已请假，1 照常上班
            o.add("DutyId", e.get("jsid"));
            o.addProperty("DutyName", shift(e).get("shiftName").getAsString());
            o.add("ShiftId", e.get("shiftid"));
            o.addProperty("Status", leave == 0 ? 0 : leave == 1 ? 3 : 1);
            data.add(o);
        }
        return Reply.ok("", data);
    }

    private JsonObject applyLeave(JsonObject user, Request request) {
        List<JsonObject> days = new ArrayList<>();
        for (int jsid : ids(request)) {
            JsonObject e = entry(user, jsid);
            if (e == null || e.get("state").getAsInt() != 1 || !request.data("jobid").equals(e.get("JobID").getAsString())) {
                return Reply.fail("该日没有排班");
            }
            int leave = e.get("leave").getAsInt();
            if (leave == 0 || leave == 1) {
                return Reply.fail(workDate(e) + "已请假");
            }
            days.add(e);
        }
        if (days.isEmpty()) {
            return Reply.fail("请选择请假日期");
        }
        for (JsonObject e : days) {
            e.addProperty("leave", 0);
            e.addProperty("rejectReason", "");
        }
        return Reply.ok("请假申请已提交", new JsonObject());
    }

    private JsonObject cancelLeave(JsonObject user, Request request) {
        int cancelled = 0;
        for (int jsid : ids(request)) {
            JsonObject e = entry(user, jsid);
            if (e != null && request.data("jobid").equals(e.get("JobID").getAsString())
                    && (e.get("leave").getAsInt() == 0 || e.get("leave").getAsInt() == 1)) {
                e.addProperty("leave", -1);
                cancelled++;
            }
        }
        return cancelled == 0 ? Reply.fail("没有可取消的请假") : Reply.ok("已取消请假", new JsonObject());
    }

    /** 报班页：工作日（list）、已确认的排班（confirmList）、请假（leaves）和已报的班（applies） */
    private JsonObject reportScheduleList(JsonObject user, Request request) {
        String jobId = request.data("jobid");
        JsonObject job = jobs.getAsJsonObject(jobId);
        if (job == null) {
            return Reply.fail("没有该工作");
        }
        JsonArray list = new JsonArray();
        for (JsonElement day : job.getAsJsonArray("days")) {
            JsonObject d = day.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("wdid", d.get("wdid"));
            o.add("workDate", d.get("workDate"));
            o.addProperty("isApply", entryOfDay(user, jobId, d.get("wdid").getAsInt()) == null);
            list.add(o);
        }
        JsonArray confirmList = new JsonArray();
        JsonArray leaves = new JsonArray();
        for (JsonObject e : entries(user, jobId, 1)) {
            int leave = e.get("leave").getAsInt();
            confirmList.add(confirmBean(e, leave == 1));
            if (leave == 0 || leave == 1) {
                JsonObject o = new JsonObject();
                o.addProperty("workDay", workDate(e));
                o.addProperty("isLeave", true);
                o.addProperty("leaveList", leave);
                o.add("jsid", e.get("jsid"));
                leaves.add(o);
            }
        }
        JsonArray applies = new JsonArray();
        for (JsonObject e : entries(user, jobId, 0)) {
            JsonObject o = new JsonObject();
            o.addProperty("workdate", workDate(e));
            o.add("id", e.get("jsid"));
            o.add("wdid", e.get("wdid"));
            o.add("shiftid", e.get("shiftid"));
            o.add("shiftName", shift(e).get("shiftName"));
            applies.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("confirmList", confirmList);
        data.add("leaves", leaves);
        data.add("applies", applies);
        return Reply.ok("", data);
    }

    private JsonObject classReport(JsonObject user, Request request) {
        String jobId = request.data("id");
        JsonObject job = jobs.getAsJsonObject(jobId);
        JsonArray infos = request.data.getAsJsonObject().getAsJsonArray("BaoBanInfoList");
        if (job == null || infos == null || infos.isEmpty()) {
            return Reply.fail("请选择报班日期");
        }
        for (JsonElement info : infos) {
            int wdid = info.getAsJsonObject().get("wdid").getAsInt();
            int shiftid = info.getAsJsonObject().get("shiftid").getAsInt();
            if (day(job, wdid) == null || entryOfDay(user, jobId, wdid) != null) {
                return Reply.fail("该日期不能报班");
            }
            if (shiftOf(job, shiftid) == null) {
                return Reply.fail("请选择班次");
            }
        }
        int jsid = 0;
        for (JsonElement e : schedule) {
            jsid = Math.max(jsid, e.getAsJsonObject().get("jsid").getAsInt());
        }
        for (JsonElement info : infos) {
            JsonObject e = new JsonObject();
            e.addProperty("jsid", ++jsid);
            e.add("UserID", user.get("UserID"));
            e.addProperty("JobID", Integer.parseInt(jobId));
            e.add("wdid", info.getAsJsonObject().get("wdid"));
            e.add("shiftid", info.getAsJsonObject().get("shiftid"));
            e.addProperty("state", 0);
            e.addProperty("leave", -1);
            e.addProperty("rejectReason", "");
            schedule.add(e);
        }
        return Reply.ok("报班成功", new JsonObject());
    }

    private JsonObject updateShift(JsonObject user, Request request) {
        JsonObject e = entry(user, Integer.parseInt(request.data("id")));
        if (e == null || e.get("state").getAsInt() != 0 || !request.data("jobid").equals(e.get("JobID").getAsString())) {
            return Reply.fail("该班次不能修改");
        }
        if (shiftOf(jobs.getAsJsonObject(request.data("jobid")), Integer.parseInt(request.data("shiftid"))) == null) {
            return Reply.fail("请选择班次");
        }
        e.addProperty("shiftid", Integer.parseInt(request.data("shiftid")));
        return Reply.ok("班次已修改", new JsonObject());
    }

    private JsonObject paiBanInfo(JsonObject user, Request request) {
        JsonObject e = entry(user, Integer.parseInt(request.data("jsid")));
        if (e == null || !request.data("jobid").equals(e.get("JobID").getAsString())) {
            return Reply.fail("没有该排班");
        }
        JsonObject job = jobs.getAsJsonObject(e.get("JobID").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("workdate", workDate(e));
        data.add("jobName", job.get("JobName"));
        data.add("PName", job.get("PName"));
        data.add("shiftName", shift(e).get("shiftName"));
        data.add("content", job.get("content"));
        return Reply.ok("", data);
    }

    /** 已报的班（待确认）与已确认的排班 */
    private JsonObject confirmScheduleList(JsonObject user, Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject e : entries(user, request.data("jobid"), -1)) {
            data.add(confirmBean(e, e.get("state").getAsInt() == 1));
        }
        return Reply.ok("", data);
    }

    private JsonObject reportConfirm(JsonObject user, Request request) {
        List<JsonObject> days = new ArrayList<>();
        for (int jsid : ids(request)) {
            JsonObject e = entry(user, jsid);
            if (e == null || e.get("state").getAsInt() != 0) {
                return Reply.fail("没有待确认的排班");
            }
            days.add(e);
        }
        if (days.isEmpty()) {
            return Reply.fail("没有待确认的排班");
        }
        days.forEach(e -> e.addProperty("state", 1));
        return Reply.ok("排班已确认", new JsonObject());
    }

    private JsonObject confirmBean(JsonObject e, boolean apply) {
        JsonObject o = new JsonObject();
        o.add("wdid", e.get("wdid"));
        o.addProperty("workDate", workDate(e));
        o.addProperty("isApply", apply);
        o.add("jsid", e.get("jsid"));
        o.add("jobid", e.get("JobID"));
        o.addProperty("isDisabled", e.get("leave").getAsInt() == 1);
        return o;
    }

    /** The data's "list" of ids, sent as an array or as the text of one. */
    private static List<Integer> ids(Request request) {
        List<Integer> ids = new ArrayList<>();
        JsonElement list = request.data.isJsonObject() ? request.data.getAsJsonObject().get("list") : null;
        if (list != null && list.isJsonPrimitive()) {
            list = JsonParser.parseString(list.getAsString());
        }
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(id -> ids.add(id.getAsInt()));
        }
        return ids;
    }

    /** The user's days of the job in date order; state -1 takes both states. */
    private List<JsonObject> entries(JsonObject user, String jobId, int state) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement el : schedule) {
            JsonObject e = el.getAsJsonObject();
            if (e.get("UserID").equals(user.get("UserID")) && e.get("JobID").getAsString().equals(jobId)
                    && (state == -1 || e.get("state").getAsInt() == state)) {
                list.add(e);
            }
        }
        list.sort(Comparator.comparing(this::workDate));
        return list;
    }

    private JsonObject entry(JsonObject user, int jsid) {
        for (JsonElement el : schedule) {
            JsonObject e = el.getAsJsonObject();
            if (e.get("jsid").getAsInt() == jsid && e.get("UserID").equals(user.get("UserID"))) {
                return e;
            }
        }
        return null;
    }

    private JsonObject entryOfDay(JsonObject user, String jobId, int wdid) {
        for (JsonObject e : entries(user, jobId, -1)) {
            if (e.get("wdid").getAsInt() == wdid) {
                return e;
            }
        }
        return null;
    }

    private static JsonObject day(JsonObject job, int wdid) {
        for (JsonElement d : job.getAsJsonArray("days")) {
            if (d.getAsJsonObject().get("wdid").getAsInt() == wdid) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject shiftOf(JsonObject job, int shiftId) {
        for (JsonElement s : job.getAsJsonArray("shifts")) {
            if (s.getAsJsonObject().get("shiftId").getAsInt() == shiftId) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private String workDate(JsonObject e) {
        return day(jobs.getAsJsonObject(e.get("JobID").getAsString()), e.get("wdid").getAsInt()).get("workDate").getAsString();
    }

    private JsonObject shift(JsonObject e) {
        return shiftOf(jobs.getAsJsonObject(e.get("JobID").getAsString()), e.get("shiftid").getAsInt());
    }
}
