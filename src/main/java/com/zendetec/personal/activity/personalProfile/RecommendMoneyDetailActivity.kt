/*
 * Shows the bonus breakdown for one record and lets the user confirm it. onCreate reads parentid
 * and state from the intent extras, gives the list an empty adapter and sends the detail request.
 * That request's success callback fills the summary fields and replaces the list data. It also
 * attaches click listeners that open the salary and tax dialogs from the same parsed response. The
 * confirm button posts the same id to a second endpoint and closes the screen on success, so
 * parentid must be set before either request is sent.
 */
package com.zendetec.personal.activity.personalProfile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.zendetec.personal.Interface.InterfaceCallBack
import com.zendetec.personal.R
import com.zendetec.personal.adapter.RecommendMoneyDetailListAdapter
import com.zendetec.personal.base.BaseRequestBean
import com.zendetec.personal.bean.RecommendMoneyDetailBean
import com.zendetec.personal.custom.MyDialog
import com.zendetec.personal.databinding.ActivityRecommendMoneyBinding
import com.zendetec.personal.databinding.DialogSalaryConfirmBinding
import com.zendetec.personal.databinding.DialogSalaryListBinding
import com.zendetec.personal.util.OkhttpUtil

class RecommendMoneyDetailActivity : FragmentActivity() {
    lateinit var binding: ActivityRecommendMoneyBinding
    /**
     * Sent as "id" to both endpoints; getInt yields 0 when the key is missing.
     */
    var parentid = 0
    private var adapter: RecommendMoneyDetailListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // extras!! throws if the activity was started with no extras at all, while a missing key
        // alone only gives the default 0.
        parentid = intent.extras!!.getInt("parentid", 0)
        val state = intent.extras!!.getInt("state", 0)
        binding.headLayout.titleCaption.setText("奖金明细")
        val manager = LinearLayoutManager(this)
        binding.recycleview.setLayoutManager(manager)
        // The list starts empty so the RecyclerView has an adapter before any response; setNewData
        // in the callback later swaps in the real items.
        adapter = (RecommendMoneyDetailListAdapter(ArrayList()))
        binding.recycleview.setAdapter(adapter)
        // Everything below the header, including the dialog listeners, is filled from this
        // request's success callback.
        getRecommendMoneyListAsyncTask()
        // Only state 2 shows the confirm button; any other value, including the default 0, hides
        // it.
        binding.btSure.setVisibility(if (state == 2) View.VISIBLE else View.GONE)
        binding.btSure.setOnClickListener { v: View? -> makeSureAsyncTask() }
        binding.headLayout.leftBtn.setOnClickListener { v: View? -> finish() }
    }

    private fun getRecommendMoneyListAsyncTask() {
        val map: MutableMap<String, Any> = LinkedHashMap() //存放键值对的集合
        map["id"] = parentid
        OkhttpUtil.getInstance().PostOkNet(
            this,
            "https://api02.jobsite.example/User/RexommandJobMoneyDetails",
            OkhttpUtil.getRequestMap(baseContext, map),
            false,
            object : InterfaceCallBack() {
                override fun onSuccess(responseBean: String) {
                    // Every field set below is read from bean.data, so the rest of this callback
                    // depends on this parse.
                    val bean = Gson().fromJson(
                        responseBean,
                        RecommendMoneyDetailBean::class.java
                    )
                    // Amounts are shown as "¥" plus the raw value with no formatting or rounding,
                    // so a shuiqian of 1200.5 displays as "¥1200.5".
                    binding.tvTotal.setText("¥" + bean.data.shuiqian)
                    binding.tvContext.setText(bean.data.content)
                    binding.headLayout.titleCaption
                        .setText("奖金明细-" + bean.data.year + "年" + bean.data.month + "月") //设置奖金明细-日期
                    adapter!!.setNewData(bean.data.list) //设置列表集合数据
                    binding.tvBankCharges.setText("¥" + bean.data.poundage) //设置手续费
                    binding.tvIncomeTax.setText("¥" + bean.data.personTax) //设置个人所得税
                    binding.tvBeforetax.setText("¥" + bean.data.aftertax) //设置发放金额
                    binding.tvSalaryDate.setText(bean.data.grantTime) //设置发放时间
                    val totalConfirmSalaryContent = bean.data.totalConfirmSalaryContent
                    val totalTaxContent = bean.data.totalTaxContent
                    val totalConfirmTaxContent = bean.data.totalConfirmTaxContent
                    // The income block appears only when all three texts are non-empty; if any one
                    // is empty, the whole block is hidden and the per-row checks below are
                    // skipped.
                    if (totalConfirmSalaryContent.isNotEmpty() && totalTaxContent.isNotEmpty() && totalConfirmTaxContent.isNotEmpty()) {
                        binding.llIncome.visibility = View.VISIBLE
                        // Since isNotEmpty already passed, a row is hidden here only when its text
                        // is whitespace. For example, "  " keeps llIncome visible but hides this
                        // row.
                        binding.llSalaryTotal.visibility =
                            if (totalConfirmSalaryContent.isBlank()) View.GONE else View.VISIBLE
                        binding.llIncomeTaxTotal.visibility =
                            if (totalTaxContent.isBlank()) View.GONE else View.VISIBLE
                        binding.llIncomeTaxCut.visibility =
                            if (totalConfirmTaxContent.isBlank()) View.GONE else View.VISIBLE
                        binding.tvSalaryTotal.text = bean.data.totalConfirmSalaryContent
                        binding.tvIncomeTaxTotal.text = bean.data.totalTaxContent
                        binding.tvIncomeTaxCut.text = bean.data.totalConfirmTaxContent
                    } else {
                        binding.llIncome.visibility = View.GONE
                    }
                    binding.tvTaxExplain.text = bean.data.taxExplain
                    // These listeners are attached even when llIncome is hidden, and they capture
                    // this response's bean. A new dialog and binding are built on every click.
                    binding.llIncomeTaxTotal.setOnClickListener {
                        val dialog = MyDialog(this@RecommendMoneyDetailActivity)
                        val dialogSalaryConfirmBinding =
                            DialogSalaryConfirmBinding.inflate(
                                layoutInflater
                            )
                        dialog.setContentView(dialogSalaryConfirmBinding.root)
                        dialog.show()
                        // The tax dialog has no title; it shows only the totalTaxFormula text.
                        dialogSalaryConfirmBinding.title.visibility = View.GONE
                        dialogSalaryConfirmBinding.content.text = bean.data.totalTaxFormula
                    }
                    // Lists the per-job entries from totalConfirmSalaryList and shows that list's
                    // own caption and total in the dialog header.
                    binding.llSalaryTotal.setOnClickListener {
                        val dialog = MyDialog(this@RecommendMoneyDetailActivity)
                        val dialogSalaryListBinding =
                            DialogSalaryListBinding.inflate(
                                layoutInflater
                            )
                        dialog.setContentView(dialogSalaryListBinding.root)
                        dialog.show()
                        // The dialog's list needs its own layout manager, because each click
                        // inflates a fresh binding.
                        dialogSalaryListBinding.recycleview.setLayoutManager(LinearLayoutManager(baseContext))
                        dialogSalaryListBinding.recycleview.setAdapter(
                            SalaryIncomeTaxAdapter(
                                bean.data.totalConfirmSalaryList.list
                            )
                        )
                        dialogSalaryListBinding.title.text =
                            bean.data.totalConfirmSalaryList.totalConfirmSalaryContent
                        dialogSalaryListBinding.number.text =
                            "¥" + bean.data.totalConfirmSalaryList.totalConfirmSalary
                    }
                    // Reuses the salary list dialog layout but with SalaryIncomeTaxCutAdapter, so
                    // its rows show each job's TempReckonTax instead of BeforeTaxSalarySum.
                    binding.llIncomeTaxCut.setOnClickListener {
                        val dialog = MyDialog(this@RecommendMoneyDetailActivity)
                        val dialogSalaryListBinding =
                            DialogSalaryListBinding.inflate(
                                layoutInflater
                            )
                        dialog.setContentView(dialogSalaryListBinding.root)
                        dialog.show()
                        dialogSalaryListBinding.recycleview.setLayoutManager(
                            LinearLayoutManager(
                                baseContext
                            )
                        )
                        dialogSalaryListBinding.recycleview.setAdapter(
                            SalaryIncomeTaxCutAdapter(
                                bean.data.totalConfirmTaxList.list
                            )
                        )
                        dialogSalaryListBinding.title.text =
                            bean.data.totalConfirmTaxList.totalConfirmTaxContent
                        dialogSalaryListBinding.number.text =
                            "¥" + bean.data.totalConfirmTaxList.totalConfirmTax
                    }
                }

                // The error body is parsed as BaseRequestBean and its msg is shown as a toast,
                // while the screen keeps the empty list and the default title.
                override fun onError(responseBean: String?) {
                    super.onError(responseBean)
                    val bean = Gson().fromJson(responseBean, BaseRequestBean::class.java)
                    Toast.makeText(baseContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Sends the same id as the detail request, so it confirms the record currently on screen.
     */
    private fun makeSureAsyncTask() {
        val map: MutableMap<String, Any> = LinkedHashMap() //存放键值对的集合
        map["id"] = parentid
        OkhttpUtil.getInstance().PostOkNet(
            this,
            "https://api02.jobsite.example/User/confirmMoney",
            OkhttpUtil.getRequestMap(baseContext, map),
            false,
            object : InterfaceCallBack() {
                // This callback overrides only onSuccess, which closes the screen and returns to
                // the previous one.
                override fun onSuccess(responseBean: String) {
                    finish()
                }
            })
    }

    /**
     * Binds each TaxDetail to item_income_tax as the job name and "¥" plus BeforeTaxSalarySum.
     */
    inner class SalaryIncomeTaxAdapter(list: List<RecommendMoneyDetailBean.TaxDetail>) :
        BaseQuickAdapter<RecommendMoneyDetailBean.TaxDetail, BaseViewHolder>(
            R.layout.item_income_tax,
            list
        ) {
        override fun convert(helper: BaseViewHolder?, item: RecommendMoneyDetailBean.TaxDetail?) {
            // Both helper and item are forced non-null before the two text views are set in a
            // chained call.
            helper!!.setText(R.id.tv_JobName, item!!.JobName)
                .setText(R.id.tv_num, "¥" + item.BeforeTaxSalarySum)
        }
    }

    /**
     * Uses the same row layout and job name field as SalaryIncomeTaxAdapter.
     */
    inner class SalaryIncomeTaxCutAdapter(list: List<RecommendMoneyDetailBean.TaxDetail>) :
        BaseQuickAdapter<RecommendMoneyDetailBean.TaxDetail, BaseViewHolder>(
            R.layout.item_income_tax,
            list
        ) {
        override fun convert(helper: BaseViewHolder?, item: RecommendMoneyDetailBean.TaxDetail?) {
            // Only the amount differs from the salary adapter: here it is TempReckonTax, prefixed
            // with "¥".
            helper!!.setText(R.id.tv_JobName, item!!.JobName)
                .setText(R.id.tv_num, "¥" + item.TempReckonTax)
        }
    }
}
