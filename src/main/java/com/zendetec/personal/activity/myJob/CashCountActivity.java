/*
 * Shows a stocktake's count categories as an expandable list, where each group holds one row per
 * operation date, and routes taps to the record, inventory and cash-register screens. onCreate
 * registers the result launcher, reads the stocktake id, sets up the list and then loads it from
 * the server. loadStocktakeList rebuilds mMainlist from the response and the permission flags it
 * carries. Screens started through mInOutRecordsLauncher trigger that reload again when they
 * return RESULT_OK. InventoryActivity is started plainly and causes no reload.
 */
package com.zendetec.personal.activity.myJob;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.CashCountAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.CashBean;
import com.zendetec.personal.bean.CashCountBean;
import com.zendetec.personal.databinding.ActivityCashCountBinding;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CashCountActivity extends BaseActivity {
    private final static String TAG = "CashCountActivity";
    private ActivityCashCountBinding binding;
    /**
     * Stocktake id from the intent, 0 when absent; sent with the list request and passed on to
     * every screen opened from here.
     */
    private int StocktakeId;

    /**
     * Backing list for the adapter: level-0 CashCountBean groups whose level-1 children are
     * CashCountDetailBean date rows.
     */
    private ArrayList<MultiItemEntity> mMainlist = new ArrayList<>();
    private CashCountAdapter cashCountAdapter;

    /**
     * Launcher shared by every screen whose return should refresh the list.
     */
    private ActivityResultLauncher<Intent> mInOutRecordsLauncher;
    private String userId;
    /**
     * Permission flags set from each list response. goodsAuth and cashAuth decide which groups are
     * built, and isShopManager is forwarded to CashRegisterActivity.
     */
    private boolean isShopManager;
    private boolean goodsAuth;
    private boolean cashAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headLayout.titleCaption.setText(R.string.cash_count);
        binding.headLayout.leftBtn.setOnClickListener(v -> back());
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // launcher is registered in onCreate, ahead of any click that could launch it.
        initLauncher();
        paraseIntent();
        initRecyclerView();
        loadStocktakeList();
    }

    private void initLauncher() {
        // A RESULT_OK return reloads the whole list; other result codes leave it unchanged.
        mInOutRecordsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                loadStocktakeList();
            }
        });

    }

    private void paraseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The user id comes from saved settings, not from the intent, and is read only when an
            // intent is present.
            userId = SharedPreferencesUtil.getSetting(this, "muserId");
            StocktakeId = intent.getIntExtra("StocktakeId", 0);
        }
    }

    private void initRecyclerView() {
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        cashCountAdapter = new CashCountAdapter(mMainlist);
        binding.recycleview.setAdapter(cashCountAdapter);
        // A tap on a whole group row acts only for the cash group, opening the cash register
        // without a date. Other groups respond only through their child views below.
        cashCountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == CashCountAdapter.TYPE_LEVEL_0 && ((CashCountBean) adapter.getData().get(position)).type == CashCountBean.TYPE_GOODS_CASH) {
                    Intent intent = new Intent(getBaseContext(), CashRegisterActivity.class);
                    intent.putExtra(("StocktakeId"), StocktakeId);
                    intent.putExtra("isShopManager", isShopManager);
                    mInOutRecordsLauncher.launch(intent);
                }
            }
        });
        cashCountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index the adapter's flattened data, which includes the children of
                // expanded groups, so the view type decides whether the item is a group or a date
                // row.
                Object object = adapter.getData().get(position);
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == CashCountAdapter.TYPE_LEVEL_0) {
                    CashCountBean cashCountBean = (CashCountBean) object;
                    // The barcode text and the scan icon open the same records screen for the
                    // group's type, differing only in isScan.
                    if (view.getId() == R.id.tv_barcode) {
                        Intent intent = new Intent(getBaseContext(), InOutRecordsActivity.class);
                        intent.putExtra("type", cashCountBean.type);
                        intent.putExtra(("StocktakeId"), StocktakeId);
                        intent.putExtra("isScan", false);
                        mInOutRecordsLauncher.launch(intent);

                    } else if (view.getId() == R.id.ic_scan) {
                        Intent intent = new Intent(getBaseContext(), InOutRecordsActivity.class);
                        intent.putExtra("type", cashCountBean.type);
                        intent.putExtra(("StocktakeId"), StocktakeId);
                        intent.putExtra("isScan", true);
                        mInOutRecordsLauncher.launch(intent);
                    } else if (view.getId() == R.id.iv_arrow) {
                        // The arrow toggles the group's date rows; a group with no dates shows a
                        // toast instead.
                        if (cashCountBean.hasSubItem()) {
                            if (cashCountBean.isExpanded()) {
                                adapter.collapse(position);
                            } else {
                                adapter.expand(position);
                            }
                        } else {
                            showToast("没有数据");
                        }
                    }
                } else if (itemViewType == CashCountAdapter.TYPE_LEVEL_1) {
                    CashCountBean.CashCountDetailBean cashCountDetailBean = (CashCountBean.CashCountDetailBean) object;
                    if (view.getId() == R.id.cash_detail_layout) {
                        // Each date row reaches its category through its back-reference to the
                        // parent group. Non-cash categories open InventoryActivity for that date;
                        // cash dates open the cash register for that date through the launcher.
                        if (cashCountDetailBean.cashCountBean.type != CashCountBean.TYPE_GOODS_CASH) {
                            Intent intent = new Intent(getBaseContext(), InventoryActivity.class);
                            intent.putExtra("date", cashCountDetailBean.date);
                            intent.putExtra("type", cashCountDetailBean.cashCountBean.type);
                            intent.putExtra("StocktakeId", StocktakeId);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getBaseContext(), CashRegisterActivity.class);
                            intent.putExtra(("StocktakeId"), StocktakeId);
                            intent.putExtra("date", cashCountDetailBean.date);
                            intent.putExtra("isShopManager", isShopManager);
                            mInOutRecordsLauncher.launch(intent);
                        }
                    }
                }

            }
        });
        binding.refushLayout.setColorSchemeResources(R.color.blue);
        // Pulling reloads the list; both request callbacks stop the spinner.
        binding.refushLayout.setOnRefreshListener(() -> {
            loadStocktakeList();
        });
    }

    /**
     * Posts the stocktake id and rebuilds the groups from the response. For example, with goods
     * and cash permission both 1, the list holds four groups in order: goods in-out, warehouse,
     * on-shop and cash. With only cash permission it holds just the cash group, and with neither
     * it is empty.
     */
    private void loadStocktakeList() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("StocktakeId", StocktakeId);
        OkhttpUtil.getInstance().PostOkNet(this, "https://api02.staffing.example/User/MyStocktakeList",
                OkhttpUtil.getRequestMap(this, hashMap), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                binding.refushLayout.setRefreshing(false);
                // The list is cleared before parsing, so a reload never duplicates groups.
                mMainlist.clear();
                CashBean cashBean = gson.fromJson(responseBean, CashBean.class);
                // Each permission field counts as granted only when it equals 1.
                isShopManager = cashBean.data.getIsShopManager() == 1;
                goodsAuth = cashBean.data.getHaveGoodsPermission() == 1;
                cashAuth = cashBean.data.getHaveCashPermission() == 1;

                if (goodsAuth) {
                    CashCountBean cashCountBean = new CashCountBean();
                    cashCountBean.type = CashCountBean.TYPE_GOODS_INOUT;
                    for (String str : cashBean.data.getGoodsInOutOPDateList()) {
                        CashCountBean.CashCountDetailBean bean = new CashCountBean.CashCountDetailBean();
                        // Each date row keeps a reference to its group, so click handling can read
                        // the group type.
                        bean.cashCountBean = cashCountBean;
                        bean.date = str;
                        cashCountBean.addSubItem(bean);
                    }
                    mMainlist.add(cashCountBean);
                    CashCountBean cashCountBean1 = new CashCountBean();
                    cashCountBean1.type = CashCountBean.TYPE_GOODS_WAREHOUSE;
                    for (String str : cashBean.data.getGoodsInvoiceOPDateList()) {
                        CashCountBean.CashCountDetailBean bean = new CashCountBean.CashCountDetailBean();
                        bean.cashCountBean = cashCountBean1;
                        bean.date = str;
                        cashCountBean1.addSubItem(bean);
                    }
                    mMainlist.add(cashCountBean1);
                    CashCountBean cashCountBean2 = new CashCountBean();
                    cashCountBean2.type = CashCountBean.TYPE_GOODS_SHOP;
                    for (String str : cashBean.data.getGoodsOnShopOPDateList()) {
                        CashCountBean.CashCountDetailBean bean = new CashCountBean.CashCountDetailBean();
                        bean.cashCountBean = cashCountBean2;
                        bean.date = str;
                        cashCountBean2.addSubItem(bean);
                    }
                    mMainlist.add(cashCountBean2);
                }
                if (cashAuth) {
                    CashCountBean cashCountBean3 = new CashCountBean();
                    cashCountBean3.type = CashCountBean.TYPE_GOODS_CASH;
                    for (String str : cashBean.data.getCashOPDateList()) {
                        CashCountBean.CashCountDetailBean bean = new CashCountBean.CashCountDetailBean();
                        bean.cashCountBean = cashCountBean3;
                        bean.date = str;
                        cashCountBean3.addSubItem(bean);
                    }
                    mMainlist.add(cashCountBean3);
                }
                // The same list object given to the adapter's constructor is passed again, which
                // makes the adapter redraw after the in-place rebuild.
                cashCountAdapter.setNewData(mMainlist);
            }

            @Override
            public void onError(String responseBean) {
                super.onError(responseBean);
                // On error only the spinner is stopped, and the previous list stays on screen.
                binding.refushLayout.setRefreshing(false);
            }
        });
    }
}
