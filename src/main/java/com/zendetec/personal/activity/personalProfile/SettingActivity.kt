/*
 * Settings screen offering back navigation, a link to the password-change screen, plain logout and
 * account cancellation. Views are looked up once after the layout is set and then given listeners.
 * Logout and cancellation both go through the shared companion routine, which posts one sign-out
 * request. On success it resets the stored session values and restarts at the login screen; on
 * failure it shows the server's message in a dialog.
 */
package com.zendetec.personal.activity.personalProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import com.google.gson.Gson
import com.zendetec.personal.ConstantDef
import com.zendetec.personal.R
import com.zendetec.personal.activity.LoginActivity
import com.zendetec.personal.base.BaseActivity
import com.zendetec.personal.base.BaseRequestBean
import com.zendetec.personal.custom.MyDialog
import com.zendetec.personal.custom.iosDialog.AlertDialog
import com.zendetec.personal.databinding.DialogCancelAccountBinding
import com.zendetec.personal.util.OkhttpUtil
import com.zendetec.personal.util.SharedPreferencesUtil
import org.json.JSONObject

class SettingActivity : BaseActivity() {
    /**
     * These views are assigned in initViews and dereferenced with !!, so they must not be used
     * before onCreate has run.
     */
    private var leftBtn: Button? = null
    private var change_pwd: RelativeLayout? = null
    private var delete_account: RelativeLayout? = null
    private var btn_quit: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // initViews must follow setContentView, because findViewById before the layout is set
        // returns null and the !! calls would throw.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // The quit listener is set again on every resume, replacing the previous one; passing
        // false sends a plain logout rather than a cancellation.
        btn_quit!!.setOnClickListener { UserLoginOutAsyncTask(false, this) }
    }

    private fun initViews() {
        leftBtn = findViewById(R.id.leftBtn)
        change_pwd = findViewById(R.id.change_pwd)
        delete_account = findViewById(R.id.delete_account)
        btn_quit = findViewById(R.id.btn_quit)

        //标题左部返回按钮
        leftBtn!!.setOnClickListener { finish() }
        change_pwd!!.setOnClickListener {
            val intent = Intent(this, ChangePwActivity::class.java)
            startActivity(intent)
        }
        // Cancellation is sent only after confirmation: only the positive button calls the routine
        // with true, and the negative button with a null listener just closes the dialog.
        delete_account!!.setOnClickListener {
            val dialog: AlertDialog = AlertDialog(this).builder()
            dialog.setTitle("提示")
            dialog.setMsg("注销后账号无法恢复，确认注销吗？")
            dialog.setNegativeButton(
                "取消", null
            )
            dialog.setPositiveButton(
                "确定"
            ) { UserLoginOutAsyncTask(true, this) }
            dialog.show()
        }
    }

    companion object {
        /**
         * @param activity   必选参数
         * @param isCancelAccount  true是注销账号 false是退出账号
         */
        @JvmStatic
        fun UserLoginOutAsyncTask(isCancelAccount: Boolean, activity: Activity) {
            // The request body carries a single flag that tells the server whether to cancel the
            // account or only sign out.
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["IsCancelAccount"] = isCancelAccount
            val url = "https://api.jobs.example/User/SignOut"
            OkhttpUtil.getInstance().PostOkNet(activity, url,
                OkhttpUtil.getRequestMap(activity.baseContext, params), true,
                object : OkhttpUtil.NetWorlkInterface {
                    override fun onSuccess(response: String) {
                        val ob = JSONObject(response)
                        val msg = ob.optString("msg")
                        // Unlike optString above, getJSONObject throws if data is absent or not an
                        // object, so a success body must include a data object.
                        val jsondata = ob.getJSONObject("data")
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        // The current user id is read before muserId is reset below, so it can be
                        // kept under out_userName.
                        val userId: String =
                            SharedPreferencesUtil.getSetting(activity, "muserId")
                        //保存注销前账号密码信息
                        SharedPreferencesUtil.setSetting(activity, "out_userName", userId)
                        SharedPreferencesUtil.setSetting(
                            activity,
                            "out_password",
                            jsondata.optString("date")
                        )
                        // The session is reset: muserId becomes the string 0, token, mobile and
                        // password become empty, and the privacy agreement flag is cleared.
                        SharedPreferencesUtil.setSetting(activity, "muserId", "0")
                        SharedPreferencesUtil.setSetting(activity, "token", "")
                        SharedPreferencesUtil.setSetting(activity, "mobile", "")
                        SharedPreferencesUtil.setSetting(activity, "password", "")

                        SharedPreferencesUtil.setSetting(activity, "PrivacyAgreement", false)

                        val intent: Intent = Intent(activity, LoginActivity::class.java)
                        // With CLEAR_TOP and NEW_TASK, any activities above an existing
                        // LoginActivity in its task are cleared, and the type extra tells
                        // LoginActivity the user arrived by signing out; the calling activity then
                        // finishes.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("type", ConstantDef.out_to_login)
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    override fun onError(response: String) {
                        // The error body is parsed as BaseRequestBean so its msg can be shown in a
                        // one-button dialog that only dismisses itself.
                        val baseRequestBean: BaseRequestBean =
                            Gson().fromJson(response, BaseRequestBean::class.java)
                        val myDialog: MyDialog = MyDialog(activity)
                        val binding: DialogCancelAccountBinding =
                            DialogCancelAccountBinding.inflate(activity.layoutInflater)
                        val root: View = binding.root
                        myDialog.setContentView(root)
                        myDialog.show()
                        binding.content.text = baseRequestBean.msg
                        binding.btOk.setOnClickListener { myDialog.dismiss() }
                    }
                })
        }
    }
}
