/*
 * Part of the backend replacement (see BackendServer): the user's profile and resume: the choice
 * lists (/Common/SchoolList, LanguageList, AbilityList, GetHealthCertificate, EducationList,
 * GradeList, GetBiYeYear), GetUserInfo, the whole-form save of MyInfoActivity (ModifyPersonInfoV2)
 * and the per-field saves of the older editor (ModifyUser*, ModifyHealth, ModifyWeChat), the head
 * photo, added schools, work photos, the resume (MyResume, its video, other work experience and
 * self-assessment). Seed: seed/profile.json, table "profile": the lists, the video size limit and
 * under "users" each user's profile by UserID (a user without one starts empty). The name and
 * mobile are the user's own fields in the table "users", and so are the place and subway station
 * (ApplyArea's UpdateLocation/UpdateSubwayStation write them there too). The resume's work on the
 * platform is the user's works of MyJobArea (table "works") with their jobs. Uploaded files
 * (photos, certificate, video) are kept in the table "files" by path and served at /Upload/....
 */
package com.zendetec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Calendar;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileArea implements BackendServer.Area {

    /** The host of the addresses of uploaded files (any host reaches this server). */
    static final String HOST = "http://api02.jobservice.example";

    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2}).*");

    private interface ProfileHandler {
        JsonObject handle(JsonObject user, JsonObject profile, Request request) throws Exception;
    }

    private JsonObject table;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        table = store.table("profile").getAsJsonObject();
        server.on("/Common/SchoolList", request -> Reply.ok("", schools(request)));
        server.on("/Common/LanguageList", request -> Reply.ok("", table.get("Languages")));
        server.on("/Common/AbilityList", request -> Reply.ok("", table.get("Abilities")));
        server.on("/Common/GetHealthCertificate", request -> Reply.ok("", table.get("HealthCertificates")));
        server.on("/Common/EducationList", request -> Reply.ok("", table.get("Educations")));
        server.on("/Common/GradeList", request -> Reply.ok("", table.get("Grades")));
        server.on("/Common/GetBiYeYear", request -> {
            // 毕业年份：往前 10 年到往后 5 年
            int year = Calendar.getInstance().get(Calendar.YEAR);
            JsonArray years = new JsonArray();
            for (int y = year - 10; y <= year + 5; y++) {
                JsonObject item = new JsonObject();
                item.addProperty("Key", String.valueOf(y));
                item.addProperty("Name", String.valueOf(y));
                years.add(item);
            }
            return Reply.ok("", years);
        });
        on(server, store, "/User/GetUserInfo", (user, profile, request) -> Reply.ok("", info(store, user, profile)));
        on(server, store, "/User/ModifyPersonInfoV2", (user, profile, request) -> savePersonInfo(store, user, profile, request));
        on(server, store, "/User/ModifyHeadPic", (user, profile, request) -> {
            byte[] bytes = bytes(request.data.getAsJsonObject().get("bytes"));
            if (bytes.length == 0) {
                return Reply.fail("请选择头像");
            }
            profile.addProperty("HeadPic", upload(store, "HeadPic", ".jpg", bytes));
            return Reply.ok("头像修改成功", new JsonObject());
        });
        on(server, store, "/User/AddSchool", (user, profile, request) -> addSchool(store, request));
        on(server, store, "/User/ModifyUserName", (user, profile, request) -> {
            String name = request.data("value").trim();
            if (name.isEmpty()) {
                return Reply.fail("请填写姓名");
            }
            user.addProperty("Name", name);
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/ModifyUserMajor", (user, profile, request) -> text(profile, "Major", request.data("value")));
        on(server, store, "/User/ModifyWeChat", (user, profile, request) -> text(profile, "WeChat", request.data("value")));
        on(server, store, "/User/ModifyUserGender", (user, profile, request) ->
                number(profile, "Gender", request.data("num"), 1, 2, "请选择性别"));
        on(server, store, "/User/ModifyStuState", (user, profile, request) ->
                number(profile, "StuState", request.data("num"), 0, 1, "请选择是否在校"));
        on(server, store, "/User/ModifyUserBirthYear", (user, profile, request) ->
                number(profile, "Year", request.data("num"), 1950, Calendar.getInstance().get(Calendar.YEAR), "请选择出生年份"));
        on(server, store, "/User/ModifyUserHeight", (user, profile, request) ->
                number(profile, "Hight", request.data("num"), 100, 250, "请选择身高"));
        on(server, store, "/User/ModifyUserGrade", (user, profile, request) -> {
            if (find(table.getAsJsonArray("Grades"), "Key", request.data("value")) == null) {
                return Reply.fail("请选择年级");
            }
            profile.addProperty("Grade", request.data("value"));
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/ModifyUserSchool", (user, profile, request) -> {
            // 新添加的学校只带回了名称，按名称找
            JsonObject school = find(table.getAsJsonArray("Schools"), "ID", request.data("eid"));
            school = school != null ? school : find(table.getAsJsonArray("Schools"), "Name", request.data("value").trim());
            if (school == null) {
                return Reply.fail("请选择学校");
            }
            profile.add("SchoolId", school.get("ID"));
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/ModifyUserEducation", (user, profile, request) ->
                choice(profile, "EducationId", "Educations", request.data("eid"), "请选择学历"));
        on(server, store, "/User/ModifyUserAbility", (user, profile, request) ->
                ids(profile, "Abilities", request.data.getAsJsonObject().get("list"), "请选择技能"));
        on(server, store, "/User/ModifyUserLanguages", (user, profile, request) ->
                ids(profile, "Languages", request.data.getAsJsonObject().get("list"), "请选择语言"));
        on(server, store, "/User/ModifyHealth", (user, profile, request) -> {
            String date = date(request.data("date"));
            if (find(table.getAsJsonArray("HealthCertificates"), "Key", request.data("num")) == null || date == null) {
                return Reply.fail("请选择健康证及有效期");
            }
            profile.addProperty("HealthCertificate", request.data("num"));
            profile.addProperty("HealthVaildDate", date);
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/UserWokePic", (user, profile, request) -> {
            JsonElement list = request.data.isJsonObject() ? request.data.getAsJsonObject().get("bytelist") : null;
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
                return Reply.fail("请选择工作照");
            }
            for (JsonElement picture : list.getAsJsonArray()) {
                JsonObject row = new JsonObject();
                row.addProperty("UrlID", UUID.randomUUID().toString().replace("-", ""));
                row.addProperty("Url", upload(store, "WorkPic", ".jpg", bytes(picture)));
                profile.getAsJsonArray("WorkPics").add(row);
            }
            return Reply.ok("上传成功", new JsonObject());
        });
        on(server, store, "/User/RmoveWorkPic", (user, profile, request) -> {
            JsonObject picture = find(profile.getAsJsonArray("WorkPics"), "UrlID", request.data("id"));
            if (picture == null) {
                return Reply.fail("该照片不存在");
            }
            profile.getAsJsonArray("WorkPics").remove(picture);
            store.table("files").getAsJsonObject().remove(Request.text(picture, "Url").substring(HOST.length()));
            return Reply.ok("删除成功", new JsonObject());
        });
        on(server, store, "/User/MyResume", (user, profile, request) -> Reply.ok("", resume(store, user, profile)));
        on(server, store, "/User/UploadVideo", (user, profile, request) -> {
            byte[] bytes = bytes(request.data.getAsJsonObject().get("bytes"));
            int limit = table.get("VideoLimitMB").getAsInt();
            if (bytes.length == 0) {
                return Reply.fail("请选择视频");
            }
            if (bytes.length > limit * 1024 * 1024) {
                return Reply.fail("文件不能超过" + limit + "M");
            }
            String old = Request.text(profile, "VideoUrl");
            if (!old.isEmpty()) {
                store.table("files").getAsJsonObject().remove(old.substring(HOST.length()));
            }
            profile.addProperty("VideoUrl", upload(store, "Video", ".mp4", bytes));
            return Reply.ok("上传成功", new JsonObject());
        });
        // 薪资卡页的毕业年月（MySalaryCardActivity）
        on(server, store, "/User/ModifyEntranceDate", (user, profile, request) -> {
            int year = number(request.data("EntranceYear"));
            int month = number(request.data("EntranceMonth"));
            int now = Calendar.getInstance().get(Calendar.YEAR);
            if (year < now - 10 || year > now + 5 || month < 1 || month > 12) {
                return Reply.fail("请选择毕业年月");
            }
            profile.addProperty("EntranceYear", year);
            profile.addProperty("EntranceMonth", month);
            return Reply.ok("修改成功", new JsonObject());
        });
        on(server, store, "/User/UpdateSelfAssessment", (user, profile, request) -> {
            String value = request.data("value").trim();
            if (value.isEmpty()) {
                return Reply.fail("请填写自我评价");
            }
            profile.addProperty("SelfAssessment", value);
            return Reply.ok("保存成功", new JsonObject());
        });
        on(server, store, "/User/GetCuserOtherWorkExprience", (user, profile, request) -> Reply.ok("", profile.get("OtherWork")));
        on(server, store, "/User/GetCuserOtherWorkExprienceById", (user, profile, request) -> {
            JsonObject work = find(profile.getAsJsonArray("OtherWork"), "Id", request.data("id"));
            return work == null ? Reply.fail("该工作经历不存在") : Reply.ok("", work);
        });
        on(server, store, "/User/AddCuserOtherWorkExprience", (user, profile, request) -> saveWork(profile, new JsonObject(), request));
        on(server, store, "/User/UpdateCuserOtherWorkExprience", (user, profile, request) -> {
            JsonObject work = find(profile.getAsJsonArray("OtherWork"), "Id", request.data("Id"));
            return work == null ? Reply.fail("该工作经历不存在") : saveWork(profile, work, request);
        });
        on(server, store, "/User/RemoveCuserOtherWorkExprience", (user, profile, request) -> {
            JsonObject work = find(profile.getAsJsonArray("OtherWork"), "Id", request.data("id"));
            if (work == null) {
                return Reply.fail("该工作经历不存在");
            }
            profile.getAsJsonArray("OtherWork").remove(work);
            return Reply.ok("删除成功", new JsonObject());
        });
    }

    /** Paths that answer only a signed-in user, with the user's profile. */
    private void on(BackendServer server, Store store, String path, ProfileHandler handler) {
        server.onUser(path, (user, request) -> handler.handle(user, profile(user), request));
    }

    /** The user's profile; a user without one gets an empty one. */
    private JsonObject profile(JsonObject user) {
        JsonObject users = table.getAsJsonObject("users");
        String id = Request.text(user, "UserID");
        if (!users.has(id)) {
            JsonObject profile = new JsonObject();
            for (String list : new String[]{"Languages", "Abilities", "WorkPics", "OtherWork"}) {
                profile.add(list, new JsonArray());
            }
            users.add(id, profile);
        }
        return users.getAsJsonObject(id);
    }

    /** The head photo's address of the user ("" without one), which the Me tab shows too. */
    static String headPic(Store store, JsonObject user) {
        JsonElement profile = store.table("profile").getAsJsonObject().getAsJsonObject("users").get(Request.text(user, "UserID"));
        return profile == null ? "" : Request.text(profile.getAsJsonObject(), "HeadPic");
    }

    /** 男 or 女 ("" when not given), as the apply screen shows the user. */
    static String gender(Store store, JsonObject user) {
        JsonElement profile = store.table("profile").getAsJsonObject().getAsJsonObject("users").get(Request.text(user, "UserID"));
        String gender = profile == null ? "" : Request.text(profile.getAsJsonObject(), "Gender");
        return gender.equals("1") ? "男" : gender.equals("2") ? "女" : "";
    }

    /** The entry of the list whose field has that value, or null. */
    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement item : list) {
            if (Request.text(item.getAsJsonObject(), field).equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A date given as y-M-d (what the date pickers make) as yyyy-MM-dd; "" stays ""; null when it is none. */
    private static String date(String text) {
        if (text.trim().isEmpty()) {
            return "";
        }
        Matcher m = DATE.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        int month = Integer.parseInt(m.group(2));
        int day = Integer.parseInt(m.group(3));
        return month < 1 || month > 12 || day < 1 || day > 31 ? null : String.format("%s-%02d-%02d", m.group(1), month, day);
    }

    /** The bytes of a file the app sends: a byte array (Gson) or a Base64 text. */
    static byte[] bytes(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return new byte[0];
        }
        if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            byte[] bytes = new byte[array.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = array.get(i).getAsByte();
            }
            return bytes;
        }
        return Base64.getMimeDecoder().decode(value.getAsString());
    }

    /** Keeps the file in the table "files", from where /Upload/<dir>/ serves it, and gives its address. */
    static String upload(Store store, String dir, String suffix, byte[] bytes) {
        String path = "/Upload/" + dir + "/" + UUID.randomUUID().toString().replace("-", "") + suffix;
        store.table("files").getAsJsonObject().addProperty(path, Base64.getEncoder().encodeToString(bytes));
        return HOST + path;
    }

    private static JsonObject text(JsonObject profile, String field, String value) {
        if (value.trim().isEmpty()) {
            return Reply.fail("内容不能为空");
        }
        profile.addProperty(field, value.trim());
        return Reply.ok("修改成功", new JsonObject());
    }

    private static JsonObject number(JsonObject profile, String field, String text, int min, int max, String fault) {
        int value = number(text);
        if (value < min || value > max) {
            return Reply.fail(fault);
        }
        profile.addProperty(field, value);
        return Reply.ok("修改成功", new JsonObject());
    }

    private JsonObject choice(JsonObject profile, String field, String list, String id, String fault) {
        if (find(table.getAsJsonArray(list), "ID", id) == null) {
            return Reply.fail(fault);
        }
        profile.addProperty(field, number(id));
        return Reply.ok("修改成功", new JsonObject());
    }

    /** The ids chosen from one of the lists (Languages, Abilities); none or an unknown one is refused. */
    private JsonObject ids(JsonObject profile, String list, JsonElement chosen, String fault) {
        JsonArray ids = new JsonArray();
        if (chosen != null && chosen.isJsonArray()) {
            for (JsonElement id : chosen.getAsJsonArray()) {
                if (find(table.getAsJsonArray(list), "ID", id.getAsString()) == null) {
                    return Reply.fail(fault);
                }
                ids.add(id.getAsInt());
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail(fault);
        }
        profile.add(list, ids);
        return Reply.ok("修改成功", new JsonObject());
    }

    /** The names of the ids of one of the lists, joined. */
    private String names(JsonObject profile, String list, String separator) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : profile.getAsJsonArray(list)) {
            JsonObject item = find(table.getAsJsonArray(list), "ID", id.getAsString());
            if (item != null) {
                names.append(names.length() > 0 ? separator : "").append(Request.text(item, "Name"));
            }
        }
        return names.toString();
    }

    private String name(String list, String field, String value) {
        JsonObject item = find(table.getAsJsonArray(list), field, value);
        return item == null ? "" : Request.text(item, "Name");
    }

    /** What GetUserInfo answers: the keys MyInfoBean and PersonalProfileActivity read. */
    private JsonObject info(Store store, JsonObject user, JsonObject profile) {
        JsonObject data = new JsonObject();
        data.addProperty("HeadPic", Request.text(profile, "HeadPic"));
        data.addProperty("Name", Request.text(user, "Name"));
        data.addProperty("GenderInt", number("0" + Request.text(profile, "Gender")));
        data.addProperty("Gender", gender(store, user));
        data.addProperty("Mobile", Request.text(user, "Mobile"));
        data.addProperty("Year", number("0" + Request.text(profile, "Year")));
        data.addProperty("Hight", number("0" + Request.text(profile, "Hight")));
        for (String[] field : new String[][]{{"ProvinceId", "ProvinceId"}, {"CityId", "CityId"}, {"AreaId", "AreaId"},
                {"Subwayid", "SubWayId"}, {"SubwayStationid", "StationId"}}) {
            data.addProperty(field[0], number("0" + Request.text(user, field[1])));
        }
        for (String field : new String[]{"ProvinceName", "CityName", "AreaName", "SubWay", "Station"}) {
            data.addProperty(field, Request.text(user, field));
        }
        String school = Request.text(profile, "SchoolId");
        data.addProperty("SchoolId", number("0" + school));
        data.addProperty("SchoolName", name("Schools", "ID", school));
        data.addProperty("Major", Request.text(profile, "Major"));
        String education = Request.text(profile, "EducationId");
        data.addProperty("Educationid", number("0" + education));
        data.addProperty("Education", name("Educations", "ID", education));
        data.addProperty("Grade", name("Grades", "Key", Request.text(profile, "Grade")));
        data.addProperty("StuState", number("0" + Request.text(profile, "StuState")));
        data.addProperty("EntranceYear", number("0" + Request.text(profile, "EntranceYear")));
        data.addProperty("EntranceMonth", number("0" + Request.text(profile, "EntranceMonth")));
        JsonArray languages = new JsonArray();
        for (JsonElement id : profile.getAsJsonArray("Languages")) {
            JsonObject language = new JsonObject();
            language.addProperty("ID", id.getAsInt());
            language.addProperty("Name", name("Languages", "ID", id.getAsString()));
            languages.add(language);
        }
        data.add("Languages", languages);
        JsonArray abilities = new JsonArray();
        for (JsonElement id : profile.getAsJsonArray("Abilities")) {
            JsonObject ability = new JsonObject();
            ability.addProperty("UTagId", id.getAsInt());
            ability.addProperty("TagName", name("Abilities", "ID", id.getAsString()));
            abilities.add(ability);
        }
        data.add("Ablilitys", abilities);
        String health = Request.text(profile, "HealthCertificate");
        data.addProperty("HealthCertificate", number("0" + health));
        data.addProperty("HealthCertificateName", name("HealthCertificates", "Key", health));
        data.addProperty("HealthVaildDate", Request.text(profile, "HealthVaildDate"));
        data.addProperty("OtherCertificateUrl", Request.text(profile, "OtherCertificateUrl"));
        data.addProperty("WeChat", Request.text(profile, "WeChat"));
        data.add("WorkPics", profile.get("WorkPics"));
        return data;
    }

    /** The whole form of MyInfoActivity. */
    private JsonObject savePersonInfo(Store store, JsonObject user, JsonObject profile, Request request) {
        JsonObject form = request.data.getAsJsonObject();
        String name = request.data("RealName").trim();
        int gender = number(request.data("Gender"));
        int year = number(request.data("Year"));
        int height = number(request.data("Hight"));
        if (name.isEmpty()) {
            return Reply.fail("请填写姓名");
        }
        if (gender != 1 && gender != 2) {
            return Reply.fail("请选择性别");
        }
        if (year < 0 || year > Calendar.getInstance().get(Calendar.YEAR) || height < 0 || height > 250) {
            return Reply.fail("请填写正确的出生年份和身高");
        }
        // 地区和地铁站：没有选（0）的不改
        JsonObject province = find(store.table("regions").getAsJsonArray(), "ID", request.data("ProvinceID"));
        JsonObject city = province == null ? null : find(province.getAsJsonArray("City"), "ID", request.data("CityID"));
        JsonObject area = city == null ? null : find(city.getAsJsonArray("Area"), "ID", request.data("AreaID"));
        if (area == null && number(request.data("ProvinceID")) > 0) {
            return Reply.fail("请选择所在地区");
        }
        JsonObject lines = store.table("subways").getAsJsonObject();
        String cityId = city != null ? Request.text(city, "ID") : Request.text(user, "CityId");
        JsonObject line = lines.has(cityId) ? find(lines.getAsJsonArray(cityId), "ID", request.data("SubID")) : null;
        JsonObject station = line == null ? null : find(line.getAsJsonArray("Station"), "ID", request.data("StationID"));
        if (station == null && number(request.data("SubID")) > 0) {
            return Reply.fail("请选择地铁站");
        }
        // 学校：新添加的学校只带回了名称，按名称找
        JsonObject school = find(table.getAsJsonArray("Schools"), "ID", request.data("SchoolID"));
        if (school == null) {
            school = find(table.getAsJsonArray("Schools"), "Name", request.data("SchoolName").trim());
        }
        if (school == null && !request.data("SchoolName").trim().isEmpty()) {
            return Reply.fail("请选择学校");
        }
        if (number(request.data("EducationID")) > 0 && find(table.getAsJsonArray("Educations"), "ID", request.data("EducationID")) == null) {
            return Reply.fail("请选择学历");
        }
        String health = request.data("HealthCertificate");
        String healthDate = date(request.data("HealthVaildDate"));
        if (find(table.getAsJsonArray("HealthCertificates"), "Key", health) == null || healthDate == null) {
            return Reply.fail("请选择健康证及有效期");
        }
        for (String list : new String[]{"Languages", "Abilities"}) {
            JsonElement chosen = form.get(list.equals("Abilities") ? "Ablilitys" : list);
            JsonArray ids = new JsonArray();
            for (JsonElement id : chosen != null && chosen.isJsonArray() ? chosen.getAsJsonArray() : new JsonArray()) {
                if (find(table.getAsJsonArray(list), "ID", id.getAsString()) == null) {
                    return Reply.fail("没有该选项：" + id);
                }
                ids.add(id.getAsInt());
            }
            profile.add(list, ids);
        }
        user.addProperty("Name", name);
        profile.addProperty("Gender", gender);
        profile.addProperty("Year", year);
        profile.addProperty("Hight", height);
        if (area != null) {
            ApplyArea.place(user, province, city, area);
        }
        if (station != null) {
            ApplyArea.subway(user, line, station);
        }
        profile.addProperty("SchoolId", school == null ? 0 : school.get("ID").getAsInt());
        profile.addProperty("Major", request.data("Major").trim());
        profile.addProperty("EducationId", number(request.data("EducationID")));
        profile.addProperty("HealthCertificate", health);
        profile.addProperty("HealthVaildDate", healthDate);
        profile.addProperty("EntranceYear", Math.max(0, number(request.data("EntranceYear"))));
        profile.addProperty("EntranceMonth", Math.max(0, number(request.data("EntranceMonth"))));
        // 其他证书：图片或 PDF，没有新文件时保留原来的
        byte[] certificate = bytes(form.get("bytes"));
        if (certificate.length > 0) {
            boolean pdf = new String(certificate, 0, Math.min(4, certificate.length)).equals("%PDF");
            profile.addProperty("OtherCertificateUrl", upload(store, "Certificate", pdf ? ".pdf" : ".jpg", certificate));
        }
        return Reply.ok("保存成功", new JsonObject());
    }

    /** The schools whose name holds the text asked for, in the place asked for (each may be empty). */
    private JsonArray schools(Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement s : table.getAsJsonArray("Schools")) {
            JsonObject school = s.getAsJsonObject();
            boolean matches = Request.text(school, "Name").contains(request.data("name"));
            for (String[] field : new String[][]{{"proid", "ProvinceID"}, {"cityid", "CityID"}, {"areaid", "AreaID"}}) {
                matches &= request.data(field[0]).isEmpty() || request.data(field[0]).equals(Request.text(school, field[1]));
            }
            if (matches) {
                JsonObject item = new JsonObject();
                item.add("ID", school.get("ID"));
                item.add("Name", school.get("Name"));
                found.add(item);
            }
        }
        return found;
    }

    private JsonObject addSchool(Store store, Request request) {
        String name = request.data("name").trim();
        String address = request.data("address").trim();
        JsonObject province = find(store.table("regions").getAsJsonArray(), "ID", request.data("provinceid"));
        JsonObject city = province == null ? null : find(province.getAsJsonArray("City"), "ID", request.data("cityid"));
        JsonObject area = city == null ? null : find(city.getAsJsonArray("Area"), "ID", request.data("areaid"));
        if (name.isEmpty() || address.isEmpty() || area == null) {
            return Reply.fail("请填写学校全称、地址和所在城市");
        }
        JsonArray schools = table.getAsJsonArray("Schools");
        if (find(schools, "Name", name) != null) {
            return Reply.fail("该学校已存在");
        }
        int id = 0;
        for (JsonElement school : schools) {
            id = Math.max(id, school.getAsJsonObject().get("ID").getAsInt());
        }
        JsonObject school = new JsonObject();
        school.addProperty("ID", id + 1);
        school.addProperty("Name", name);
        school.add("ProvinceID", province.get("ID"));
        school.add("CityID", city.get("ID"));
        school.add("AreaID", area.get("ID"));
        school.addProperty("Address", address);
        schools.add(school);
        JsonObject data = new JsonObject();
        data.add("ID", school.get("ID"));
        return Reply.ok("添加成功", data);
    }

    /** Adds (a new row) or updates one other work experience. */
    private JsonObject saveWork(JsonObject profile, JsonObject work, Request request) {
        String company = request.data("CompanyName").trim();
        String job = request.data("JobName").trim();
        String start = date(request.data("StartDate"));
        String end = date(request.data("EndDate"));
        if (company.isEmpty() || job.isEmpty()) {
            return Reply.fail("请填写公司名称和职位名称");
        }
        if (start == null || end == null || start.isEmpty() || end.isEmpty()) {
            return Reply.fail("请选择工作时间");
        }
        if (start.compareTo(end) > 0) {
            return Reply.fail("开始时间不能晚于结束时间");
        }
        if (!work.has("Id")) {
            // 编号在所有用户的经历中唯一
            int id = 0;
            for (JsonElement other : table.getAsJsonObject("users").asMap().values()) {
                for (JsonElement row : other.getAsJsonObject().getAsJsonArray("OtherWork")) {
                    id = Math.max(id, row.getAsJsonObject().get("Id").getAsInt());
                }
            }
            work.addProperty("Id", id + 1);
            profile.getAsJsonArray("OtherWork").add(work);
        }
        work.addProperty("CompanyName", company);
        work.addProperty("JobName", job);
        work.addProperty("StartDate", start);
        work.addProperty("EndDate", end);
        return Reply.ok(request.data("Id").isEmpty() ? "添加成功" : "修改成功", new JsonObject());
    }

    /** What MyResume answers: the profile in lines of text, the work experience and the video. */
    private JsonObject resume(Store store, JsonObject user, JsonObject profile) {
        JsonObject info = info(store, user, profile);
        JsonObject data = new JsonObject();
        data.addProperty("headPic", Request.text(info, "HeadPic"));
        data.addProperty("realName", Request.text(info, "Name"));
        data.addProperty("mobile", Request.text(info, "Mobile"));
        data.addProperty("info", join(" | ", Request.text(info, "Gender"),
                info.get("Year").getAsInt() > 0 ? info.get("Year").getAsInt() + "年生" : "",
                info.get("Hight").getAsInt() > 0 ? info.get("Hight").getAsInt() + "cm" : ""));
        data.addProperty("address", Request.text(info, "ProvinceName") + Request.text(info, "CityName") + Request.text(info, "AreaName"));
        data.addProperty("metro", Request.text(info, "SubWay") + Request.text(info, "Station"));
        data.addProperty("studyState", join(" | ", Request.text(info, "SchoolName"), Request.text(info, "Major"), Request.text(info, "Education")));
        data.addProperty("languageStr", names(profile, "Languages", "、"));
        data.addProperty("healthCN", join(" ", Request.text(info, "HealthCertificateName"),
                Request.text(info, "HealthVaildDate").isEmpty() ? "" : "有效期至" + Request.text(info, "HealthVaildDate")));
        data.addProperty("tagNameStr", names(profile, "Abilities", "、"));
        data.addProperty("selfAssessment", Request.text(profile, "SelfAssessment"));
        data.add("compressTime", table.get("VideoLimitMB"));
        data.addProperty("haveVideo", !Request.text(profile, "VideoUrl").isEmpty());
        data.addProperty("videoUrl", Request.text(profile, "VideoUrl"));
        // 平台工作经历：已上岗的工作（MyJobArea 的表 works，JobState 1 起），周期为工作的起止日期
        JsonArray platform = new JsonArray();
        JsonElement works = store.table("works").getAsJsonObject().get(Request.text(user, "UserID"));
        for (JsonElement w : works == null ? new JsonArray() : works.getAsJsonArray()) {
            JsonObject job = JobArea.job(store, Request.text(w.getAsJsonObject(), "JobID"));
            if (job != null && w.getAsJsonObject().get("JobState").getAsInt() >= 1) {
                JsonObject row = new JsonObject();
                row.add("jobname", job.get("JobName"));
                row.add("companyname", job.get("CompanyName"));
                row.addProperty("zhouqi", Request.text(job, "WorkStart") + "至" + Request.text(job, "WorkEnd"));
                platform.add(row);
            }
        }
        data.add("list", platform);
        JsonArray others = new JsonArray();
        for (JsonElement w : profile.getAsJsonArray("OtherWork")) {
            JsonObject work = w.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("jobname", work.get("JobName"));
            row.add("companyname", work.get("CompanyName"));
            row.addProperty("zhouqi", Request.text(work, "StartDate") + "至" + Request.text(work, "EndDate"));
            others.add(row);
        }
        data.add("otherWorkExperienceList", others);
        return data;
    }

    private static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty()) {
                text.append(text.length() > 0 ? separator : "").append(part);
            }
        }
        return text.toString();
    }
}
