/*
 * Looks up one product and records a quantity for it against the stocktake whose id arrives in the
 * intent. The lookup is either by a scanned barcode or by a typed product name. The intent extras
 * type, StocktakeId and isScan are read once and then steer the title, the visible controls, how
 * query results are shown and which OPType the buttons send. A scan result or a search calls
 * queryData. In scan mode the first match goes straight to setData; otherwise the matches are
 * listed, and tapping one calls setData. The in, out and save buttons then call addStocktakeGoods,
 * which posts the quantity. After success it either reopens the scanner or closes the screen.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.base.BaseRequestBean;
import com.zendetec.personal.bean.InOutRecordBean;
import com.zendetec.personal.databinding.ActivityInOutRecordsBinding;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.PermissionManager;
import com.zendetec.personal.util.SoftKeyboardUtils;
import com.zendetec.personal.bean.CashCountBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InOutRecordsActivity extends BaseActivity {


    private static final String TAG = "InOutRecordsActivity";
    private ActivityInOutRecordsBinding binding;
    private SpinnerAdapter adapter;
    /**
     * Chooses between the scan flow and the name-search flow: it hides the search bar, makes
     * onCreate launch the scanner, makes queries take the first match directly and makes a
     * successful save scan again instead of finishing.
     */
    private boolean isScan;
    /**
     * StocktakeId is sent with every query and every submission; type picks the title, which
     * buttons are visible and the OPType used by save. Both fall back to 0 when the extra is
     * absent.
     */
    private int StocktakeId, type;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInOutRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PermissionManager.getInstance().registerScanForActivityResult(this);
        // Must run before initView and toScan, because both read isScan and type.
        parseIntnet();
        initView();
        initSpinner();
        initLinstener();
        toScan();
    }

    private void initSpinner() {
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        List<InOutRecordBean.DataDTO> list = new ArrayList<>();
        adapter = new SpinnerAdapter(list);
        binding.recycleview.setAdapter(adapter);
        // Tapping a match shows it in the detail area (setData also hides the list) and empties
        // the list, so a later search starts from a blank list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            setData((InOutRecordBean.DataDTO) adapter.getData().get(position));
            adapter.setNewData(new ArrayList());
        });
    }

    private void toScan() {
        // Only scan mode opens the scanner on entry; search mode waits for the user to type a
        // name.
        if (isScan) {
            PermissionManager.getInstance().goToScan(this);
        }
    }

    private void parseIntnet() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            StocktakeId = intent.getIntExtra("StocktakeId", 0);
            isScan = intent.getBooleanExtra("isScan", false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理解码后的数据
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult gives null for a request code that is not the scanner's, and a
        // result with empty contents when the scan is cancelled. Both cases close the screen, so
        // leaving the scanner also leaves this screen, including during the repeat scans after a
        // save.
        if (result != null) {
            String contents = result.getContents();
            if (!TextUtils.isEmpty(contents)) {
                // A barcode lookup sends an empty product name.
                queryData(contents, "");
            } else {
                finish();
            }
        } else {
            // 处理其他情况
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes a visible result list; only a second press reaches the normal back
            // handling.
            if (binding.recycleview.isShown()) {
                binding.recycleview.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initLinstener() {
        // The unit label copies the text of whichever unit button is checked, and the per-carton
        // description is shown only for carton.
        binding.rbPiece.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.tvUnit.setText(compoundButton.getText());
                binding.tvUnitDesc.setVisibility(View.GONE);
            }
        });
        binding.rbCarton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.tvUnit.setText(compoundButton.getText());
                binding.tvUnitDesc.setVisibility(View.VISIBLE);
            }
        });
        binding.searchLayout.tvSearch.setOnClickListener(view -> {
            // Searching with the button needs non-empty text; otherwise it only shows a toast.
            if (!TextUtils.isEmpty(binding.searchLayout.etSearchContent.getText().toString())) {
                queryData("", binding.searchLayout.etSearchContent.getText().toString());
            } else {
                Toast.makeText(getBaseContext(), "请输入商品名称", Toast.LENGTH_SHORT).show();
            }
        });
        binding.searchLayout.etSearchContent.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                // 键盘搜索按键事件的处理
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                // 执行搜索操作
                queryData("", binding.searchLayout.etSearchContent.getText().toString());
                return true;
            }
            return false;
        });
        // In and out are only reachable in the in/out layout, which initView shows only for the
        // in/out type.
        binding.btnIn.setOnClickListener(view -> addStocktakeGoods(1));
        binding.btnOut.setOnClickListener(view -> addStocktakeGoods(2));
        binding.tvSave.setOnClickListener(view -> {
            // Save sends OPType 3 for a warehouse stocktake and 4 for a shop stocktake; for any
            // other type it does nothing.
            if (type == CashCountBean.TYPE_GOODS_WAREHOUSE) {
                addStocktakeGoods(3);
            } else if (type == CashCountBean.TYPE_GOODS_SHOP) {
                addStocktakeGoods(4);
            }
        });
    }

    private void initView() {
        // The detail area stays hidden until setData fills it with a product.
        binding.mainLayout.setVisibility(View.GONE);
        binding.headLayout.leftBtn.setOnClickListener(view -> back());
        binding.headLayout.titleCaption.setText(getTitleName());
        binding.searchLayout.getRoot().setVisibility(isScan ? View.GONE : View.VISIBLE);
        binding.inOutLayout.setVisibility(type == CashCountBean.TYPE_GOODS_INOUT ? View.VISIBLE : View.GONE);
        binding.tvSave.setVisibility(type == CashCountBean.TYPE_GOODS_INOUT ? View.GONE : View.VISIBLE);
        binding.searchLayout.etSearchContent.setHint("请输入商品名称");
        binding.tvUnitDesc.setVisibility(View.GONE);
    }

    private String getTitleName() {
        if (type == CashCountBean.TYPE_GOODS_INOUT) {
            return getString(R.string.stock_in_out);
        } else if (type == CashCountBean.TYPE_GOODS_WAREHOUSE) {
            return getString(R.string.warehouse_stocktak);
        } else if (type == CashCountBean.TYPE_GOODS_SHOP) {
            return getString(R.string.store_stocktak);
        } else {
            // An unrecognised type leaves the title empty.
            return "";
        }
    }

    /**
     * 请求数据
     */
    private void queryData(String Barcode, String ProductName) {
        // Callers fill exactly one of Barcode or ProductName and pass an empty string for the
        // other.
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakeId", StocktakeId);
        map.put("Barcode", Barcode);
        map.put("ProductName", ProductName);
        OkhttpUtil.getInstance().PostOkNet(this, "https://api.shop-demo.example/User/QuerySKUByCondition", OkhttpUtil.getRequestMap(this, map), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                SoftKeyboardUtils.hideSoftKeyboard(InOutRecordsActivity.this);
                InOutRecordBean recordBean = gson.fromJson(responseBean, InOutRecordBean.class);
                // An empty result returns without touching the views, so the last product stays
                // shown, and in scan mode no new scan is started.
                if (recordBean.data.isEmpty()) {
                    return;
                }
                if (isScan) {
                    // In scan mode only the first match is used, and any further matches are
                    // ignored.
                    InOutRecordBean.DataDTO recordListBean = recordBean.data.get(0);
                    setData(recordListBean);
                } else {
                    binding.mainLayout.setVisibility(View.GONE);
                    binding.recycleview.setVisibility(View.VISIBLE);
                    // setNewData replaces the list contents rather than appending to them.
                    adapter.setNewData(recordBean.data);
                }

            }
        });
    }

    private void setData(InOutRecordBean.DataDTO recordListBean) {
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.recycleview.setVisibility(View.GONE);
        binding.tvName.setText(recordListBean.getProductName());
        // With no barcode on record, the barcode field becomes editable so the user can type one.
        // Otherwise it is locked to the product's barcode. Either way, addStocktakeGoods sends
        // what the field holds.
        if (TextUtils.isEmpty(recordListBean.getBarcode())) {
            binding.tvBarcode.setEnabled(true);
            binding.tvBarcode.setText("");
        } else {
            binding.tvBarcode.setEnabled(false);
            binding.tvBarcode.setText(recordListBean.getBarcode());
        }
        Glide.with(getBaseContext()).load(recordListBean.getPictureUrl()).dontAnimate().placeholder(R.drawable.fail_pic).into(binding.image);
        binding.tvPrice.setText("￥" + recordListBean.getSalesPrice());
        // A product with no carton size is forced to piece and the unit choice is hidden, so its
        // quantity is always sent as Qty. For a carton size of 12 the description reads (12件/箱);
        // the listeners show it only while carton is checked.
        if (recordListBean.getQtyPerCarton() == 0) {
            binding.rbPiece.setChecked(true);
            binding.tvUnitDesc.setText("");
            binding.unitLayout.setVisibility(View.GONE);
        } else {
            binding.unitLayout.setVisibility(View.VISIBLE);
            binding.tvUnitDesc.setText("(" + recordListBean.getQtyPerCarton() + "件/箱)");
        }
    }

    /**
     * @param OPType 1=入库 2=出库 3=仓库盘点 4=门店盘点
     */
    private void addStocktakeGoods(int OPType) {
        // An empty quantity stops the request with a toast.
        if (TextUtils.isEmpty(binding.etNum.getText())) {
            Toast.makeText(getBaseContext(), "请输入数量", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakeId", StocktakeId);
        map.put("OPType", OPType);
        map.put("Barcode", binding.tvBarcode.getText().toString());
        // IsByCarton is 1 or 0, and the quantity text goes under exactly one key, QtyCarton for
        // cartons or Qty for pieces, as the raw string.
        map.put("IsByCarton", binding.rbCarton.isChecked() ? 1 : 0);
        if (binding.rbCarton.isChecked()) {
            map.put("QtyCarton", binding.etNum.getText().toString());
        } else {
            map.put("Qty", binding.etNum.getText().toString());
        }


        OkhttpUtil.getInstance().PostOkNet(this, "https://api.shop-demo.example/User/AddStocktakeGoods", OkhttpUtil.getRequestMap(this, map), false, new InterfaceCallBack() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                // The server message is shown as a toast, and RESULT_OK tells the opening screen
                // that a record was saved.
                BaseRequestBean requestBean = gson.fromJson(responseBean, BaseRequestBean.class);
                Toast.makeText(getBaseContext(), requestBean.getMsg(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                if (isScan) {
                    // In scan mode this screen stays open and a new scan starts, so the user can
                    // keep scanning item after item.
                    binding.etNum.setText("");
                    PermissionManager.getInstance().goToScan(InOutRecordsActivity.this);
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * List rows for search matches; each row shows only the product name.
     */
    public static class SpinnerAdapter extends BaseQuickAdapter<InOutRecordBean.DataDTO, BaseViewHolder> {

        public SpinnerAdapter(List<InOutRecordBean.DataDTO> data) {
            super(R.layout.item_spinner_custom, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InOutRecordBean.DataDTO item) {
            helper.setText(R.id.text, item.getProductName());
        }
    }


}
