/*
 * Shows a searchable, two-level list of stocktake goods fetched from the server and sends quantity
 * edits back one item at a time. newInstance packs the mode, sub-mode, stocktake id and date into
 * arguments, and onCreate unpacks them. onCreateView then builds the adapter, wires the listeners
 * and runs the first query. Each query rebuilds mMainlist from group rows, with each group's goods
 * attached as sub-items. A quantity change is saved after a one-second pause, and onDestroy drops
 * pending timers and sends every item still flagged as updated.
 */
package com.zendetec.personal.activity.myJob.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.adapter.InventoryAdapter;
import com.zendetec.personal.bean.InventoryBean;
import com.zendetec.personal.databinding.FragmentInventoryBinding;
import com.zendetec.personal.util.HandlerUtil;
import com.zendetec.personal.util.OkhttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class InventoryFragment extends Fragment {

    private static final String TAG = "InventoryFragment";
    private FragmentInventoryBinding binding;
    /**
     * Chooses the OPType that queryStocktakeGoods sends; only 0, 1 and 2 are mapped.
     */
    private int type;//盘点，分拣，提货
    /**
     * Read only when type is 0: a value of 0 selects OPType 1, and any other value selects OPType
     * 2.
     */
    private int subType;//分拣子类型
    private int StocktakeId;
    private String date;//日期
    private InventoryAdapter inventoryAdapter;
    /**
     * Holds only top-level group rows, each carrying its goods as sub-items; it is handed to the
     * adapter at creation and again after each query.
     */
    private ArrayList<MultiItemEntity> mMainlist = new ArrayList<>();

    /**
     * The bundle keys must match the ones onCreate reads; a mismatched key would leave that field
     * at its default.
     */
    public static InventoryFragment newInstance( int type, int subType,int StocktakeId, String date) {
        InventoryFragment fragment = new InventoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType", subType);
        args.putInt("StocktakeId", StocktakeId);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the ints stay 0 and date stays null; with arguments but no date, date
        // becomes an empty string.
        if (args != null) {
          type = args.getInt("type");
          subType = args.getInt("subType");
          StocktakeId = args.getInt("StocktakeId");
          date = args.getString("date","");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInventoryBinding.inflate(inflater);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter takes type and subType only here, so onCreate must have read them before the
        // view is built.
        inventoryAdapter = new InventoryAdapter(mMainlist,type,subType);
        binding.recycleview.setAdapter(inventoryAdapter);
        // Must run after the adapter exists, because it registers its listeners on the adapter.
        initListener();
        // Reads the search box, so it must run after the binding is inflated; an empty box sends
        // an empty ProductName filter.
        queryStocktakeGoods();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending delayed save on the main handler, so no timer fires after this
        // point; saveAllChanged then sends whatever is still flagged as updated.
        HandlerUtil.getInstance().getMainHandler().removeCallbacksAndMessages(null);
        saveAllChanged();
    }

    /**
     * A non-null mDelaySaveRunnable means a save timer is pending for mDelaySaveBean.
     */
    private Runnable mDelaySaveRunnable;
    private InventoryBean.StocktakeGoodsDTO mDelaySaveBean;
    private final static long DELAY_MILLIS = 1000;
    private void initListener() {
        // 数量变化后延迟保存，连续修改只保存最后一次
        inventoryAdapter.setNumChangeListener(detailBean -> {
            // Example: edits to item A at 0 ms and 500 ms leave one save of A at 1500 ms. An edit
            // to item B at 800 ms would then cancel that timer, save A at once and send B at 1800
            // ms.
            if (mDelaySaveRunnable != null) {
                HandlerUtil.getInstance().getMainHandler().removeCallbacks(mDelaySaveRunnable);
                // Because only one timer is kept, a different item's pending change is flushed
                // right away rather than dropped.
                if (mDelaySaveBean != detailBean) {
                    saveChanged(mDelaySaveBean);
                }
            }
            mDelaySaveBean = detailBean;
            mDelaySaveRunnable = () -> {
                // Cleared before saving so the next change does not treat this already-fired timer
                // as pending.
                mDelaySaveRunnable = null;
                saveChanged(detailBean);
            };
            HandlerUtil.getInstance().getMainHandler().postDelayed(mDelaySaveRunnable, DELAY_MILLIS);
        });
        binding.searchLayout.tvSearch.setOnClickListener(v -> queryStocktakeGoods());
        binding.searchLayout.etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; returning false leaves other actions
            // to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索点击回调
                InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                queryStocktakeGoods();
                return true;
            }
            return false;
        });
        inventoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemType = adapter.getItemViewType(position);
            // Only group rows react to taps, toggling between expanded and collapsed.
            if (itemType == InventoryAdapter.TYPE_LEVEL_0) {
                InventoryBean.DataDTO dataDTO = (InventoryBean.DataDTO) adapter.getData().get(position);
                if (dataDTO.hasSubItem()) {
                    if (dataDTO.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        adapter.expand(position);
                    }
                } else {
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void queryStocktakeGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakeId", StocktakeId);
        // Any type other than 0, 1 or 2 sends no OPType key at all.
        if (type == 0) {//盘点
            map.put("OPType", subType == 0 ? 1 : 2);
        } else if (type == 1) {//分拣
            map.put("OPType", 3);
        } else if (type == 2) {//提货
            map.put("OPType", 4);
        }
        map.put("OPDate", date);
        map.put("ProductName", binding.searchLayout.etSearchContent.getText().toString());
        OkhttpUtil.getInstance().PostOkNet(getActivity(), "https://api02.staffing.example/User/QueryStocktakeGoods", OkhttpUtil.getRequestMap(getContext(), map), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                InventoryBean bean = new Gson().fromJson(responseBean, InventoryBean.class);
                // Rebuilt from scratch on each response, so a search replaces the list rather than
                // appending to it.
                mMainlist.clear();
                for (InventoryBean.DataDTO dataDTO : bean.data.Data) {
                    // Goods become sub-items of their group so the click listener's expand and
                    // collapse can show and hide them.
                    for (InventoryBean.StocktakeGoodsDTO stocktakeGood : dataDTO.getStocktakeGoods()) {
                        dataDTO.addSubItem(stocktakeGood);
                    }
                    mMainlist.add(dataDTO);
                }
                // Editing is enabled only when CanEdit is exactly 1.
                inventoryAdapter.setCanEdit(bean.data.CanEdit == 1);
                inventoryAdapter.setNewData(mMainlist);
                inventoryAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Works in two passes over the flagged items: the first counts them to size the latch, and the
     * second issues one saveItem each. With nothing flagged it returns before any request is sent
     * or any latch is created.
     */
    public void saveAllChanged() {
        //获取更改的数据量，动态分配CountDownLatch
        int changedSize = 0;
        for (MultiItemEntity multiItemEntity : mMainlist) {
            if (multiItemEntity instanceof InventoryBean.DataDTO) {
                for (InventoryBean.StocktakeGoodsDTO stocktakeGood : ((InventoryBean.DataDTO) multiItemEntity).getStocktakeGoods()) {
                    if (stocktakeGood.isUpdate()) {
                        changedSize++;
                    }
                }
            }
        }
        if (changedSize == 0) {
            return;
        }
        // The count must equal the number of saveItem calls below, because each callback counts
        // down exactly once, on success or on error.
        CountDownLatch countDownLatch = new CountDownLatch(changedSize);
        for (MultiItemEntity multiItemEntity : mMainlist) {
            if (multiItemEntity instanceof InventoryBean.DataDTO) {
                for (InventoryBean.StocktakeGoodsDTO stocktakeGood : ((InventoryBean.DataDTO) multiItemEntity).getStocktakeGoods()) {
                    if (stocktakeGood.isUpdate()) {
                        saveItem(stocktakeGood, countDownLatch);
                    }
                }
            }
        }
        // The wait runs on the child handler's thread, so the main thread is not blocked while the
        // saves complete.
        HandlerUtil.getInstance().getChildHandler().post(() -> {
            try {
                //等待所有的单品保存完成再继续
                countDownLatch.await();
            } catch (InterruptedException e) {
                Log.d(TAG, "save InterruptedException");
            }
        });
    }

    /**
     * Saves a single item through saveItem, giving it a latch of its own with a count of one.
     */
    public void saveChanged(InventoryBean.StocktakeGoodsDTO stocktakeGoodsDTO) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        saveItem(stocktakeGoodsDTO, countDownLatch);
    }

    private void saveItem(InventoryBean.StocktakeGoodsDTO stocktakeGoodsDTO, CountDownLatch countDownLatch) {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", stocktakeGoodsDTO.getID());
        map.put("IsByCarton", stocktakeGoodsDTO.getIsByCarton());
        // An IsByCarton value of 1 sends QtyCarton and any other value sends Qty, so each request
        // carries exactly one quantity field.
        if (stocktakeGoodsDTO.getIsByCarton() == 1) {
            map.put("QtyCarton", stocktakeGoodsDTO.getQtyCarton());
        } else {
            map.put("Qty", stocktakeGoodsDTO.getQty());
        }
        OkhttpUtil.getInstance().PostOkNet(getActivity(), "https://api02.staffing.example/User/UpdateStocktakeGoods", OkhttpUtil.getRequestMap(getContext(), map), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                // Counted down on both success and error, so a waiter on the shared latch is
                // released even when a save fails.
                countDownLatch.countDown();
                // The flag is cleared only on success, so a failed item stays flagged and is sent
                // again by the next saveAllChanged.
                stocktakeGoodsDTO.setUpdate(false);
            }

            @Override
            public void onError(String responseBean) {
                super.onError(responseBean);
                countDownLatch.countDown();
            }
        });
    }
}
