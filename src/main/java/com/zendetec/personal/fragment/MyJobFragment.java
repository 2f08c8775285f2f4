/*
 * Tab page with two child pages, a job list and an apply list, shown in a ViewPager with tabs
 * linked to it. The title comes from the "args" argument set by newInstance. position keeps the
 * requested page, so setViewPagerPosition works both before and after the view exists.
 */
package com.zendetec.personal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zendetec.personal.activity.myApply.MyApplyFragment;
import com.zendetec.personal.activity.myJob.JobFragment;
import com.zendetec.personal.databinding.ActivityApprovalApplyBinding;

/**
 * 我的工作页签：我的工作（JobFragment）和我的申请（MyApplyFragment）两页。
 */
public class MyJobFragment extends Fragment {

    /**
     * The order of TITLES sets both the tab labels and getItem's index, so 0 is the job page and 1
     * is the apply page.
     */
    private static final String[] TITLES = {"我的工作", "我的申请"};

    private ActivityApprovalApplyBinding binding;
    /**
     * 视图创建前要求切换的页，创建后再生效
     */
    private int position = 0;

    /**
     * The arguments are needed by onCreateView, so the fragment is meant to be created through
     * this method.
     */
    public static MyJobFragment newInstance(String args) {
        MyJobFragment fragment = new MyJobFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityApprovalApplyBinding.inflate(inflater, container, false);
        // This assumes the arguments Bundle is present, so creating the fragment without
        // newInstance fails here.
        binding.headLayout.titleCaption.setText(getArguments().getString("args"));
        // The side buttons are made INVISIBLE rather than GONE, so the caption keeps its position
        // in the header.
        binding.headLayout.leftBtn.setVisibility(View.INVISIBLE);
        binding.headLayout.rightBtn.setVisibility(View.INVISIBLE);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page that is showing, and other
        // loaded pages stay started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Every index other than 0 returns the apply page, so getCount must stay in step
                // with TITLES.
                return i == 0 ? JobFragment.newInstance() : MyApplyFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return TITLES[i];
            }
        });
        // The tabs are linked after the adapter is set, so they take their labels from
        // getPageTitle.
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        // This applies a page that was requested before the view was created.
        binding.viewpager.setCurrentItem(position);
        return binding.getRoot();
    }

    /**
     * 切换到指定的页：0 我的工作，1 我的申请
     */
    public void setViewPagerPosition(int position) {
        // The value is stored even when the view exists, so a recreated view opens on the last
        // requested page.
        this.position = position;
        if (binding != null) {
            binding.viewpager.setCurrentItem(position);
        }
    }
}
