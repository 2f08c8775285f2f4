/*
 * Shows a job's recruitment posters in a swiping pager and lets the user save the current one or
 * share it to WeChat friends or Moments. Poster URLs arrive as an intent extra and are loaded by
 * Glide in getViewList, which also sets a load flag on each poster that later decides whether
 * sharing may proceed. The pager's current page indexes that same poster list. Text announcements
 * are fetched by getData, cycled by changeWord inside a bottom popup and copied to the clipboard
 * before shareSDK sends the image. A completed share calls addShareRecord, which reports the
 * poster and the text last used.
 */
package com.zendetec.personal.activity.findJob

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zendetec.personal.Interface.InterfaceCallBack
import com.zendetec.personal.R
import com.zendetec.personal.adapter.HaiBaoViewPagerAdapter
import com.zendetec.personal.base.BaseActivity
import com.zendetec.personal.base.ShareHaibaoBean
import com.zendetec.personal.bean.JobDetailBean
import com.zendetec.personal.custom.MyPopuwindow
import com.zendetec.personal.custom.ScaleAlphaPageTransformer
import com.zendetec.personal.databinding.ActivityShareHaiBaoBinding
import com.zendetec.personal.util.DownLoadImageUtil
import com.zendetec.personal.util.OkhttpUtil
import com.zendetec.personal.util.PermissionsUtil
import com.zendetec.personal.util.SystemUtil

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class ShareHaiBaoActivity : BaseActivity() {
    private lateinit var binding: ActivityShareHaiBaoBinding
    var viewPager: ViewPager? = null
    /**
     * Id of the announcement text last placed in a popup by changeWord; it stays 0 until one is
     * shown, and it is the value addShareRecord sends.
     */
    var wordAnnounceId = 0
    /**
     * Filled in getViewList from the intent; its positions match the pager pages, so
     * viewPager.currentItem indexes it in the save, share and record code.
     */
    var haibaos: ArrayList<JobDetailBean.PictureAnnouncesDTO>? = null
    var announces: List<ShareHaibaoBean.WordAnnouncesDTO>? = null
    /**
     * Running counter for changeWord that is never reset, so each new popup carries on the cycle
     * where the previous one stopped.
     */
    var index = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareHaiBaoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        getData()
        viewPager = findViewById(R.id.viewpager)
        val transformer = ScaleAlphaPageTransformer()
        transformer.setType(true, true)
        viewPager?.setPageTransformer(true, transformer)
        viewPager?.setPageMargin(2)
        // Keeps up to three pages on each side of the current one alive, so neighbouring posters
        // are already loaded while the transformer scales them.
        viewPager?.setOffscreenPageLimit(3)
        // getViewList also assigns haibaos, which the click handlers set up in initView read
        // later, when the user taps them.
        val adapter = HaiBaoViewPagerAdapter(getViewList())
        //设置适配器
        viewPager?.setAdapter(adapter)
    }

    private fun getData() {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // The job id must arrive as the int extra "jobid"; if the intent has no extras, the !!
        // throws here.
        map["id"] = intent.extras!!.getInt("jobid")

        OkhttpUtil.getInstance()
            .PostOkNet(this,  "https://api02.recruit-portal.example/User/GetRecruitAnnounce", OkhttpUtil.getRequestMap(
                baseContext,
                map
            ),false, object : InterfaceCallBack() {
                // Only success is handled; until it arrives, announces stays null and changeWord
                // leaves the popup text unchanged.
                override fun onSuccess(responseBean: String) {
                    val bean = gson.fromJson(responseBean, ShareHaibaoBean::class.java)
                    announces = bean.data.wordAnnounces

                }
            })
    }

    private fun initView() {
        binding.headLayout.titleCaption.text = "转发职位海报"
        val jobName = intent.getStringExtra("jobName")
        binding.jobName.text = jobName
        findViewById<View>(R.id.leftBtn).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.WechatMoments).setOnClickListener {
            val popuwindow = showPopu()
            // Each tap builds a fresh popup; its share button copies whatever announcement is
            // shown at that moment, then shares only the image.
            popuwindow.contentView.findViewById<View>(R.id.share).setOnClickListener {
                popuwindow.dismiss()
                clipData(popuwindow.contentView.findViewById<TextView>(R.id.tv_recruitAnnounce).getText().toString())
                shareSDK(WechatMoments.NAME)
            }

        }
        findViewById<View>(R.id.wechat).setOnClickListener {
            val popuwindow = showPopu()
            popuwindow.contentView.findViewById<View>(R.id.share).setOnClickListener {
                popuwindow.dismiss()
                clipData(popuwindow.contentView.findViewById<TextView>(R.id.tv_recruitAnnounce).getText().toString())
                shareSDK(Wechat.NAME)
            }
        }
        findViewById<View>(R.id.save).setOnClickListener {
            // Without storage permission the tap only asks for it, with request code 1000, and
            // returns, so the user must tap save again after granting.
            if (!PermissionsUtil.hasSDPermissions()) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("申请存储权限用于保存海报")
                builder.setCancelable(false)
                builder.setPositiveButton(
                    "确定"
                ) { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this,
                        PermissionsUtil.getSDPermissions(),
                        1000
                    )
                }
                builder.setNegativeButton(
                    "取消"
                ) { dialog, which -> dialog.dismiss() }
                builder.show()
                return@setOnClickListener
            }
            // Saves the poster URL of the page currently visible in the pager.
            DownLoadImageUtil.saveImageUrlToGallery(
                baseContext,
                haibaos!![viewPager!!.currentItem].content,
                object : InterfaceCallBack() {
                    override fun onSuccess(responseBean: String) {
                        super.onSuccess(responseBean)
                        showToast("保存成功")
                    }

                    override fun onError(responseBean: String) {
                        super.onError(responseBean)
                        showToast("保存失败")
                    }

                })
        }
    }

    private fun addShareRecord() {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // Pairs the visible poster with the text id that changeWord set most recently.
        map["PictureAnnounceId"] = (haibaos!![viewPager!!.currentItem].pictureAnnounceId)
        map["WordAnnounceId"] = wordAnnounceId
        OkhttpUtil.getInstance()
            .PostOkNet(this,  "https://api02.recruit-portal.example/User/AddShareRecord", OkhttpUtil.getRequestMap(
                baseContext,
                map
            ),false, object : InterfaceCallBack() {
                override fun onSuccess(responseBean: String) {
                    showToast( "分享完成")
                }
            })
    }

    /**
     * 复制文字到剪切板
     */
    private fun clipData(string:String){
        SystemUtil.clipData(string)
    }
    private fun showPopu(): MyPopuwindow {
        val popuwindow = MyPopuwindow(this)
        popuwindow.setContentView(R.layout.popu_layout_recruit_announce,true)
        // The popup is shown at the bottom, anchored to the window's decor view.
        popuwindow.showButtom(window.decorView)
        val recruitAnnounce = popuwindow.contentView.findViewById<TextView>(R.id.tv_recruitAnnounce)
        // Fills the text once when the popup opens; each tap on refresh advances to the next
        // announcement.
        changeWord(recruitAnnounce)
        popuwindow.contentView.findViewById<View>(R.id.refush).setOnClickListener {
            changeWord(recruitAnnounce)
        }
        return popuwindow
    }

    /**
     * 切换文字
     */
    private fun changeWord(recruitAnnounce: TextView) {
        if (announces != null && !announces!!.isEmpty()) {
            // The modulo wraps the shared counter. With 3 announcements, index 4 shows item 1,
            // then 5 shows item 2 and 6 wraps to item 0. Text and id come from the same item, so
            // the copied text and the recorded id agree.
            recruitAnnounce.text = announces!![index % announces!!.size].content
            wordAnnounceId = announces!![index % announces!!.size].wordAnnounceId!!
            index++
        }
    }
    private fun getViewList(): List<View> {
        val viewList: MutableList<View> = ArrayList()
        haibaos= intent.getParcelableArrayListExtra("haibao")
        haibaos?.let {
            for (haibao in it) {
                val imageView = ImageView(this)
                // Each poster gets its own ImageView. The listener records on the bean whether its
                // image loaded, and returning false lets Glide still apply the result or the
                // placeholder to the view.
                Glide.with(baseContext).load(haibao.content).dontAnimate()
                    .placeholder(R.drawable.default_haibao).listener(object :
                        RequestListener<String?, GlideDrawable?> {
                        override fun onException(
                            e: Exception,
                            model: String?,
                            target: Target<GlideDrawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            haibao.isLoadSuccess = false
                            return false
                        }

                        override fun onResourceReady(
                            resource: GlideDrawable?,
                            model: String?,
                            target: Target<GlideDrawable?>,
                            isFromMemoryCache: Boolean,
                            isFirstResource: Boolean
                        ): Boolean {
                            haibao.isLoadSuccess = true
                            return false
                        }
                    }).into(imageView)
                viewList.add(imageView)
            }
        }
        // Empty when the intent has no "haibao" extra, which leaves the pager without pages.
        return viewList
    }

    /**
     * Sharesdk
     */
    private fun shareSDK(platformName: String) {
        // The share content is a one-element array that holds the current poster's URL.
        var content= arrayOfNulls<String>(1)


        haibaos!!.let {
            content[0]=it[viewPager!!.currentItem].content
            // Refuses to share a poster whose load flag is false, for example one that Glide
            // reported as failed.
            if (!it[viewPager!!.currentItem].isLoadSuccess){
                showToast("图片错误")
                return
            }
        }
        val devMap = HashMap<String, Any>()
        // The BypassApproval dev setting is applied to the chosen platform before that platform is
        // fetched and shared to.
        devMap["BypassApproval"] = true
        ShareSDK.setPlatformDevInfo(platformName, devMap)
        val platform: Platform = ShareSDK.getPlatform(platformName)
        val sp: Platform.ShareParams = Platform.ShareParams()
        // The share text is empty; the announcement reaches the user only through the clipboard
        // copy made before this call.
        sp.setText("")
        sp.setImageArray(content)
        sp.setShareType(Platform.SHARE_IMAGE)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                Log.d("qqqq", "分享完成")
                // Only a completed share is recorded on the server; errors and cancellations are
                // just logged.
                addShareRecord()
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Log.d("qqqq", "分享失败")
            }

            override fun onCancel(platform: Platform, i: Int) {
                Log.d("qqqq", "分享关闭")
            }
        })
        //执行图文分享
        platform.share(sp)

    }
}
