/*
 * Shows one salary statement chosen by salaryDetailID and lets the user confirm it, open an
 * error-feedback screen, or withdraw that feedback. onCreate reads the ID and wires the views, and
 * every onResume posts to SalaryDetails. That response is read twice: its data fields are copied
 * into member variables, and the whole body is mapped with gson into SalaryDetailsBean, then
 * refreshData renders both. Confirming goes through a warning dialog before posting SalaryConfirm,
 * while withdrawing posts WithdrawErrorFeed and reloads the details. The successful SalaryConfirm
 * and SalaryDetails handlers store the response token in shared preferences.
 */
package com.zendetec.personal.activity.myJob

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendetec.personal.Interface.InterfaceCallBack
import com.zendetec.personal.R
import com.zendetec.personal.base.BaseActivity
import com.zendetec.personal.bean.SalaryDetailsBean
import com.zendetec.personal.custom.MyDialog
import com.zendetec.personal.custom.iosDialog.AlertDialog
import com.zendetec.personal.databinding.ActivitySalaryConfirmBinding
import com.zendetec.personal.databinding.DialogSalaryConfirmBinding
import com.zendetec.personal.databinding.DialogSalaryListBinding
import com.zendetec.personal.util.OkhttpUtil
import com.zendetec.personal.util.SecurityUtil
import com.zendetec.personal.util.SharedPreferencesUtil

import org.json.JSONObject

/**
 * @Description: 薪资确认
 */
class SalaryConfirmActivity : BaseActivity() {
    /**
     * Statement ID from the launching intent; every request sends it as "eid", and the feedback
     * and attendance screens receive it under the same key.
     */
    private var salaryDetailID = 0
    private var training = 0.0
    private var salaryDate:kotlin.String? = null
    private lateinit var tv_training: TextView
    private lateinit var tv_salary_date: TextView
    private var btn_feedback: Button? = null
    private var btn_feedback_recall: Button? = null
    private var btn_commend: Button? = null
    /**
     * Copied from the IsNeedConfirm field on each load; refreshData uses it to choose between the
     * confirm/feedback footer and the withdraw button.
     */
    private var isNeedConfirm = false
    private lateinit var ll_foot: LinearLayout
    private lateinit var rl_shebao: RelativeLayout
    private lateinit var rl_gjj: RelativeLayout
    private lateinit var v_shebao: View
    private lateinit var v_gjj: View
    /**
     * Social security and fund amounts; refreshData shows a row only when its value is above zero
     * and otherwise hides it.
     */
    private var shebao:kotlin.Double = 0.0
    private var gjj:kotlin.Double = 0.0
    private var tax = 0.0
    private lateinit var tv_income_tax: TextView
    private var rl_attendance: RelativeLayout? = null
    /**
     * Raw State string from the details response; only the value "3" makes the withdraw button
     * visible, and only while no confirmation is needed.
     */
    private var State:kotlin.String? = null
    private var workingTime:kotlin.Double = 0.0
    private var workingTimeUnit:kotlin.String? = null
    private var salarystandard: String? = null
    private var basepay = 0.0
    private var bonus = 0.0
    private var overtime = 0.0
    private var legal_holiday = 0.0
    private var late = 0.0
    private var adjitem = 0.0
    private var bank_charges = 0.0
    private var beforetax = 0.0
    private lateinit var tv_attendance: TextView
    private lateinit var tv_salarystandard: TextView
    private lateinit var tv_basepay: TextView
    private lateinit var tv_bonus: TextView
    private  lateinit var tv_shebao: TextView
    private  lateinit var tv_gjj: TextView
    private lateinit var tv_overtime: TextView
    private lateinit var tv_legal_holiday: TextView
    private lateinit var tv_late: TextView
    private lateinit var tv_adjitem: TextView
    private lateinit var tv_bank_charges: TextView
    private lateinit var tv_beforetax: TextView
    /**
     * Remark texts shown in the adjustment and bonus dialogs; refreshData hides each info trigger
     * when its remark is empty.
     */
    private var regulateFeeRemark:kotlin.String? = null
    private var bonusRemark:kotlin.String? = null
    private lateinit var leftBtn: Button
    private lateinit var rightBtn: Button
    private var title: TextView? = null

    // 超时加班费
    private var overWork = 0.0

    lateinit var binding: ActivitySalaryConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalaryConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The non-null assertion throws if the activity is started without extras; getInt then
        // yields 0 when the key itself is missing.
        val extras = intent.extras!!
        salaryDetailID = extras.getInt("salaryDetailID")
        initViews()
    }

    /**
     * Reloading here rather than in onCreate means returning from the feedback or attendance
     * screens refreshes the statement and the footer buttons.
     */
    override fun onResume() {
        super.onResume()
        mySalaryDetailsAsyncTask()
    }

    /**
     * Looks up every row view once and attaches click handlers; the tax-section handlers are
     * attached later in refreshData because they need the parsed bean.
     */
    private fun initViews() {
        leftBtn = findViewById(R.id.leftBtn)
        rightBtn = findViewById(R.id.rightBtn)
        title = findViewById(R.id.title_caption)
        // The shared title bar has a right button that this screen does not use, so it is hidden
        // but still keeps its space.
        rightBtn.setVisibility(View.INVISIBLE)
        title?.setText("薪资确认")
        leftBtn.setOnClickListener { view -> finish() }
        tv_attendance = findViewById(R.id.tv_attendance)
        tv_salarystandard = findViewById(R.id.tv_salarystandard)
        tv_basepay = findViewById(R.id.tv_basepay)
        tv_bonus = findViewById(R.id.tv_bonus)
        tv_shebao = findViewById(R.id.tv_shebao)
        tv_gjj = findViewById(R.id.tv_gjj)
        tv_overtime = findViewById(R.id.tv_overtime)
        tv_legal_holiday = findViewById(R.id.tv_legal_holiday)
        tv_late = findViewById(R.id.tv_late)
        tv_adjitem = findViewById(R.id.tv_adjitem)
        tv_bank_charges = findViewById(R.id.tv_bank_charges)
        tv_beforetax = findViewById(R.id.tv_beforetax)
        tv_training = findViewById(R.id.tv_training)
        tv_salary_date = findViewById(R.id.tv_salary_date)
        tv_income_tax = findViewById(R.id.tv_income_tax)
        rl_shebao = findViewById(R.id.rl_shebao)
        rl_gjj = findViewById(R.id.rl_gjj)
        rl_attendance = findViewById(R.id.rl_attendance)
        v_shebao = findViewById(R.id.tv_shebao)
        v_gjj = findViewById(R.id.tv_gjj)
        ll_foot = findViewById(R.id.ll_foot)
        btn_feedback = findViewById(R.id.btn_feedback)
        btn_feedback_recall = findViewById(R.id.btn_feedback_recall)
        btn_commend = findViewById(R.id.btn_commend)
        // Opens the error-feedback screen for this statement; the returned state shows up through
        // the onResume reload.
        btn_feedback?.setOnClickListener { view ->
            val intent = Intent(
                this@SalaryConfirmActivity,
                ErrorFeedbackActivity::class.java
            )
            intent.putExtra("salaryDetailID", salaryDetailID)
            startActivity(intent)
        }
        // Withdraw and confirm both go to the server; confirm first passes through secondConfirm's
        // warning dialog.
        btn_feedback_recall?.setOnClickListener { view -> feedbackRecallAsyncTask() }
        btn_commend?.setOnClickListener { v -> secondConfirm() }
        rl_attendance?.setOnClickListener {
            val intent = Intent(
                this@SalaryConfirmActivity,
                AttendanceDetailsActivity::class.java
            )
            intent.putExtra("salaryDetailID", salaryDetailID)
            startActivity(intent)
        }

        // Inside this lambda the local binding shadows the activity's binding, so title and
        // content refer to the dialog layout; the remark shown is whatever the latest load stored.
        binding.dialogTvBonus.setOnClickListener {
            val dialog = MyDialog(this)
            val binding = DialogSalaryConfirmBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.show()
            binding.title.text = "奖金补贴备注"
            binding.content.text = bonusRemark

        }

        // Same dialog pattern as the bonus remark, showing regulateFeeRemark under the adjustment
        // title.
        binding.dialogTvAdjitem.setOnClickListener {
            val dialog = MyDialog(this)
            val binding = DialogSalaryConfirmBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.show()
            binding.title.text = "调整项备注"
            binding.content.text = regulateFeeRemark

        }

    }

    /**
     * Warns that a confirmed salary cannot be changed and posts the confirmation only from the
     * positive button; the negative button just closes the dialog.
     */
    fun secondConfirm() {
        val dialog: AlertDialog = AlertDialog(this).builder()
        dialog.setMsg("请仔细核对薪资明细，个税扣减等后再确认，确认后的薪资不能更改。")
        dialog.setPositiveButton("确定") { salaryConfirmAsyncTask() }
        dialog.setNegativeButton("取消") { }
        dialog.show()
    }

    /**
     * 确定薪资
     */
    private fun salaryConfirmAsyncTask() {

        // A LinkedHashMap keeps parameter insertion order before getRequestMap builds the request
        // from it.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["eid"] = this.salaryDetailID
        OkhttpUtil.getInstance()
            .PostOkNet(
                this,
                "https://api.example/User/SalaryConfirm",
                OkhttpUtil.getRequestMap(this, map),
                true,
                object : InterfaceCallBack() {
                    // On success the new token is saved, the server message is toasted, the
                    // success screen is opened, and this activity finishes so Back does not return
                    // to the confirmed statement. Any exception inside is only printed.
                    override fun onSuccess(response: String) {
                        try {
                            val jsonObject = JSONObject(response)
                            val msg = jsonObject.optString("msg")
                            val token = jsonObject.optString("token")
                            SharedPreferencesUtil.setSetting(
                                this@SalaryConfirmActivity,
                                "token",
                                token
                            )
                            Toast.makeText(this@SalaryConfirmActivity, msg, Toast.LENGTH_SHORT)
                                .show()
                            val intent = Intent(
                                this@SalaryConfirmActivity,
                                SalarySureSuccessActivity::class.java
                            )
                            this@SalaryConfirmActivity.startActivity(intent)
                            this@SalaryConfirmActivity.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The error body is parsed as JSON only when it is non-null, and its msg is
                    // shown as a toast.
                    override fun onError(response: String?) {
                        super.onError(response)
                        if (response != null) {
                            val jsonObject2 = JSONObject(response)
                            val msg = jsonObject2.optString("msg")
                            Toast.makeText(this@SalaryConfirmActivity, msg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                })
    }

    private fun feedbackRecallAsyncTask() {

        val map: MutableMap<String, Any> = LinkedHashMap()
        map.put("eid", salaryDetailID)
        OkhttpUtil.getInstance()
            .PostOkNet(
                this,
                "https://api.example/User/WithdrawErrorFeed",
                OkhttpUtil.getRequestMap(this, map),
                false,
                object : InterfaceCallBack() {
                    // A successful withdrawal reloads the details so isNeedConfirm and State drive
                    // the footer and withdraw button again.
                    override fun onSuccess(response: String) {
                        mySalaryDetailsAsyncTask()
                    }
                })
    }

    /**
     * 获取【我的】-薪资明细
     */
    private fun mySalaryDetailsAsyncTask() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map.put("eid", salaryDetailID)
        OkhttpUtil.getInstance()
            .PostOkNet(
                this,
                "https://api.example/User/SalaryDetails",
                OkhttpUtil.getRequestMap(this, map),
                false,
                object : InterfaceCallBack() {
                    // Parses each numeric and text field into members, then maps the same response
                    // string into SalaryDetailsBean for the tax section. Any exception, including
                    // a missing data object, lands in the catch, which shows a network toast and
                    // closes the screen.
                    override fun onSuccess(response: String) {
                        try {
                            val jsonObject = JSONObject(response)
                            val token = jsonObject.optString("token")
                            SharedPreferencesUtil.setSetting(
                                this@SalaryConfirmActivity,
                                "token",
                                token
                            )
                            val jsonObject1 = jsonObject.optJSONObject("data")
                            workingTime = jsonObject1.optDouble("WorkingTime")
                            workingTimeUnit = jsonObject1.optString("WorkingTimeUnit")
                            regulateFeeRemark = jsonObject1.optString("RegulateFeeRemark")
                            bonusRemark = jsonObject1.optString("BonusRemark")
                            salarystandard = jsonObject1.optString("UnitSalary")
                            salaryDate = jsonObject1.optString("PayTime")
                            State = jsonObject1.optString("State")
                            basepay = jsonObject1.optDouble("Salary")
                            bonus = jsonObject1.optDouble("Bonus")
                            shebao = jsonObject1.optDouble("SocialSecurity")
                            gjj = jsonObject1.optDouble("Fund")
                            legal_holiday = jsonObject1.optDouble("Holiday")
                            late = jsonObject1.optDouble("EarlyLater")
                            adjitem = jsonObject1.optDouble("RegulateFee")
                            bank_charges = jsonObject1.optDouble("TransferTax")
                            beforetax = jsonObject1.optDouble("SalarySum")
                            tax = jsonObject1.optDouble("Tax")
                            isNeedConfirm = jsonObject1.optBoolean("IsNeedConfirm")
                            // Read as an int and then widened, so a fee sent as 12.5 becomes 12
                            // and is displayed as "¥12.0".
                            training = jsonObject1.optInt("TrainingFee").toDouble()

                            overWork = jsonObject1.optDouble("OverWork", 0.0)

                            // The bean gives refreshData the nested tax lists and texts that the
                            // flat fields above do not carry.
                            val salaryDetailBean: SalaryDetailsBean = gson.fromJson(response, SalaryDetailsBean::class.java)

                            refreshData(salaryDetailBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(this@SalaryConfirmActivity, "请确认网络连接", Toast.LENGTH_SHORT)
                                .show()
                            this@SalaryConfirmActivity.finish()
                        }
                    }
                })
    }

    /**
     * Renders the member fields into text views and uses salaryBean only for the tax section,
     * overtime pay and explanation text. Amounts go through Kotlin's Double formatting, so 1500.0
     * shows as "¥1500.0".
     */
    private fun refreshData(salaryBean: SalaryDetailsBean) {
        // Concatenates the number and its unit, for example 22.0 with unit text U gives "22.0U".
        tv_attendance.text = "" + workingTime + workingTimeUnit
        tv_salarystandard.text = salarystandard
        tv_basepay.text = "¥$basepay"
        tv_bonus.text = "¥$bonus"
        // A zero or negative value hides both the row and its paired view instead of showing
        // "¥0.0".
        if (shebao > 0) {
            tv_shebao.text = "¥$shebao"
        } else {
            rl_shebao.visibility = View.GONE
            v_shebao.visibility = View.GONE
        }
        if (gjj > 0) {
            tv_gjj.text = "¥$gjj"
        } else {
            rl_gjj.visibility = View.GONE
            v_gjj.visibility = View.GONE
        }
        tv_overtime.text = "¥$overWork"
        tv_legal_holiday.text = "¥$legal_holiday"
        tv_late.text = "¥$late"

        tv_adjitem.text = "¥$adjitem"

        // Each info trigger is shown only when its remark has text, so an empty remark never opens
        // an empty dialog.
        if (TextUtils.isEmpty(regulateFeeRemark)) {
            binding.dialogTvAdjitem.visibility = View.GONE
        } else {
            binding.dialogTvAdjitem.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(bonusRemark)) {
            binding.dialogTvBonus.visibility = View.GONE
        } else {
            binding.dialogTvBonus.visibility = View.VISIBLE
        }


        tv_bank_charges.text = "¥$bank_charges"
        tv_beforetax.text = "¥$beforetax"
        tv_income_tax.text = "¥$tax"
        tv_training.text = "¥$training"

        tv_salary_date.text = SecurityUtil.formateDate(salaryDate)
        // The footer is hidden with INVISIBLE rather than GONE, so its space stays reserved in the
        // layout either way.
        if (isNeedConfirm) {
            //确认、异议
            this.ll_foot.visibility = View.VISIBLE
            this.btn_feedback_recall!!.visibility = View.INVISIBLE
        } else {
            //撤回异议
            this.ll_foot.visibility = View.INVISIBLE
            if ("3" == State) {
                this.btn_feedback_recall!!.visibility = View.VISIBLE
            } else {
                this.btn_feedback_recall!!.visibility = View.INVISIBLE
            }
        }

        // -----------------------------个税专项----------------------------------
        if (!salaryBean.data.totalConfirmSalaryContent.isNullOrEmpty()) {
            if (!salaryBean.data.totalTaxContent.isNullOrEmpty()) {
                if (!salaryBean.data.totalConfirmTaxContent.isNullOrEmpty()) {
                    binding.llIncome.visibility = View.VISIBLE
                    binding.llSalaryTotal.visibility =
                        if (salaryBean.data.totalConfirmSalaryContent.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.llIncomeTaxTotal.visibility =
                        if (salaryBean.data.totalTaxContent.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.llIncomeTaxCut.visibility =
                        if (salaryBean.data.totalConfirmTaxContent.isNullOrBlank()) View.GONE else View.VISIBLE

                    binding.tvSalaryTotal.text = salaryBean.data.totalConfirmSalaryContent
                    binding.tvIncomeTaxTotal.text = salaryBean.data.totalTaxContent
                    binding.tvIncomeTaxCut.text = salaryBean.data.totalConfirmTaxContent
                } else {
                    binding.llIncome.visibility = View.GONE
                }
            } else {
                binding.llIncome.visibility = View.GONE
            }

        } else {
            binding.llIncome.visibility = View.GONE
        }
        // Set outside the visibility checks, so the explanation text updates even when the tax
        // block is hidden.
        binding.tvTaxExplain.text = salaryBean.data.taxExplain

        // 个税专项专项附加扣除填报说明
        binding.llIncomeTaxTotal.setOnClickListener {
            val dialog = MyDialog(this)
            val binding = DialogSalaryConfirmBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.show()
            binding.title.visibility = View.GONE
            binding.content.text = salaryBean.data.totalTaxFormula

        }
        //工资免税费用专项附加扣除填报说明
        binding.llSalaryTotal.setOnClickListener {
            val dialog = MyDialog(this)
            val binding = DialogSalaryListBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.show()
            binding.recycleview.layoutManager = LinearLayoutManager(this)
            binding.recycleview.adapter = SalaryIncomeTaxAdapter(salaryBean.data.totalConfirmSalaryList.list)
            binding.title.text = salaryBean.data.totalConfirmSalaryList.totalConfirmSalaryContent
            binding.number.text = "¥"+salaryBean.data.totalConfirmSalaryList.totalConfirmSalary
        }
        // Same list dialog built from totalConfirmTaxList, whose rows show TempReckonTax instead.
        binding.llIncomeTaxCut.setOnClickListener {
            val dialog = MyDialog(this)
            val binding = DialogSalaryListBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.show()
            binding.recycleview.layoutManager = LinearLayoutManager(this)
            binding.recycleview.adapter = SalaryIncomeTaxCutAdapter(salaryBean.data.totalConfirmTaxList.list)
            binding.title.text = salaryBean.data.totalConfirmTaxList.totalConfirmTaxContent
            binding.number.text = "¥"+salaryBean.data.totalConfirmTaxList.totalConfirmTax
        }
        // This overtime label comes from the bean's overWork value, while tv_overtime uses the
        // separately parsed overWork member.
        binding.tvOvertimePay.text = "¥"+salaryBean.data.overWork

    }

    //工资免税费用专项附加扣除填报说明
    inner class SalaryIncomeTaxAdapter(list: List<SalaryDetailsBean.TaxDetail>) :
        BaseQuickAdapter<SalaryDetailsBean.TaxDetail, BaseViewHolder>(
            R.layout.item_income_tax,
            list
        ) {
        /**
         * Fills one row of the shared item_income_tax layout with the job name and that job's
         * BeforeTaxSalarySum, prefixed with "¥".
         */
        override fun convert(helper: BaseViewHolder, item: SalaryDetailsBean.TaxDetail) {
            helper
                .setText(R.id.tv_JobName, item.JobName)
                .setText(R.id.tv_num, "¥" + item.BeforeTaxSalarySum)
        }
    }

    // 个人所得税抵扣专项
    inner class SalaryIncomeTaxCutAdapter(list: List<SalaryDetailsBean.TaxDetail>) :
        BaseQuickAdapter<SalaryDetailsBean.TaxDetail, BaseViewHolder>(
            R.layout.item_income_tax,
            list
        ) {
        /**
         * Uses the same row layout as SalaryIncomeTaxAdapter but shows TempReckonTax as the
         * amount.
         */
        override fun convert(helper: BaseViewHolder, item: SalaryDetailsBean.TaxDetail) {
            helper
                .setText(R.id.tv_JobName, item.JobName)
                .setText(R.id.tv_num, "¥" + item.TempReckonTax)
        }
    }

    companion object {
        /**
         * A string constant holding the class name.
         */
        const val TAG: String = "SalaryConfirmActivity"
    }
}
