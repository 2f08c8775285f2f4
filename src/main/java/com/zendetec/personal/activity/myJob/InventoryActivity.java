/*
 * Shows the goods records of one stocktake as one or two pages of InventoryFragment, using the
 * date, type and StocktakeId passed in the intent. For the in/out type it builds two pages,
 * selected by 0 and 1, with visible tabs. For any other type it builds a single page, selected by
 * -1, and hides the tabs. The title joins a type-specific string with the date.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zendetec.personal.R;
import com.zendetec.personal.activity.myJob.fragment.InventoryFragment;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.databinding.ActivityInventoryBinding;
import com.zendetec.personal.bean.CashCountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 出入库库存
 */
public class InventoryActivity extends BaseActivity {

    private ActivityInventoryBinding binding;
    private int type, StocktakeId;//0=表示出入库，1=仓库盘点 2=门店盘点
    private String date;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInventoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initTitleBar, which reads type, StocktakeId and date.
        parseIntnet();
        initTitleBar();
    }

    private void parseIntnet() {
        Intent intent = getIntent();
        if (intent != null) {
            date = intent.getStringExtra("date");
            type = intent.getIntExtra("type", 0);
            StocktakeId = intent.getIntExtra("StocktakeId", 0);
        }
    }

    private void initTitleBar() {
        binding.headLayout.leftBtn.setOnClickListener(view -> back());
        binding.headLayout.titleCaption.setText(getTitleName());
        binding.slidingTabs.setVisibility(type == CashCountBean.TYPE_GOODS_INOUT ? View.VISIBLE : View.GONE);
        List<Fragment> fragments = new ArrayList<>();
        if (type == CashCountBean.TYPE_GOODS_INOUT) {
            // The second argument 0 or 1 matches the page position, so page 0 sits under the 入库
            // tab and page 1 under the 出库 tab in PagerAdapter.
            fragments.add(InventoryFragment.newInstance(type, 0, StocktakeId, date));
            fragments.add(InventoryFragment.newInstance(type, 1, StocktakeId, date));
        } else {
            // Stocktake types get a single page, marked by -1 instead of an in/out index.
            fragments.add(InventoryFragment.newInstance(type, -1, StocktakeId, date));
        }
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
    }

    private String getTitleName() {
        if (type == CashCountBean.TYPE_GOODS_INOUT) {
            return getString(R.string.stock_in_out) + date;
        } else if (type == CashCountBean.TYPE_GOODS_WAREHOUSE) {
            return getString(R.string.warehouse_stocktak) + date;
        } else if (type == CashCountBean.TYPE_GOODS_SHOP) {
            return getString(R.string.store_stocktak) + date;
        } else {
            // An unrecognised type falls back to the app name, without the date.
            return getString(R.string.app_name);
        }
    }

    public static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Indexed by page position; only two titles exist, which matches the largest page list
         * initTitleBar builds.
         */
        private String[] tabTitles = {"入库", "出库"};
        private List<Fragment> fragments;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            int size = fragments.size();
            return size;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A single page gets no title; its tab strip is hidden anyway.
            if (fragments.size() == 1) {
                return "";
            } else {
                return tabTitles[position];
            }
        }
    }


}
