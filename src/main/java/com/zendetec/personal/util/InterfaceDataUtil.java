/*
 * Builds the JSON request bodies the app sends to its server, one static factory per call. Every
 * factory starts from getCommonHeadAuth, which reads the stored user id, token, mobile and
 * password through SharedPreferencesUtil. It then wraps that auth object, the constant source 25
 * and a data payload into one envelope. The payload goes into the envelope as serialized text
 * rather than a nested object, so the receiver must parse data a second time. No state is kept
 * between calls: each request rereads preferences, so values saved by a login show up in the next
 * request built.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zendetec.personal.activity.myJob.AskForLeaveActivity;
import com.zendetec.personal.bean.AppliesBean;
import com.zendetec.personal.bean.BanciBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static request builders. Nothing is instantiated or cached, so the methods
 * can be called in any order from any screen that has a Context.
 */
public class InterfaceDataUtil {
    /**
     * Returns a fresh auth object on every call, and the caller puts it under the auth key.
     * Nothing is cached, so session values saved to preferences after a login appear in the very
     * next request.
     */
    public static JSONObject getCommonHeadAuth(Context mcontext) {
        String userId, token, mobile, password, pwd;
        // Preference keys are read as they stand; the id comes from muserId, so any code that
        // stores the id must use that exact key.
        userId = SharedPreferencesUtil.getSetting(mcontext, "muserId");
        token = SharedPreferencesUtil.getSetting(mcontext, "token");
        mobile = SharedPreferencesUtil.getSetting(mcontext, "mobile");
        password = SharedPreferencesUtil.getSetting(mcontext, "password");
        // The digest is computed on every call but is used only in the branch below where the
        // stored password is empty.
        pwd = SecurityUtil.getMD5String(password);
        JSONObject auth = new JSONObject();
        try {
            // An empty stored id is sent as "0" rather than as an empty string, so userid always
            // carries a value.
            if (userId.equals("")) {
                auth.put("userid", "0");
            } else {
                auth.put("userid", userId);
            }
            // Both branches store the token, so the token key is always present even when nothing
            // is stored yet.
            if (token.equals("")) {
                auth.put("token", "");
            } else {
                auth.put("token", token);
            }
            // A non-empty stored password is sent exactly as stored; the digest computed above is
            // used only when the stored password is empty.
            if (password.equals("")) {
                auth.put("pwd", pwd);
            } else {
                auth.put("pwd", password);
            }
            // mobile is added without the empty check the other fields get.
            auth.put("mobile", mobile);
        } catch (JSONException e) {
            // The exception is only printed, so callers always get a non-null object, possibly
            // with fields missing.
            e.printStackTrace();
        }
        return auth;
    }

//	/////////////////////////////////////////loginmoudle///////////////////////////////////////////////,
    public static JSONObject verifyCodeLoginMobileCodeRQ(Context mcontext, String Mobile, String operation) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        // Method-specific fields go into jodata, which is later flattened to text. joAll is the
        // envelope that is actually returned.
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            jodata.put("mobile", Mobile);
            // operation is passed through untouched, so the caller decides which flow the code is
            // requested for.
            jodata.put("operation", operation);
            joAll.put("auth", jo);
            // Every envelope in this class carries this same constant under source.
            joAll.put("source", 25);
            // data holds jodata's text, for example {"mobile":"...","operation":"..."}, as a
            // single string value, so the receiving side sees a quoted JSON string, not an object.
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 验证码登录
     *
     * @param mcontext
     * @param Mobile
     * @param code
     * @param roleid
     * @return
     */
    public static JSONObject codeLoginRQ(Context mcontext, String Mobile, String code, int roleid) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            jodata.put("mobile", Mobile);
            jodata.put("code", code);
            jodata.put("roleid", roleid);

            // preuid and date come from the out_userName and out_password preferences rather than
            // from the arguments, so whatever an earlier screen stored there is sent along with
            // the login.
            String out_userName = SharedPreferencesUtil.getSetting(mcontext, "out_userName");
            jodata.put("preuid", out_userName);
            String out_password = SharedPreferencesUtil.getSetting(mcontext, "out_password");

            // TextUtils.isEmpty treats null and empty alike. In either case date falls back to
            // DateUtil.gettodayDate2(); otherwise the stored out_password value is sent under date
            // unchanged.
            if (TextUtils.isEmpty(out_password)) {
                jodata.put("date", DateUtil.gettodayDate2());
            } else {
                jodata.put("date", out_password);
            }

            // auth still comes from the stored session, which may hold the fallback userid "0"
            // when no id has been saved.
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 用户登录
     *
     * @param mcontext
     * @param Mobile
     * @param pwd
     * @param roleid
     * @return
     */
    public static JSONObject loginRQ(Context mcontext, String Mobile, String pwd, int roleid) {
        // The typed password is hashed here, so data.pwd carries only the digest.
        // getCommonHeadAuth separately fills auth.pwd from preferences.
        String MD5pwd = SecurityUtil.getMD5String(pwd);
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            jodata.put("mobile", Mobile);
            jodata.put("pwd", MD5pwd);
            jodata.put("roleid", roleid);
            // This uses the same preuid and date logic as codeLoginRQ, so keep the two in step if
            // either changes.
            String out_userName = SharedPreferencesUtil.getSetting(mcontext, "out_userName");
            jodata.put("preuid", out_userName);

            String out_password = SharedPreferencesUtil.getSetting(mcontext, "out_password");

            // A null or empty out_password both take the today-date branch.
            if (TextUtils.isEmpty(out_password)) {
                jodata.put("date", DateUtil.gettodayDate2());
            } else {
                jodata.put("date", out_password);
            }

            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 验证电话号码是否被注册
     *
     * @param mcontext
     * @param Mobile
     * @return
     */
    public static JSONObject checkRegistMobileNumRQ(Context mcontext, String Mobile) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            // Only the mobile goes in data, but the auth header is still attached even though the
            // user may not exist yet.
            jodata.put("mobile", Mobile);
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 用户注册
     *
     * @param mcontext
     * @param mobile
     * @param code
     * @param pwd
     * @return
     */
    public static JSONObject userRegist(Context mcontext, String mobile, String code,
                                        String pwd, boolean issign, int roleid, String name) {
        // Builds the same auth, source and data envelope as every other factory here.
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            jodata.put("mobile", mobile);
            jodata.put("name", name);
            jodata.put("code", code);
            // The password is hashed before sending, matching loginRQ, so a later login with the
            // same text produces the same pwd value.
            jodata.put("pwd", SecurityUtil.getMD5String(pwd));
            // issign is written as a JSON true or false, not as a number.
            jodata.put("issign", issign);
            jodata.put("roleid", roleid);
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }


    /**
     * 获取 我的身份标签 带默认 和已收藏jobList/getIdentityWorkList
     *
     * @param mcontext //
     * @return
     */
    public static JSONObject getIdentityWorkListRQ(Context mcontext) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // There is no payload, so data is an empty string, unlike homeMessageCountRQ, which
            // sends the text of an empty object.
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 保存用户标签，及位置jobList/saveIdentityFavoriteJob
     *
     * @param mcontext
     * @param List
     * @return
     */
    public static JSONObject saveIdentityFavoriteJobRQ(Context mcontext, String key, ArrayList List) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONArray ja = new JSONArray();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Each element's toString is parsed with Integer.valueOf, so the list may hold
            // Integers or numeric Strings. A non-numeric element throws NumberFormatException,
            // which the JSONException catch does not handle. For example, [7, "12"] becomes tagids
            // [{"id":7},{"id":12}].
            for (int i = 0; i < List.size(); i++) {
                JSONObject ja1 = new JSONObject();
                ja1.put("id", Integer.valueOf(List.get(i).toString()));
                ja.put(ja1);
            }
            // The ids sit in a real JSONArray, so tagids serializes as an array inside the data
            // text with no extra quoting.
            jodata.put("ekey", key);
            jodata.put("tagids", ja);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改用户手机号
     *
     * @param mcontext
     * @return
     */
    public static JSONObject updateMobileRQ(Context mcontext, String newmobile, String code) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Only the new mobile and its code travel in data; the current mobile is sent in the
            // auth header.
            jodata.put("newmobile", newmobile);
            jodata.put("code", code);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取系统消息条数
     *
     * @param mcontext
     * @return
     */
    public static JSONObject homeMessageCountRQ(Context mcontext) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // jodata stays empty, so data is the two-character text {}.
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取用户登录信息+emergencyPeople/getUserInfo
     *
     * @param mcontext
     * @return
     */
    public static JSONObject getUserInfoRQ(Context mcontext) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Like getIdentityWorkListRQ, this request carries auth only, with an empty data
            // string.
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取银行卡列表
     *
     * @param mcontext
     * @return
     */
    public static JSONObject getSalaryCardRQ(Context mcontext) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // The card list needs only the auth header, so data is empty.
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改性别
     *
     * @param mcontext
     * @return
     */
    public static JSONObject modifyUserGenderRQ(Context mcontext, String sex) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // The gender string goes under the generic key num. modifyStuStateRQ uses the same
            // key, so only the endpoint the caller posts to tells the two apart.
            jodata.put("num", sex);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改学生状态
     *
     * @param mcontext
     * @return
     */
    public static JSONObject modifyStuStateRQ(Context mcontext, String stuState) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Same shape as modifyUserGenderRQ, with the state string under num.
            jodata.put("num", stuState);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改出生年份
     *
     * @param mcontext
     * @return
     */
    public static JSONObject ModifyUserBirthYearRQ(Context mcontext, int year) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Here num is an int, so it serializes without quotes; for example, 5 gives {"num":5}.
            jodata.put("num", year);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }


    /**
     * 修改入学时间
     *
     * @param mcontext
     * @param year
     * @param month
     * @return
     */
    public static JSONObject ModifyEntranceDate(Context mcontext, String year, String month) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Year and month are Strings, so they go out quoted even when they hold digits.
            jodata.put("EntranceYear", year);
            jodata.put("EntranceMonth", month);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取二维码URL
     *
     * @param mcontext
     * @return
     */
    public static JSONObject MyQrCodeRQ(Context mcontext) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Auth only; data is an empty string.
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改年级
     *
     * @param mcontext
     * @param eid
     * @return
     */
    public static JSONObject ModifyUserGraderRQ(Context mcontext, String eid) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // eid is a String here, so it is sent quoted, while most other methods send eid as an
            // int.
            jodata.put("eid", eid);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改年级
     *
     * @param mcontext
     * @param grade
     * @return
     */
    public static JSONObject modifyUserGradeRQ(Context mcontext, String grade) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Unlike ModifyUserGraderRQ, the grade goes under value rather than eid, so pick the
            // method that matches the endpoint being called.
            jodata.put("value", grade);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * 修改健康度
     *
     * @param mcontext
     * @param health
     * @param textHealth
     * @return
     */
    public static JSONObject modifyHealthRQ(Context mcontext, String health, String textHealth) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // health goes under num and textHealth under date, so the second text argument travels
            // under the date key.
            jodata.put("num", health);
            jodata.put("date", textHealth);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改身高
     *
     * @param mcontext
     * @param height
     * @return
     */
    public static JSONObject ModifyUserHeightRQ(Context mcontext, String height) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // The height is sent under num exactly as the String given.
            jodata.put("num", height);

            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Sends one string under value. modifyBankUserNameRQ, modifyIDCardNumRQ, modifyBranchNameRQ,
     * modifyBankNameRQ, modifyUserNameRQ and modifyUserMajorRQ build identical payloads for the
     * same input, so only the endpoint the caller posts to distinguishes them.
     */
    public static JSONObject modifyBranchNumRQ(Context mcontext, String data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", data);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Same value-only payload as modifyBranchNumRQ.
     */
    public static JSONObject modifyBankUserNameRQ(Context mcontext, String data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", data);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Same value-only payload; the number string is sent exactly as passed, with no trimming or
     * checks.
     */
    public static JSONObject modifyIDCardNumRQ(Context mcontext, String data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", data);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Same value-only payload as modifyBranchNumRQ.
     */
    public static JSONObject modifyBranchNameRQ(Context mcontext, String data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", data);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * value is always empty here, and no caller input reaches data.
     */
    public static JSONObject bankListRQ(Context mcontext) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", "");
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Same value-only payload as modifyBranchNumRQ.
     */
    public static JSONObject modifyBankNameRQ(Context mcontext, String data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", data);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * The picture arrives already as a String and is placed under bytes unchanged, so any encoding
     * must be done by the caller.
     */
    public static JSONObject modifyIDCardPicRQ(Context mcontext, String data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("bytes", data);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }


    /**
     * Same bytes payload as modifyIDCardPicRQ.
     */
    public static JSONObject modifyBankPicRQ(Context mcontext, String data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("bytes", data);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Sends several pictures at once, with the whole list under bytelist.
     */
    public static JSONObject userWokePicRQ(Context mcontext, ArrayList data) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // new JSONArray(data) turns each element into an array entry, so this payload needs
            // none of the quote stripping used by modifyUserAbilityRQ.
            jodata.put("bytelist", new JSONArray(data));
            // Both the raw list and the full payload are logged at info level on every call, so
            // large picture lists make these log lines as long as the data.
            Log.i("list1", data.toString());
            Log.i("list2", jodata.toString());
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Same value-only payload as modifyBranchNumRQ.
     */
    public static JSONObject modifyUserNameRQ(Context mcontext, String value) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", value);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Same value-only payload as modifyBranchNumRQ.
     */
    public static JSONObject modifyUserMajorRQ(Context mcontext, String value) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("value", value);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }


    /**
     * 获取省市区
     *
     * @param mcontext
     * @return
     */
    public static JSONObject proCityAreaRQ(Context mcontext) {
        // The province, city and area lists need no filter, so data is empty.
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * 更新地址信息
     *
     * @param mcontext
     * @return
     */
    public static JSONObject updateLocationrRQ(Context mcontext, int proid, String pro,
                                               int cityid, String city, int areaid, String area) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Each level is sent as an int id plus its name. For example, proid 1 and pro "X" give
            // provinceid:1 and province:"X", and the same pattern applies to city and area.
            jodata.put("provinceid", proid);
            jodata.put("province", pro);
            jodata.put("cityid", cityid);
            jodata.put("city", city);
            jodata.put("areaid", areaid);
            jodata.put("area", area);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    public static JSONObject subwayStationListRQ(Context mcontext, int cityid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            // jodata is created inside the try block here; this changes nothing, because it is not
            // read outside.
            JSONObject jodata = new JSONObject();
            jodata.put("cityid", cityid);
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    public static JSONObject updateSubwayStationRQ(Context mcontext, int id, int eid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // id and eid are both ints, so callers must keep the argument order straight; the
            // compiler cannot catch a swap.
            jodata.put("id", id);
            jodata.put("eid", eid);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;

    }

    /**
     * Sends the ability list as an array inside data. A plain ArrayList is not a JSONArray, so
     * org.json writes its toString inside quotes, for example "list":"[1, 2]". The two replace
     * calls remove the quote before [ and after ], giving "list":[1, 2]. This only yields valid
     * JSON when the elements print as JSON literals such as numbers. Any other string in the
     * payload containing "[ or ]" is altered the same way.
     */
    public static JSONObject modifyUserAbilityRQ(Context mcontext, ArrayList list) {

        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Logs the list before it is added to the payload.
            Logs.i("lst", list.toString());
            Logs.i("lst2", list.toArray().toString());
            jodata.put("list", list);
            // The replace runs on the fully serialized data, so it must stay the last step after
            // every field is in place.
            joAll.put("data", jodata.toString().replace("\"[", "[").replace("]\"", "]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 报班（提交报班）
     *
     * @param mcontext
     * @param jobid
     * @param list
     */
    public static JSONObject classReportRQ(Context mcontext, int jobid, ArrayList list, Map<Integer, AppliesBean> baobanMap) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // jobid is sent under id.
            jodata.put("id", jobid);
            // list is a raw ArrayList, so it depends on the quote stripping at the end, as in
            // modifyUserAbilityRQ.
            jodata.put("list", list);
            // Entries are reached through the key set, but the wdid sent comes from each bean, not
            // from the key. Output order follows the iteration order of the Map the caller passed,
            // and an empty map yields BaoBanInfoList:[].
            Set<Integer> it = baobanMap.keySet();
            JSONArray ja = new JSONArray();
            for (Integer wdid : it) {
                // Every key must map to a non-null bean, because its getters are called at once,
                // outside the JSONException handling.
                AppliesBean info = baobanMap.get(wdid);
                JSONObject jo2 = new JSONObject();
                jo2.put("wdid", info.getWdid());
                jo2.put("shiftid", info.getShiftid());
                ja.put(jo2);
            }
            // BaoBanInfoList is already a real JSONArray. Its serialized text has no quote next to
            // its brackets, so the replace below leaves it intact.
            jodata.put("BaoBanInfoList", ja);

            // For example, list [3, 4] first serializes as "list":"[3, 4]" and, after both
            // replaces, as "list":[3, 4].
            joAll.put("data", jodata.toString().replace("\"[", "[").replace("]\"", "]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * Takes the leave screen itself as the Context for the auth header, so only that activity type
     * can be passed. quitDataList goes out as list and is unquoted by the final replace, as in
     * classReportRQ; time goes under WorkDay and jobid under jobid.
     */
    public static JSONObject cancleApplyLeave(AskForLeaveActivity askForLeaveActivity, ArrayList<Integer> quitDataList, String time, int jobid) {
        JSONObject jo = getCommonHeadAuth(askForLeaveActivity);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            jodata.put("list", quitDataList);
            jodata.put("WorkDay", time);
            jodata.put("jobid", jobid);

            // With an empty list, the text "[]" is unquoted to an empty array by the same replace.
            joAll.put("data", jodata.toString().replace("\"[", "[").replace("]\"", "]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * Requests the Banci list for one job; only jobid is sent.
     */
    public static JSONObject ReportBanci(Context mcontext, int jobid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("jobid", jobid);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * Builds a shift change from two sources: wdid and id come from the existing AppliesBean, and
     * shiftid comes from the chosen BanciBean.DataBean. Both objects must be non-null, because
     * their getters are called while data is built, outside the JSONException catch.
     */
    public static JSONObject ChangeReportBanci(Context mcontext, int jobid, AppliesBean info, BanciBean.DataBean dataBean) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("jobid", jobid);
            jodata.put("wdid", info.getWdid());
            jodata.put("id", info.getId());
            jodata.put("shiftid", dataBean.getShiftId());
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * ekeyid is sent under jsid, next to jobid.
     */
    public static JSONObject GetPaiBanInfo(Context mcontext, int jobid, int ekeyid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("jobid", jobid);
            jodata.put("jsid", ekeyid);  //就业信息的id
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 绑定学校列表搜索查询
     *
     * @param mcontext
     * @return
     */
    public static JSONObject schoolListRQ1(Context mcontext) {
        // Every filter is fixed to an empty string, and no argument reaches data.
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("name", "");
            jodata.put("proid", "");
            jodata.put("cityid", "");
            jodata.put("areaid", "");
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改用户学校
     *
     * @param mcontext
     * @return
     */
    public static JSONObject modifyUserSchoolRQ(Context mcontext, int eid, String value) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // eid is an int here, while value carries the school text.
            jodata.put("eid", eid);
            jodata.put("value", value);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 添加学校
     *
     * @return
     */
    public static JSONObject addSchoolRQ(Context mcontext, int proid, int cityid, int areaid, String name, String address) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // Region ids are ints under provinceid, cityid and areaid, the same keys as
            // updateLocationrRQ, but no region names are sent.
            jodata.put("provinceid", proid);
            jodata.put("cityid", cityid);
            jodata.put("areaid", areaid);
            jodata.put("name", name);
            jodata.put("address", address);

            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 修改银行所在城市额
     *
     * @param mcontext
     * @param proname
     * @param cityname
     * @return
     */
    public static JSONObject modifyBankCitylRQ(Context mcontext, String proname, String cityname) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // Only the names of the province and city are sent, with no ids.
            jodata.put("proname", proname);
            jodata.put("cityname", cityname);

            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取报名列表
     *
     * @param mcontext
     * @param eid
     * @return
     */
    public static JSONObject getApplyListRQ(Context mcontext, int eid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // The eid argument is sent under num.
            jodata.put("num", eid);


            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取收入列表
     *
     * @param mcontext
     * @param eid
     * @return
     */
    public static JSONObject getSalaryBarListRQ(Context mcontext, int jobid, int eid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // The names cross over: the jobid argument is sent as eid and the eid argument as num,
            // so callers must pass the job id first.
            jodata.put("eid", jobid);
            jodata.put("num", eid);


            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取收入详情
     *
     * @param mcontext
     * @param eid
     * @return
     */
    public static JSONObject getSalaryDetailsRQ(Context mcontext, int eid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // Only eid is sent.
            jodata.put("eid", eid);


            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /***
     * 提交收入错误反馈
     *
     * @param mcontext
     * @param eid
     * @param value
     * @return
     */
    public static JSONObject errorFeedbackRQ(Context mcontext, int eid, String value) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // The feedback text goes under value, next to eid.
            jodata.put("eid", eid);
            jodata.put("value", value);


            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取我的工作列表
     *
     * @param mcontext
     * @param eid
     * @return
     */

    public static JSONObject getMyWorkListRQ(Context mcontext, int eid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // eid again travels under num, as in getApplyListRQ.
            jodata.put("num", eid);


            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 兼职退出申请
     *
     * @param mcontext
     * @return
     */

    public static JSONObject applyQuitRQ(Context mcontext, int jobid, int requirementid, String reason) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // The names cross over here too: jobid goes under id, requirementid under eid, and the
            // reason text under date.
            jodata.put("id", jobid);
            jodata.put("eid", requirementid);
            jodata.put("date", reason);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取报班列表
     *
     * @param mcontext
     * @param requirementID
     * @param type
     * @return
     */
    public static JSONObject getReportScheduleListRQ(Context mcontext, int requirementID, int type) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // requirementID is sent as jobid and type as state.
            jodata.put("jobid", requirementID);
            jodata.put("state", type);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 报班状态更改
     */
    public static JSONObject reportConfirmRQ(Context context, ArrayList list) {
        JSONObject jo = getCommonHeadAuth(context);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // new JSONArray(list) produces a real array, so, unlike classReportRQ, no string
            // replace is needed.
            jodata.put("list", new JSONArray(list));
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 请假申请
     *
     * @param mcontext
     * @param id
     */
    public static JSONObject myLeaveListRQ(Context mcontext, int id) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // Only id is sent.
            jodata.put("id", id);


            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    //获取消息列表和用户信息
    public static JSONObject getMessageRQ(Context mcontext) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Auth only, with an empty data string.
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /***
     * 获取我的消息列表
     *
     * @param mcontext
     * @return
     */
    public static JSONObject getMsgListRQ(Context mcontext, int MsgTypeID, int PageIndex) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // MsgTypeID goes under eid and PageIndex under num, so num carries the page index for
            // paging.
            jodata.put("eid", MsgTypeID);
            jodata.put("num", PageIndex);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 消息确认
     */
    public static JSONObject sureJobRQ(Context mcontext, int IsConfirm, String UserMsgID, int MsgTypeID) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();

        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // The keys here are mixed-case. UserMsgID is a String and is sent quoted, while
            // IsConfirm and MsgTypeID are ints.
            jodata.put("IsConfirm", IsConfirm);
            jodata.put("UserMsgID", UserMsgID);
            jodata.put("MsgTypeID", MsgTypeID);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /***
     * 获取职位列表
     */
    public static JSONObject getJobListRQ(Context mcontext, String uid, String name, String city, String area,
                                          String wt, int type, int skip, int hotid,
                                          String ewt, String activityType) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();

        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Short argument names map to longer keys: wt goes under worktime, ewt under
            // endworktime and activityType under ActivityType. city and area are Strings here,
            // while skip and hotid are ints.
            jodata.put("uid", uid);
            jodata.put("name", name);
            jodata.put("city", city);
            jodata.put("area", area);
            jodata.put("worktime", wt);
            jodata.put("type", type);
            // skip is passed straight through, so the caller owns the paging offset.
            jodata.put("skip", skip);
            jodata.put("hotid", hotid);
            jodata.put("endworktime", ewt);
            jodata.put("ActivityType", activityType);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /***
     * 收藏/取消
     */
    public static JSONObject collectionJobRQ(Context mcontext, String id, String eid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();

        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Both id and eid are Strings, so they are sent quoted, unlike the int ids elsewhere.
            jodata.put("id", id);
            jodata.put("eid", eid);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 收藏列表
     *
     * @return
     */

    public static JSONObject getCollectionListRQ(Context mcontext, String name, int city,
                                                 int area, String wt, int type,
                                                 int skip) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);

            // Uses the same filter keys as getJobListRQ, but city and area are ints here, and
            // there is no uid, hotid, endworktime or ActivityType.
            jodata.put("name", name);
            jodata.put("city", city);
            jodata.put("area", area);
            jodata.put("worktime", wt);
            jodata.put("type", type);
            jodata.put("skip", skip);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /***
     * 获取兼职/全职信息
     */
    public static JSONObject getJobInfoRQ(Context mcontext, int id, int eid, String operation) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("id", id);
            jodata.put("eid", eid);
            // operation is sent under UserMsgID; there is no operation key.
            jodata.put("UserMsgID", operation);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取分享页面标题信息
     *
     * @return
     */
    public static JSONObject getShareSettingInfoRQ(Context mcontext, int localid) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // localid is sent under jobid.
            jodata.put("jobid", localid);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /***
     * 用户意见反馈
     *
     * @param mcontext
     * @param detail
     * @param mobile
     * @return
     */
    public static JSONObject getFeedBackInfoRQ(Context mcontext, String detail, String mobile) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // The contact mobile comes from the argument, not from the stored mobile in auth, so
            // the two can differ.
            jodata.put("detail", detail);
            jodata.put("mobile", mobile);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 应聘统计
     *
     * @return
     */
    public static JSONObject applyInfoRQ(Context mcontext) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // Auth only, with an empty data string.
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }


    /**
     * 应聘
     */
    public static JSONObject jobApplyRQ(Context mcontext, int id, int eid, String operation) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("id", id);
            jodata.put("eid", eid);
            // Uses the same id and eid pair as getJobInfoRQ, but operation goes under value here.
            jodata.put("value", operation);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * @param mcontext
     * @param jid
     * @param ja
     * @return
     */
    public static JSONObject recommendFriRQ(Context mcontext, int jid, ArrayList<HashMap<String, String>> ja) {
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONArray jsonAy = new JSONArray();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("jid", jid);
            // Each map in the list may hold several entries, and every entry becomes its own
            // object. For example, [{A=1}, {B=2, C=3}] gives three objects, and within one HashMap
            // their order is not fixed.
            for (int i = 0; i < ja.size(); i++) {
                for (Map.Entry<String, String> entry : ja.get(i).entrySet()) {
                    // The key becomes name and the value becomes phone.
                    String name = entry.getKey().toString();
                    String mobile = entry.getValue().toString();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("phone", mobile);
                    jsonObject.put("name", name);
                    jsonAy.put(jsonObject);
                }
            }
            // list is a real JSONArray, so data needs no quote stripping.
            jodata.put("list", jsonAy);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }


    /**
     * A generic auth-only request with an empty data string; getNoData differs only in sending {}
     * instead.
     */
    public static JSONObject commonNodataRQ(Context mcontext) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 考勤记录
     *
     * @param mcontext
     * @param eid
     * @param attendanceCycleStart
     * @return
     */
    public static JSONObject attendanceLit(Context mcontext, int eid, String attendanceCycleStart, String attendanceCycleEnd) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject joAll = new JSONObject();
        try {
            JSONObject jodata = new JSONObject();
            // eid is sent under id, and the cycle bounds are passed through as the Strings given.
            jodata.put("id", eid);
            jodata.put("AttendanceCycleStart", attendanceCycleStart);
            jodata.put("AttendanceCycleEnd", attendanceCycleEnd);
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取考勤月份
     *
     * @param mcontext
     * @param eid
     * @return
     */
    public static JSONObject attendanceCycle(Context mcontext, int eid) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            // eid is sent under id.
            jodata.put("id", eid);
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }


    /**
     * 决定是否确认推荐的
     *
     * @return
     */
    public static JSONObject SurerRecommenMoney(Context mcontext, int recommendid) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            // recommendid is sent under id.
            jodata.put("id", recommendid);
            joAll.put("auth", jo);
            joAll.put("source", 25);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 获取 评价类型
     *
     * @return
     */
    public static JSONObject getNoData(Context mcontext) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // jodata is never filled, so data is the text {}.
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * 二维码劳务考勤
     *
     * @param mcontext
     * @param value
     * @return
     */
    public static JSONObject qrAttendanceRQ(Context mcontext, String value) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            // The scanned value is sent unchanged under value.
            jodata.put("value", value);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * Removes one work picture by id; the id is a String and is sent quoted.
     */
    public static JSONObject rmoveWorkPicRQ(Context mcontext, String id) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("id", id);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * The eid argument is sent as cityid and area as areaid.
     */
    public static JSONObject workTypeByWorkRQ(Context mcontext, int eid, int area) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("cityid", eid);
            jodata.put("areaid", area);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * type is sent as typeid.
     */
    public static JSONObject cityAreaByWorkRQ(Context mcontext, int type) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("typeid", type);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

    /**
     * id is the same literal on every call, and only value comes from the caller.
     */
    public static JSONObject appVersionRQ(Context mcontext, String value) {
        // 公共参数
        JSONObject jo = getCommonHeadAuth(mcontext);
        JSONObject jodata = new JSONObject();
        JSONObject joAll = new JSONObject();
        try {
            joAll.put("auth", jo);
            joAll.put("source", 25);
            jodata.put("id", 5);
            jodata.put("value", value);
            joAll.put("data", jodata.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return joAll;
    }

} //end class definition
