/*
 * Shows a list of forwarding records fetched from the server, with pull-to-refresh and a header
 * button that opens the upload screen. onCreate inflates the binding, then initView builds the
 * adapter and listeners before getData posts the request. The success callback swaps the whole
 * list into the adapter and stops the refresh spinner. Pull-to-refresh calls getData again.
 * Tapping a row opens ForwardMonthActivity and passes that row's year, month and createTime as
 * extras.
 */
package com.zendetec.personal.activity.findJob

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetec.personal.Interface.InterfaceCallBack
import com.zendetec.personal.R
import com.zendetec.personal.adapter.ForwardListAdapter
import com.zendetec.personal.base.BaseActivity
import com.zendetec.personal.bean.ForwardBean
import com.zendetec.personal.databinding.ActivityForwardListBinding
import com.zendetec.personal.util.OkhttpUtil

class ForwardListActivity : BaseActivity() {
    var adapter: ForwardListAdapter? = null
    private lateinit var binding: ActivityForwardListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForwardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first, because getData's callback dereferences adapter with !! and
        // would throw if the adapter were still null.
        initView()
        getData()
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        // The request map starts empty, so the body carries only what getRequestMap adds to it.
        OkhttpUtil.getInstance().PostOkNet(this, "https://api02.jobportal.example/User/GetForwardInfo", OkhttpUtil.getRequestMap(this.baseContext, map), false, object : InterfaceCallBack() {
            override fun onSuccess(responseBean: String) {
                val bean = gson.fromJson(responseBean, ForwardBean::class.java)
                // setNewData replaces the rows rather than appending them, so repeated refreshes
                // do not duplicate entries.
                adapter!!.setNewData(bean.data)
                binding.refreshLayout.setRefreshing(false)
            }
        })
    }

    private fun initView() {
        binding.recycleview.setLayoutManager(LinearLayoutManager(this))
        // The list starts empty and is filled once the first response arrives.
        adapter = ForwardListAdapter(ArrayList<ForwardBean.DataDTO>())
        binding.recycleview.setAdapter(adapter)
        binding.headLayout.rightBtn.text = "上传"
        binding.headLayout.titleCaption.text = "转发统计"
        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.blue))
        binding.headLayout.leftBtn.setOnClickListener(View.OnClickListener { finish() })
        binding.headLayout.rightBtn.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@ForwardListActivity.baseContext, UploadForwardPicActivity::class.java))
        })
        // The extra keys must match the names ForwardMonthActivity reads back; year and month are
        // read there as Int with a default of 0.
        adapter!!.setOnItemClickListener { _, _, position ->
            val item = this@ForwardListActivity.adapter!!.getItem(position)
            val intent = Intent(baseContext, ForwardMonthActivity::class.java)
            // This throws if getItem returns null for the tapped position.
            item!!
            intent.putExtra("year", item.year)
            intent.putExtra("month", item.month)
            intent.putExtra("createTime", item.createTime)
            startActivity(intent)
        }
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }
}
