/*
 * Full-screen image viewer. The intent's imageUrls list becomes one zoomable PhotoView page per
 * URL in a ViewPager, which opens at the intent's position index. Tapping any image closes the
 * screen with no transition animation.
 */
package com.zendetec.personal.activity.personalProfile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zendetec.personal.adapter.HaiBaoViewPagerAdapter
import com.zendetec.personal.databinding.ActivityShowImagesPicBinding
import uk.co.senab.photoview.PhotoView

class ShowImagePicActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityShowImagesPicBinding = ActivityShowImagesPicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mAdapter: HaiBaoViewPagerAdapter = HaiBaoViewPagerAdapter(viewList)
        binding.viewpager.adapter = mAdapter
        // Position defaults to 0 and indexes into imageUrls; for example, position 2 with three
        // URLs opens on the last image.
        val position = getIntent().getIntExtra("position", 0)
        binding.viewpager.currentItem = position
    }

    /**
     * Each read rebuilds every page and starts new Glide loads, so it is read only once, in
     * onCreate; a missing extra gives an empty list.
     */
    private val viewList: List<View>
        get() {
            val imgIdList: MutableList<View> = ArrayList()
            val list: List<String?>? =
                getIntent().getStringArrayListExtra("imageUrls")
            list?.forEach{url ->
                val imageView = PhotoView(this)
                Glide.with(baseContext)
                    .load(url)
                    .dontAnimate()
                    .into(imageView)
                imageView.setOnViewTapListener { view, x, y ->
                    finish()
                    overridePendingTransition(0, 0)
                }
                imgIdList.add(imageView)
            }

            return imgIdList
        }
}
