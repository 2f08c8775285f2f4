/*
 * Lets the user pick a screenshot, preview it and post it to the server, then hands the outcome to
 * the result screen. On creation it lays out the view, wires the buttons and requests explanatory
 * text that fills the content view. Picking starts SelectPictureActivity with request code 111.
 * onActivityResult stores the returned file path in selectPic and previews it with Glide.
 * Submitting needs selectPic to be set. It reads the file into bytes and posts them, and both the
 * success and the error callback start UploadForwardResultActivity with a result flag and the
 * server's message.
 */
package com.zendetec.personal.activity.findJob

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide
import com.zendetec.personal.Interface.InterfaceCallBack
import com.zendetec.personal.activity.bankCard.SelectPictureActivity
import com.zendetec.personal.base.BaseActivity
import com.zendetec.personal.base.BaseRequestBean
import com.zendetec.personal.databinding.ActivityUploadForwardPicBinding
import com.zendetec.personal.util.BitmapUtils
import com.zendetec.personal.util.OkhttpUtil
import org.json.JSONObject
import java.io.File

class UploadForwardPicActivity : BaseActivity() {
    private lateinit var binding: ActivityUploadForwardPicBinding

    /**
     * 海报的地址
     */
    var selectPic: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadForwardPicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // 获取说明文字
        getRetransmissionExplain()
    }

    /**
     * 获取说明文字
     */
    private fun getRetransmissionExplain() {
        // The map adds no entries of its own, so the request carries only what
        // OkhttpUtil.getRequestMap builds around it.
        val map: MutableMap<String, String> = LinkedHashMap()
        OkhttpUtil.getInstance().PostOkNet(
            this,
            "https://api02.jobportal.example/User/GetRetransmissionExplain",
            OkhttpUtil.getRequestMap(baseContext, map),
            true,
            object : InterfaceCallBack() {
                public override fun onSuccess(responseBean: String) {
                    // The response must hold a data object with a Content string, because org.json
                    // getJSONObject and getString throw JSONException when a key is missing.
                    val data = JSONObject(responseBean).getJSONObject("data")
                    val content = data.getString("Content")
                    binding.content.setText(content)
                }
            })
    }

    private fun initView() {
        binding.headLayout.titleCaption.setText("上传转发截图")
        binding.headLayout.leftBtn.setOnClickListener { finish() }
        // 提交
        binding.btSubmint.setOnClickListener { uploadImage() }
        // 选择海报
        binding.btChageImage.setOnClickListener { selectPic() }
    }

    /**
     * 提交数据
     */
    private fun uploadImage() {
        // TextUtils.isEmpty is true both for null, when nothing has been picked yet, and for an
        // empty path, so nothing is sent until onActivityResult has stored a path.
        if (TextUtils.isEmpty(selectPic)) {
            showToast("请选择图片")
            return
        }
        // The intent is built once before the request and completed by whichever callback runs, so
        // both outcomes open the same screen and differ only in the result flag and the message.
        val intent = Intent(this, UploadForwardResultActivity::class.java)
        val map: MutableMap<String, Any> = LinkedHashMap()
        // The picture file is sent as the "bytes" field of the request map, not as a
        // multipart upload.
        val bytes = BitmapUtils.picFileToByte(selectPic)
        map.put("bytes", bytes)
        OkhttpUtil.getInstance().PostOkNet(
            this,
            "https://api02.jobportal.example/User/UploadTransmitPicture",
            OkhttpUtil.getRequestMap(baseContext, map),
            true,
            object : InterfaceCallBack() {
                public override fun onSuccess(responseBean: String) {
                    // The body is parsed as BaseRequestBean only to forward its msg to the result
                    // screen.
                    val bean = gson.fromJson(responseBean, BaseRequestBean::class.java)
                    intent.putExtra("result", true)
                    intent.putExtra("msg", bean.msg)
                    startActivity(intent)
                }

                public override fun onError(responseBean: String) {
                    // Error bodies are parsed the same way, so their msg text becomes the failure
                    // message shown on the next screen.
                    val bean = gson.fromJson(responseBean, BaseRequestBean::class.java)
                    intent.putExtra("result", false)
                    intent.putExtra("msg", bean.msg)
                    startActivity(intent)
                }
            })
    }

    /**
     * 选择海报
     */
    private fun selectPic() {
        val intent = Intent(baseContext, SelectPictureActivity::class.java)
        // The request code 111 must match the check in onActivityResult, or the picked path is
        // never read.
        startActivityForResult(intent, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, where resultCode is not RESULT_OK, or a missing data intent leaves
        // selectPic and the preview unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 111) {
                val extras = data.extras
                selectPic = extras!!.getString("filePath")
                var bitmapRequestBuilder: DrawableRequestBuilder<File?> =
                    Glide.with(baseContext).load(File(selectPic))
                // The builder is reassigned because dontAnimate returns the builder to use, which
                // then shows the image without Glide's transition.
                bitmapRequestBuilder = bitmapRequestBuilder.dontAnimate()
                bitmapRequestBuilder.into(binding.imageHaibao)
            }
        }
    }
}
