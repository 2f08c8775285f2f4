/*
 * Shows the outcome of the screenshot upload from the intent extras "result" and "msg" as a
 * message text and a success or failure icon. The toolbar back button is hidden and key events are
 * consumed, so the OK button is the way out. On success it opens MainActivity with argument 1, and
 * on failure it only finishes this screen.
 */
package com.zendetec.personal.activity.findJob

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendetec.personal.MainActivity
import com.zendetec.personal.R
import com.zendetec.personal.base.BaseActivity

class UploadForwardResultActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_forward_result)
        initView()
    }

    private fun initView() {
        // When the result extra is missing it defaults to false, which shows the failure icon and
        // makes OK simply finish.
        val result = intent.getBooleanExtra("result", false)
        val msg = intent.getStringExtra("msg")
        val title = findViewById<TextView>(R.id.title_caption)
        val tvResult = findViewById<TextView>(R.id.tv_result)
        val iconResult = findViewById<ImageView>(R.id.icon)
        tvResult.text = msg
        iconResult.setImageResource(if (result) R.drawable.ic_success else R.drawable.icon_fail)
        title.text = "上传转发截图"
        findViewById<View>(R.id.leftBtn).visibility = View.GONE
        findViewById<View>(R.id.bt_ok).setOnClickListener {
            if (result) {
                MainActivity.startActivity(this@UploadForwardResultActivity, 1)
            } else {
                finish()
            }
        }
    }

    /**
     * Every key event returns true, whatever its code or action, so the back key never reaches the
     * default handling that would close the screen.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> return true
                KeyEvent.ACTION_UP -> return true
                else -> return true
            }
        }
        return true
    }
}
