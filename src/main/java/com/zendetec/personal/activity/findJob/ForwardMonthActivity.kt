/*
 * Shows one month's forwarding records, chosen by the year and month extras that
 * ForwardListActivity passes in. onCreate reads those extras before initView, so the caption and
 * title can use them. getData posts year and month, then writes the month's money total into a
 * label and replaces the list. Pull-to-refresh repeats that request. Tapping a row's open_pic view
 * opens a dialog with that record's review status, upload time and picture.
 */
package com.zendetec.personal.activity.findJob

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zendetec.personal.Interface.InterfaceCallBack
import com.zendetec.personal.R
import com.zendetec.personal.adapter.ForwardMonthAdapter
import com.zendetec.personal.base.BaseActivity
import com.zendetec.personal.bean.ForwardMonthBean
import com.zendetec.personal.databinding.ActivityForwardMonthBinding
import com.zendetec.personal.util.OkhttpUtil

class ForwardMonthActivity : BaseActivity() {
    var adapter: ForwardMonthAdapter? = null
    private lateinit var binding: ActivityForwardMonthBinding
    private var year = 0
    private var month = 0
    private var createTime: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForwardMonthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves 0, and getData sends that value to the server unchanged.
        year = intent.getIntExtra("year", 0)
        month = intent.getIntExtra("month", 0)
        createTime = intent.getStringExtra("createTime")
        initView()
        getData()
    }

    private fun initView() {
        // createTime is nullable. If the extra is absent, string concatenation turns it into the
        // text "null".
        binding.tvDate.setText(createTime + " 转发奖励")
        binding.recycleview.setLayoutManager(LinearLayoutManager(this))
        adapter = ForwardMonthAdapter(ArrayList<ForwardMonthBean.ResultDTO>())
        binding.recycleview.setAdapter(adapter)
        // The title is built from the month number, for example month 3 gives "3" followed by the
        // suffix.
        binding.headLayout.titleCaption.text = month.toString() + "月转发记录"
        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.blue))
        binding.headLayout.leftBtn.setOnClickListener(View.OnClickListener { finish() })
        // Only taps on the open_pic child view open the dialog; child clicks on any other view are
        // ignored.
        adapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.open_pic) {
                val item = this@ForwardMonthActivity.adapter!!.getItem(position)
                showPicDialog(item)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    private fun showPicDialog(item: ForwardMonthBean.ResultDTO?) {
        // A new dialog is built on every tap, so no dialog state carries over between records.
        val dialog = Dialog(this, R.style.ImageloadingDialogStyle)
        //设置它的ContentView
        dialog.setContentView(R.layout.dialog_forward_pic)
        val tvStatus: TextView = dialog.findViewById<TextView>(R.id.tv_status)
        val tvDate: TextView = dialog.findViewById<TextView>(R.id.tv_date)
        val image: ImageView = dialog.findViewById<ImageView>(R.id.image)
        val close: View = dialog.findViewById<View>(R.id.close)
        // This throws if the adapter returned null for the tapped position.
        item!!
        tvStatus.text = "审核状态：" + item.stateCN
        tvDate.text = "上传时间：" + item.createTime
        close.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        // The placeholder image shows until Glide finishes loading pictureUrl.
        Glide.with(baseContext).load(item.pictureUrl).dontAnimate().placeholder(R.drawable.default_forword).into(image)
        dialog.show()
    }

    private fun getData() {
        // A LinkedHashMap keeps year before month in insertion order when the map is passed on.
        val map = LinkedHashMap<String, Any>()
        map["year"] = year
        map["month"] = month
        OkhttpUtil.getInstance().PostOkNet(this, "https://api02.jobportal.example/User/GetForwardInfoByEveryMonth", OkhttpUtil.getRequestMap(this.baseContext, map), false, object : InterfaceCallBack() {
            override fun onSuccess(responseBean: String) {
                val bean = gson.fromJson(responseBean, ForwardMonthBean::class.java)
                // tv_money is looked up by id on the activity's content view rather than through
                // the binding.
                val tvMoney = findViewById<TextView>(R.id.tv_money)
                // The total is shown with a prefix, for example money 12.5 gives "¥ 12.5".
                tvMoney.text = "¥ " + bean.data.money
                // The list is replaced wholesale on each response, so a refresh shows only the
                // latest rows.
                adapter!!.setNewData(bean.data.result)
                binding.refreshLayout.setRefreshing(false)
            }
        })
    }
}
