/*
 * Shows a list of picture announcements, one image per item. Each item's content string is given
 * to Glide as the image source and loaded into the row's ImageView. Animation is disabled, and
 * fail_pic is shown as a placeholder while the image loads.
 */
package com.zendetec.personal.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.JobDetailBean;

import java.util.List;

public class HaiBaoAdapter extends BaseQuickAdapter<JobDetailBean.PictureAnnouncesDTO, BaseViewHolder> {
    public HaiBaoAdapter(List<JobDetailBean.PictureAnnouncesDTO> data) {
        super(R.layout.item_haibao,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobDetailBean.PictureAnnouncesDTO item) {
        Log.d("aaa",item.content);
        // mContext ties the load to the adapter's context.
        Glide.with(mContext)
                .load(item.content)
                .dontAnimate()
                .placeholder(R.drawable.fail_pic)
                .into((ImageView) helper.getView(R.id.imge_item));
    }
}
