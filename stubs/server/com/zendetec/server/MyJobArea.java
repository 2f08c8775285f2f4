/*
 * Part of the backend replacement (see BackendServer): the "my job" tab, attendance and work
 * notes, the /User paths MyWorkList, ApplyList, MyAttenList_NewThird, GetAttendanceCycle,
 * GetAttendanceById, SubmitAttendance_BuKa, QrAttendanceRQ, BeCareful, ConfirmJob, ApplyQuit,
 * AlreadyQuit and CancelQuit. The jobs themselves (name, place, time, pay) are the rows of the
 * table "jobs" (seed/jobs.json).
 * Seed: seed/works.json, table "works": by UserID the user's works, each with JobID,
 *   RequirementID, JobState (0 待确认上岗, 1 在职, 2 离职申请中, 3 已离职, then no longer listed),
 *   ScheduleState (1 报班, 2 确认排班, 3 排班详情), FabulousNum, IsSalaryCon, StocktakePermission
 *   ("店长,通讯,盘点" flags), StocktakeId, QuitReason and the work note's BeCareful and zhuoZhuang.
 * seed/attendance.json, table "attendance": "jobs", per JobID its QR code (Code), its class
 *   (Classesid) and the class's time spans (Classes, each [上班, 下班]); "content", the note on
 *   corrections; "records", by UserID the days worked: JobId, the day (WorkDay, or in the seed
 *   Month and Day counted from the current month, so the records lie around today), Punches (per
 *   time span [上班, 下班], "" when not punched) and, once a correction is sent, BuKa (Reason,
 *   Photo in Base64, empty when none was picked, Slots: the corrected times, "" where none).
 * seed/applications.json, table "applications": the users' applications under "UserID|JobID"
 *   (UserID, JobID, RequirementID, Remark, State, CreateTime), as JobApply adds them.
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class MyJobArea implements BackendServer.Area {

    private static final String MISSING = "缺卡";
    private static final String PENDING = "审核中";
    private static final DateTimeFormatter CYCLE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private Store store;
    private JsonObject attendance;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        attendance = store.table("attendance").getAsJsonObject();
        server.onUser("/User/MyWorkList", this::myWorkList);
        server.onUser("/User/ApplyList", this::applyList);
        server.onUser("/User/GetAttendanceCycle", this::attendanceCycle);
        server.onUser("/User/MyAttenList_NewThird", this::attendanceList);
        server.onUser("/User/GetAttendanceById", this::attendanceById);
        server.onUser("/User/SubmitAttendance_BuKa", this::submitBuKa);
        server.onUser("/User/QrAttendanceRQ", this::qrAttendance);
        server.onUser("/User/BeCareful", this::beCareful);
        server.onUser("/User/ConfirmJob", (user, request) -> changeState(user, request, 0, 1, "确认成功"));
        server.onUser("/User/ApplyQuit", (user, request) -> {
            // applyQuitRQ 把离职原因放在 "date" 中
            if (request.data("date").trim().isEmpty()) {
                return Reply.fail("请填写离职原因");
            }
            JsonObject reply = changeState(user, request, 1, 2, "离职申请已提交");
            if (reply.get("success").getAsBoolean()) {
                work(user, request.data("id")).addProperty("QuitReason", request.data("date"));
            }
            return reply;
        });
        server.onUser("/User/AlreadyQuit", (user, request) -> changeState(user, request, 2, 3, "已离职"));
        server.onUser("/User/CancelQuit", (user, request) -> changeState(user, request, 2, 1, "已取消离职"));
    }

    // ---- works

    private JsonArray works(JsonObject user) {
        JsonObject works = store.table("works").getAsJsonObject();
        String id = Request.text(user, "UserID");
        if (!works.has(id)) {
            works.add(id, new JsonArray());
        }
        return works.getAsJsonArray(id);
    }

    /** The user's work at that job, or null. */
    private JsonObject work(JsonObject user, String jobId) {
        for (JsonElement w : works(user)) {
            if (Request.text(w.getAsJsonObject(), "JobID").equals(jobId)) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    private static int state(JsonObject work) {
        return work.get("JobState").getAsInt();
    }

    private JsonObject myWorkList(JsonObject user, Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : works(user)) {
            JsonObject w = e.getAsJsonObject();
            if (state(w) == 3) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"JobID", "RequirementID", "JobState", "ScheduleState", "FabulousNum",
                    "IsSalaryCon", "StocktakePermission", "StocktakeId"}) {
                row.add(key, w.get(key));
            }
            row.add("JobName", JobArea.job(store, Request.text(w, "JobID")).get("JobName"));
            int days = 0;
            for (JsonObject r : records(user)) {
                days += Request.text(r, "JobId").equals(Request.text(w, "JobID")) && punched(r) ? 1 : 0;
            }
            row.addProperty("WorkDateNum", days);
            rows.add(row);
        }
        return Reply.ok("", request.page(rows));
    }

    /** A whole number sent as text, or 0. */
    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's applications, newest first, with the job's name, place and pay. */
    private JsonObject applyList(JsonObject user, Request request) {
        String prefix = Request.text(user, "UserID") + "|";
        JsonObject applications = store.table("applications").getAsJsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (String key : applications.keySet()) {
            if (!key.startsWith(prefix)) {
                continue;
            }
            JsonObject a = applications.getAsJsonObject(key);
            JsonObject job = JobArea.job(store, Request.text(a, "JobID"));
            JsonObject row = new JsonObject();
            for (String k : new String[]{"JobName", "CityName", "AreaName", "Salary", "Highlight", "TimeRemark", "Vacancy"}) {
                row.add(k, job.get(k));
            }
            for (String k : new String[]{"JobID", "RequirementID", "State", "CreateTime"}) {
                row.add(k, a.get(k));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Request.text(r, "CreateTime")).reversed());
        return Reply.ok("", request.page(rows));
    }

    /** 工作须知: the job's time, place and pay with the work's notes; isShowBtn follows JobState. */
    private JsonObject beCareful(JsonObject user, Request request) {
        JsonObject work = work(user, request.data("id"));
        if (work == null) {
            return Reply.fail("未找到该工作");
        }
        JsonObject job = JobArea.job(store, request.data("id"));
        JsonObject data = new JsonObject();
        data.add("JobName", job.get("JobName"));
        data.add("JobAddress", job.get("WorkAddress"));
        data.add("WorkingDayFrom", job.get("WorkStart"));
        data.add("WorkingDayTo", job.get("WorkEnd"));
        data.add("WorkingTime", job.get("WorkTime"));
        data.add("Salary", job.get("Salary"));
        data.add("SalaryRightContent", job.get("SalaryRemark"));
        data.add("Highlight", job.get("Highlight"));
        data.add("JobContent", job.get("WorkContent"));
        data.add("BeCareful", work.get("BeCareful"));
        data.add("zhuoZhuang", work.get("zhuoZhuang"));
        data.add("jobid", work.get("JobID"));
        data.add("requirementid", work.get("RequirementID"));
        data.add("ScheduleState", work.get("ScheduleState"));
        // 0 已离职无按钮，1 确认岗位，2 申请离职，3 已离职/取消离职
        int[] buttons = {1, 2, 3, 0};
        data.addProperty("isShowBtn", buttons[state(work)]);
        return Reply.ok("", data);
    }

    /** Moves the work (id) from one JobState to the next. */
    private JsonObject changeState(JsonObject user, Request request, int from, int to, String msg) {
        JsonObject work = work(user, request.data("id"));
        if (work == null) {
            return Reply.fail("未找到该工作");
        }
        if (state(work) != from) {
            return Reply.fail("该工作当前不能进行此操作");
        }
        work.addProperty("JobState", to);
        return Reply.ok(msg, new JsonObject());
    }

    // ---- attendance

    private List<JsonObject> records(JsonObject user) {
        JsonObject all = attendance.getAsJsonObject("records");
        String id = Request.text(user, "UserID");
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : all.getAsJsonArray(id)) {
            list.add(r.getAsJsonObject());
        }
        return list;
    }

    /** The record's day; a seed record counted from the current month gets its date here. */
    private static LocalDate day(JsonObject record) {
        if (!record.has("WorkDay")) {
            LocalDate d = YearMonth.now().plusMonths(record.get("Month").getAsInt()).atDay(record.get("Day").getAsInt());
            record.addProperty("WorkDay", d.toString());
        }
        return LocalDate.parse(Request.text(record, "WorkDay"));
    }

    private static boolean punched(JsonObject record) {
        for (JsonElement span : record.getAsJsonArray("Punches")) {
            for (JsonElement t : span.getAsJsonArray()) {
                if (!t.getAsString().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject attendanceJob(String jobId) {
        return attendance.getAsJsonObject("jobs").getAsJsonObject(jobId);
    }

    /** The user's record of the job on the day, or null; with create, a new empty one. */
    private JsonObject record(JsonObject user, String jobId, LocalDate day, boolean create) {
        for (JsonObject r : records(user)) {
            if (Request.text(r, "JobId").equals(jobId) && day(r).equals(day)) {
                return r;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("JobId", number(jobId));
        r.addProperty("WorkDay", day.toString());
        JsonArray punches = new JsonArray();
        for (JsonElement ignored : attendanceJob(jobId).getAsJsonArray("Classes")) {
            JsonArray span = new JsonArray();
            span.add("");
            span.add("");
            punches.add(span);
        }
        r.add("Punches", punches);
        attendance.getAsJsonObject("records").getAsJsonArray(Request.text(user, "UserID")).add(r);
        return r;
    }

    /** The time of a slot (span i, 0 上班 / 1 下班) as punched, else as corrected, else "". */
    private static String slot(JsonObject record, int span, int end, boolean forList) {
        String punch = record.getAsJsonArray("Punches").get(span).getAsJsonArray().get(end).getAsString();
        if (!punch.isEmpty()) {
            return punch;
        }
        if (record.has("BuKa")) {
            String corrected = record.getAsJsonObject("BuKa").getAsJsonArray("Slots").get(span).getAsJsonArray().get(end).getAsString();
            if (!corrected.isEmpty()) {
                return forList ? PENDING : corrected;
            }
        }
        return forList ? MISSING : "";
    }

    /** The months from the first record of the job to the current one, oldest first. */
    private JsonObject attendanceCycle(JsonObject user, Request request) {
        TreeSet<YearMonth> months = new TreeSet<>();
        months.add(YearMonth.now());
        for (JsonObject r : records(user)) {
            if (Request.text(r, "JobId").equals(request.data("id"))) {
                months.add(YearMonth.from(day(r)));
            }
        }
        JsonArray cycles = new JsonArray();
        for (YearMonth m = months.first(); !m.isAfter(months.last()); m = m.plusMonths(1)) {
            JsonObject cycle = new JsonObject();
            cycle.addProperty("start", m.atDay(1).format(CYCLE));
            cycle.addProperty("end", m.atEndOfMonth().format(CYCLE));
            cycles.add(cycle);
        }
        JsonObject data = new JsonObject();
        data.add("attendanceCycleList", cycles);
        return Reply.ok("", data);
    }

    /** The days of the job in the cycle, newest first, and how many were worked. */
    private JsonObject attendanceList(JsonObject user, Request request) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(request.data("AttendanceCycleStart"), CYCLE);
            end = LocalDate.parse(request.data("AttendanceCycleEnd"), CYCLE);
        } catch (RuntimeException e) {
            return Reply.fail("请选择考勤周期");
        }
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject r : records(user)) {
            if (Request.text(r, "JobId").equals(request.data("id")) && !day(r).isBefore(start) && !day(r).isAfter(end)) {
                days.add(r);
            }
        }
        days.sort(Comparator.comparing(MyJobArea::day).reversed());
        JsonArray list = new JsonArray();
        int worked = 0;
        for (JsonObject r : days) {
            worked += punched(r) ? 1 : 0;
            JsonArray attList = new JsonArray();
            for (int i = 0; i < r.getAsJsonArray("Punches").size(); i++) {
                JsonObject t = new JsonObject();
                t.addProperty("start", slot(r, i, 0, true));
                t.addProperty("end", slot(r, i, 1, true));
                attList.add(t);
            }
            JsonObject item = new JsonObject();
            item.add("jobId", r.get("JobId"));
            item.addProperty("workDay", day(r).toString());
            item.add("attList", attList);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("workTimes", "出勤" + worked + "天");
        data.add("list", list);
        return Reply.ok("", data);
    }

    private static LocalDate parseDay(String text) {
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The day's punches of the job for a correction; state 2 while one may be sent, 1 审核中. */
    private JsonObject attendanceById(JsonObject user, Request request) {
        String jobId = request.data("JobId");
        LocalDate day = parseDay(request.data("WorkDay"));
        if (work(user, jobId) == null || day == null) {
            return Reply.fail("未找到该工作的考勤");
        }
        JsonObject job = attendanceJob(jobId);
        JsonObject record = record(user, jobId, day, false);
        int spans = job.getAsJsonArray("Classes").size();
        JsonArray attList = new JsonArray();
        for (int i = 0; i < spans; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("timeQuantum", i + 1);
            t.addProperty("start", record == null ? "" : slot(record, i, 0, false));
            t.addProperty("end", record == null ? "" : slot(record, i, 1, false));
            attList.add(t);
        }
        boolean pending = record != null && record.has("BuKa");
        JsonObject data = new JsonObject();
        data.add("content", attendance.get("content"));
        data.addProperty("state", pending ? 1 : 2);
        data.addProperty("stateCN", pending ? PENDING : "上传考勤照片");
        data.add("classesid", job.get("Classesid"));
        data.addProperty("timeQuantumCount", spans);
        data.add("attList", attList);
        return Reply.ok("", data);
    }

    /** A correction: the times picked for the day's unpunched slots, a reason and a photo if one was picked. */
    private JsonObject submitBuKa(JsonObject user, Request request) {
        String jobId = request.data("JobId");
        LocalDate day = parseDay(request.data("WorkDay"));
        if (work(user, jobId) == null || day == null) {
            return Reply.fail("未找到该工作的考勤");
        }
        if (day.isAfter(LocalDate.now())) {
            return Reply.fail("不能为以后的日期补卡");
        }
        JsonObject existing = record(user, jobId, day, false);
        if (existing != null && existing.has("BuKa")) {
            return Reply.fail("该日补卡正在审核中");
        }
        JsonObject data = request.data.getAsJsonObject();
        int spans = attendanceJob(jobId).getAsJsonArray("Classes").size();
        String[][] picked = new String[spans][2];
        boolean any = false;
        for (JsonElement e : data.getAsJsonArray("AttendanceList")) {
            JsonObject t = e.getAsJsonObject();
            int i = t.get("timeQuantum").getAsInt() - 1;
            for (int end = 0; end < 2 && i < spans; end++) {
                String time = Request.text(t, end == 0 ? "start" : "end");
                String punch = existing == null ? "" : existing.getAsJsonArray("Punches").get(i).getAsJsonArray().get(end).getAsString();
                // 已打卡的时间原样带回，未选择的为提示文字，只记下新选的时间
                picked[i][end] = punch.isEmpty() && isTime(time) ? time : "";
                any |= !picked[i][end].isEmpty();
            }
        }
        if (!any) {
            return Reply.fail("请选择缺卡时间点");
        }
        // 没选照片时 bytes 为空
        byte[] photo = ProfileArea.bytes(data.get("bytes"));
        JsonArray slots = new JsonArray();
        for (String[] span : picked) {
            JsonArray s = new JsonArray();
            s.add(span[0] == null ? "" : span[0]);
            s.add(span[1] == null ? "" : span[1]);
            slots.add(s);
        }
        JsonObject buKa = new JsonObject();
        buKa.addProperty("Reason", request.data("cardreplacementreason"));
        buKa.addProperty("Photo", Base64.getEncoder().encodeToString(photo));
        buKa.add("Slots", slots);
        record(user, jobId, day, true).add("BuKa", buKa);
        return Reply.ok("补卡申请已提交", new JsonObject());
    }

    /** A time as the app's picker writes it, the hour unpadded ("9:05"), or padded. */
    private static boolean isTime(String text) {
        try {
            LocalTime.parse(text, DateTimeFormatter.ofPattern("H:m"));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A scan of the QR code of a job the user works at punches the next slot of today. */
    private JsonObject qrAttendance(JsonObject user, Request request) {
        JsonObject jobs = attendance.getAsJsonObject("jobs");
        String jobId = null;
        for (String id : jobs.keySet()) {
            if (Request.text(jobs.getAsJsonObject(id), "Code").equals(request.data("value").trim())) {
                jobId = id;
            }
        }
        if (jobId == null) {
            return Reply.fail("无效的考勤二维码");
        }
        JsonObject work = work(user, jobId);
        if (work == null || state(work) == 0 || state(work) == 3) {
            return Reply.fail("您不在该岗位上岗，不能打卡");
        }
        String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        JsonArray punches = record(user, jobId, LocalDate.now(), true).getAsJsonArray("Punches");
        for (JsonElement e : punches) {
            JsonArray span = e.getAsJsonArray();
            for (int end = 0; end < 2; end++) {
                if (span.get(end).getAsString().isEmpty()) {
                    span.set(end, new JsonPrimitive(now));
                    return Reply.ok("打卡成功 " + now, new JsonObject());
                }
            }
        }
        // 全部已打卡时，再次扫码更新最后的下班时间
        punches.get(punches.size() - 1).getAsJsonArray().set(1, new JsonPrimitive(now));
        return Reply.ok("打卡成功 " + now, new JsonObject());
    }
}
