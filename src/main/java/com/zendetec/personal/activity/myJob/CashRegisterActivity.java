/*
 * Loads, edits and saves one cash-register count for a given date and register number. onCreate
 * prepares the null-tolerant Gson and both footers, then registers the picture launcher, reads the
 * intent, wires the listeners, and calls getData. Every server reply, success or error, goes
 * through setCashRegisterData, which replaces cashRegisterData. That method builds four nine-row
 * denomination lists from the flat DTO and binds the views. It also attaches two CashAdapters
 * whose count edits recompute the totals. Text watchers and adapter callbacks keep
 * cashRegisterData.Data in step with the screen, and save() validates that state and posts it as
 * one flat map.
 */
package com.zendetec.personal.activity.myJob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.bankCard.SelectPictureActivity;
import com.zendetec.personal.albumselectlibrary.utils.ScreenUtils;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.base.BaseRequestBean;
import com.zendetec.personal.bean.CashRegisterBean;
import com.zendetec.personal.custom.ArrowPopupWindow;
import com.zendetec.personal.databinding.ActivityCashRegisterBinding;
import com.zendetec.personal.databinding.DialogCashNoteBinding;
import com.zendetec.personal.databinding.FootViewCashRegisterEndPriceBinding;
import com.zendetec.personal.databinding.PopuRegisterNoBinding;
import com.zendetec.personal.dialog.HeadImageDialog;
import com.zendetec.personal.util.BigDecimalUtils;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.DateUtil;
import com.zendetec.personal.util.GsonNullAdapter;
import com.zendetec.personal.util.HandlerUtil;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;

public class CashRegisterActivity extends BaseActivity {

    private static final String TAG = "CashRegisterActivity";
    private ActivityCashRegisterBinding binding;
    /**
     * Inflated once in onCreate and re-attached on every reload. Its tvTotalPriceEnd2 holds the
     * counted end total, which showReasonView and save compare with tvTotalPriceEnd.
     */
    private FootViewCashRegisterEndPriceBinding footViewBinding;//今日期末现金底部
    /**
     * Footer of the start list. It shows yesterday's total in the centre and the recounted start
     * total on the right, and the start adapter's listener refreshes the right value.
     */
    private FootViewCashRegisterEndPriceBinding startFootViewBinding;//期初现金底部
    /**
     * Holds the intent value only until the first reply. setCashRegisterData then overwrites it
     * from IsManager. It decides OPType in save, the record button, the footer colour and the
     * summary rule in isCanEditData.
     */
    private boolean isManager;//是否是店长
    /**
     * Reset from CanEdit == 1 on each load. isCanEditData returns it for every key unless the
     * manager-summary branch applies.
     */
    private boolean isCanEdit;//可修改任务表对应表单项，同店长提交的数据
    /**
     * Set only at the end of setCashRegisterData from the loaded reason. When true, the
     * start-difference dialog opens read-only. Saving in the dialog does not set it, so a newly
     * typed reason stays editable until the next load.
     */
    private boolean hasStartDiffReason;//初与昨日期末差异原因是否已填写
    /**
     * Same rule as hasStartDiffReason, for the received-versus-receivable reason dialog.
     */
    private boolean hasDiffReason;//今日期初实收与昨日期末应收差异原因是否已填写
    private String date;//到店日期
    /**
     * Taken from the intent, with 0 when the extra is absent. It is sent only by getData; save
     * sends the StocktakeId of the loaded record instead.
     */
    private int StocktakeId;//任务表id

    /**
     * Replaced wholesale by each load. Every listener reads through this field when it fires, so
     * after switching registers they act on the new record. The upload callback also writes its
     * URL into whatever object is here when the reply arrives.
     */
    private CashRegisterBean.DataDTOX cashRegisterData = new CashRegisterBean.DataDTOX();
    /**
     * Set after the user confirms editing someone else's record. It is never cleared, so later
     * saves in this activity skip the prompt, even after choosing another register.
     */
    private boolean saveOtherData;//是否保存本人之外的数据
    // 图片上传
    private ActivityResultLauncher<Intent> resultLauncher;
    private static final long DELAY_MILLIS = 1000;
    /**
     * Rebuilt on each load from the comma-separated CashRegisterNoList. The register popup reads
     * it when clicked, so it always lists the latest reply's registers.
     */
    private List<String> mCashRegisterNoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both default instances are registered before createGsonWithNullHandling builds the gson.
        // All later replies are parsed with that gson, and setCashRegisterData dereferences
        // bean.data and bean.data.Data without null checks.
        GsonNullAdapter.registerDefaultInstance(CashRegisterBean.DataDTOX.class, new CashRegisterBean.DataDTOX());
        GsonNullAdapter.registerDefaultInstance(CashRegisterBean.DataDTOX.DataDTO.class, new CashRegisterBean.DataDTOX.DataDTO());
        gson = GsonNullAdapter.createGsonWithNullHandling();
        // Both footers are inflated without a parent so they can be handed to addFooterView.
        // setCashRegisterData detaches them before each reuse.
        footViewBinding = FootViewCashRegisterEndPriceBinding.inflate(LayoutInflater.from(this));
        startFootViewBinding = FootViewCashRegisterEndPriceBinding.inflate(LayoutInflater.from(this));
        binding = ActivityCashRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters. The launcher must be registered during onCreate. parseIntnet must precede
        // initToolBar and getData, which read date and StocktakeId. initListener must precede
        // getData so the watchers already exist when the load writes the amount fields.
        initLauncher();//初始化拍照上传
        parseIntnet();
        initToolBar();
        initListener();
        getData();
    }

    private void initLauncher() {
        // Only a RESULT_OK result carrying a non-empty "filePath" extra is handled; cancelled or
        // empty picks leave the current picture and URL untouched.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 在这里处理从SelectPictureActivity返回的结果
                Intent data = result.getData();
                if (data != null && data.getExtras() != null) {
                    String localUrl = data.getExtras().getString("filePath");
                    if (!TextUtils.isEmpty(localUrl)) {
                        // The preview appears at once, but Takeaway_pictureurl is set only when
                        // the upload reply arrives. Until then save rejects a non-zero takeaway
                        // amount for missing picture.
                        upLoadPic(localUrl);//上传图片
                        showTakeawayPicture(localUrl);
                    }
                }
            }
        });
    }

    /**
     * Accepts either a local path or the stored URL from the server. Each call replaces the click
     * listener, so the full-screen preview always shows the latest picture.
     */
    private void showTakeawayPicture(String localUrl) {
        binding.ivPhotoUpload.setVisibility(View.VISIBLE);
        Glide.with(getBaseContext()).load(localUrl).into(binding.ivPhotoUpload);
        binding.ivPhotoUpload.setOnClickListener(v -> {
            //预览图片效果
            HeadImageDialog showImageLayout = new HeadImageDialog(this);
            showImageLayout.setContentView(R.layout.activity_show_image_pic);
            PhotoView photoview = showImageLayout.findViewById(R.id.photoview);
            // Tapping the zoomable image closes the preview dialog.
            photoview.setOnViewTapListener((view, x, y) -> showImageLayout.dismiss());
            Glide.with(getBaseContext()).load(localUrl).into(photoview);
            showImageLayout.show();
        });
    }

    private void parseIntnet() {
        Intent intent = getIntent();
        if (null != intent) {
            date = intent.getStringExtra("date");
            // A missing or empty "date" extra falls back to today's date from DateUtil. That date
            // is then used in the title, in the query and in the save request.
            if (TextUtils.isEmpty(date)) {
                date = DateUtil.gettodayDate();
            }
            StocktakeId = intent.getIntExtra("StocktakeId", 0);
            // Read under the extra name "isShopManager", but only used until the first reply
            // replaces it.
            isManager = intent.getBooleanExtra("isShopManager", false);
        }
    }

    private void initToolBar() {
        binding.headLayout.leftBtn.setOnClickListener(v -> back());
        // The title is the cash-register string with the date appended, or the bare string if date
        // is empty.
        binding.headLayout.titleCaption.setText(getString(R.string.cash_register) + (TextUtils.isEmpty(date) ? "" : date));
    }

    private void initListener() {
        // Clicking a header toggles its list. The arrow turns 180 degrees while the list is shown
        // and returns to 0 when it is hidden.
        binding.totalPriceStartLayout.setOnClickListener(v -> {
            if (binding.totalPriceStartRecycleview.isShown()) {
                binding.totalPriceStartRecycleview.setVisibility(View.GONE);
                binding.ivArrow.setRotation(0);
            } else {
                binding.totalPriceStartRecycleview.setVisibility(View.VISIBLE);
                binding.ivArrow.setRotation(180);
            }

        });
        binding.totalPriceEndLayout.setOnClickListener(v -> {
            if (binding.totalPriceEndRecycleview.isShown()) {
                binding.totalPriceEndRecycleview.setVisibility(View.GONE);
                binding.ivArrow2.setRotation(0);
            } else {
                binding.totalPriceEndRecycleview.setVisibility(View.VISIBLE);
                binding.ivArrow2.setRotation(180);
            }
        });
        // The text and the note icon open the same dialog, but only when the stored start
        // difference is non-zero. Clicks on a zero difference do nothing.
        binding.tvTotalYesterdayDiff.setOnClickListener(v -> {
            if (cashRegisterData.Data.getStart_diff_amt() != 0) {
                showReasonDialog(true);
            }

        });
        binding.ivNoteYesterdayDiff.setOnClickListener(v -> {
            if (cashRegisterData.Data.getStart_diff_amt() != 0) {
                showReasonDialog(true);
            }
        });
        // Opens the received-versus-receivable reason dialog, again only for a non-zero Diff_amt.
        binding.tvReceivedDiff.setOnClickListener(v -> {
            if (cashRegisterData.Data.getDiff_amt() != 0) {
                showReasonDialog(false);
            }
        });
        binding.ivNoteReceivedDiff.setOnClickListener(v -> {
            if (cashRegisterData.Data.getDiff_amt() != 0) {
                showReasonDialog(false);
            }
        });
        // The popup spans the screen width and drops below the register row. A new popup and
        // adapter are built on every click from mCashRegisterNoList.
        binding.layoutRegisterNo.setOnClickListener(v -> {
            ArrowPopupWindow popupWindow = new ArrowPopupWindow(this, ArrowPopupWindow.ArrowDirection.TOP);

            PopuRegisterNoBinding binding1 = PopuRegisterNoBinding.inflate(getLayoutInflater());
            binding1.recycleview.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            // The text currently in tvNum is passed so the adapter can mark the register that is
            // showing.
            RegisterNoAdapter adapter = new RegisterNoAdapter(mCashRegisterNoList, binding.tvNum.getText().toString());
            binding1.recycleview.setAdapter(adapter);
            int screenWidth = ScreenUtils.getScreenWidth(this);
            binding1.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Picking a register writes it to tvNum and reloads. getData sends tvNum as
            // CashRegisterNo, so the whole form is replaced by that register's record.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                binding.tvNum.setText(adapter.getItem(position));
                getData();
                popupWindow.dismiss();
            });
            popupWindow.setContentView(binding1.getRoot());
            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(binding.layoutRegisterNo);
        });
        binding.layoutRecord.setOnClickListener(v -> {
            // With no stocktake records the click is ignored. The row itself is visible only to
            // managers.
            if (cashRegisterData.StocktakeRecord.isEmpty()) return;
            ArrowPopupWindow popupWindow = new ArrowPopupWindow(this, ArrowPopupWindow.ArrowDirection.TOP);

            PopuRegisterNoBinding binding1 = PopuRegisterNoBinding.inflate(getLayoutInflater());
            binding1.recycleview.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            RecordAdapter adapter = new RecordAdapter(cashRegisterData.StocktakeRecord);
            binding1.recycleview.setAdapter(adapter);
            int screenWidth = ScreenUtils.getScreenWidth(this);
            binding1.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupWindow.setContentView(binding1.getRoot());
            popupWindow.setWidth(screenWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(binding.tvRecordSize);
        });
        binding.etReceivableToday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // amountOrZero turns "" or a lone "." into "0", so parsing never sees an empty
                // string while the user is typing.
                String receivableText = amountOrZero(s.toString());
                String receivedText = binding.etReceivedToday.getText().toString();
                String actualText = amountOrZero(receivedText);
                // The receivable amount is stored before the difference is computed. The
                // difference uses the received field's current text, which also goes through
                // amountOrZero.
                cashRegisterData.Data.setReceivable_amt(Double.parseDouble(receivableText));
                calcReceivableDiff(receivableText, actualText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etReceivedToday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing the received amount updates four things in order: Actual_amt, the
                // received-minus-receivable difference, the received total (start total plus
                // received), and Emp_amt (that total minus takeaway). Finally it refreshes the
                // end-difference reason view.
                String actualText = amountOrZero(s.toString());
                String receivableText = binding.etReceivableToday.getText().toString();
                String receivableAmount = amountOrZero(receivableText);
                cashRegisterData.Data.setActual_amt(Double.parseDouble(actualText));
                calcReceivableDiff(receivableAmount, actualText);
                //实收合计 = 期初合计 + 实收回款
                String startPriceText = binding.tvTotalPriceStart.getText().toString();
                // tvTotalPriceStart is read as text. An empty label counts as 0 so the BigDecimal
                // constructor gets a number.
                String startText = TextUtils.isEmpty(startPriceText) ? "0" : startPriceText;
                BigDecimal receivedTotal = BigDecimalUtils.add(new BigDecimal(actualText), new BigDecimal(startText)).setScale(2, RoundingMode.HALF_UP);
                binding.tvReceivedTotal.setText(receivedTotal.toString());
                cashRegisterData.Data.setTtl_amt(receivedTotal.doubleValue());
                //期末现金 = 实收合计 - 外卖及转账
                String takeAwayText = binding.etOutToday.getText().toString();
                String amtText = amountOrZero(takeAwayText);
                // The takeaway amount comes from the field text here, while the takeaway watcher
                // below starts from Data.Ttl_amt instead.
                BigDecimal totalPriceEnd = BigDecimalUtils.subtract(receivedTotal, new BigDecimal(amtText)).setScale(2, RoundingMode.HALF_UP);
                binding.tvTotalPriceEnd.setText(totalPriceEnd.toString());
                cashRegisterData.Data.setEmp_amt(totalPriceEnd.doubleValue());
                showReasonView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etOutToday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String takeAwayText = s.toString();
                //期末现金 = 实收合计 - 外卖及转账
                double Ttl_amt = cashRegisterData.Data.getTtl_amt();
                BigDecimal totalPriceEnd = BigDecimalUtils.subtract(new BigDecimal(Ttl_amt), new BigDecimal(amountOrZero(takeAwayText))).setScale(2, RoundingMode.HALF_UP);
                binding.tvTotalPriceEnd.setText(totalPriceEnd.toString());
                cashRegisterData.Data.setEmp_amt(totalPriceEnd.doubleValue());
                showReasonView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btPhotoUpload.setOnClickListener(v -> {
            selectImage();
        });
        binding.tvSave.setOnClickListener(v -> {
            String muserId = SharedPreferencesUtil.getSetting(this, "muserId");
            // Records whose UID equals the stored "muserId" are saved directly. Another user's
            // record needs one confirmation, after which saveOtherData skips the dialog.
            if (TextUtils.equals(String.valueOf(cashRegisterData.Data.getUID()), muserId)) {//是自己的数据直接保存

                save();

            } else if (saveOtherData) {//不是自己的数据，点击过确定修改
                save();
            } else {//不是自己的数据，询问是否修改
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否确定修改店员数据")
                        .setPositiveButton("确定", (dialog, which) -> {
                            saveOtherData = true;
                            save();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
        // On focus a zero value is cleared so typing does not append to "0.00". On blur an empty
        // field is refilled with "0.00". Clearing fires the watcher with "", which amountOrZero
        // treats as 0, so the stored amounts keep their value.
        binding.etReceivedToday.setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            String text = editText.getText().toString();

            if (hasFocus) {
                if(Double.parseDouble(amountOrZero(text)) == 0){
                    editText.setText("");
                }
            } else {
                if(TextUtils.isEmpty(text)){
                    editText.setText("0.00");
                }
            }
        });
        binding.etReceivableToday.setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            String text = editText.getText().toString();

            if (hasFocus) {
                if(Double.parseDouble(amountOrZero(text)) == 0){
                    editText.setText("");
                }
            } else {
                if(TextUtils.isEmpty(text)){
                    editText.setText("0.00");
                }
            }
        });
        binding.etOutToday.setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            String text = editText.getText().toString();

            if (hasFocus) {
                if(Double.parseDouble(amountOrZero(text)) == 0){
                    editText.setText("");
                }
            } else {
                if(TextUtils.isEmpty(text)){
                    editText.setText("0.00");
                }
            }
        });
    }

    /**
     * Writes the received-minus-receivable difference to both the label and Data.Diff_amt. A zero
     * difference is shown in black with the note icon hidden; any other value uses the blue colour
     * and shows the icon.
     */
    private void calcReceivableDiff(String receivableText, String actualText) {
        BigDecimal diffAmt = calculateDiff(receivableText, actualText);
        binding.tvReceivedDiff.setText(diffAmt.toString());
        cashRegisterData.Data.setDiff_amt(diffAmt.doubleValue());

        // BigDecimal.equals compares scale too. calculateDiff always returns scale 2, so comparing
        // with 0 at scale 2 is a real zero test.
        boolean isNoDiff = diffAmt.equals(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP));
        int normalColor = getResources().getColor(R.color.blue);
        binding.tvReceivedDiff.setTextColor(isNoDiff ? Color.BLACK : normalColor);
        binding.ivNoteReceivedDiff.setVisibility(isNoDiff ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns actual minus receivable at two decimals, with empty strings read as 0. For example,
     * receivable "100" and actual "98.5" give -1.50, and actual "" with receivable "20" gives
     * -20.00.
     */
    private BigDecimal calculateDiff(String receivableText, String actualText) {
        receivableText = TextUtils.isEmpty(receivableText) ? "0" : receivableText;
        actualText = TextUtils.isEmpty(actualText) ? "0" : actualText;
        BigDecimal receivableAmt = new BigDecimal(receivableText);
        BigDecimal actualAmt = new BigDecimal(actualText);
        return actualAmt.subtract(receivableAmt).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Maps "" and "." to "0" and returns every other string unchanged. Callers may still receive
     * text such as "1.", which they pass on to parsing.
     */
    private String amountOrZero(String text) {
        return TextUtils.isEmpty(text) || ".".equals(text) ? "0" : text;
    }

    /**
     * The result comes back through resultLauncher, registered in initLauncher.
     */
    private void selectImage() {
        Intent intent = new Intent(this, SelectPictureActivity.class);
        resultLauncher.launch(intent);
    }

    /**
     * Runs on HandlerUtil's child handler. The picture is read from the local path, compressed and
     * sent as Base64 under the "stocktake-away" category. On success the returned URL becomes
     * Takeaway_pictureurl, the value that save sends and checks.
     */
    private void upLoadPic(String loacalUrl) {
        HandlerUtil.getInstance().getChildHandler().post(new Runnable() {
            @Override
            public void run() {
                // The suffix keeps the dot: "/x/a.jpg" gives ".jpg", so FileName becomes the
                // current milliseconds followed by ".jpg".
                String prefix = loacalUrl.substring(loacalUrl.lastIndexOf("."));// localUrl就是图片本地地址
                byte[] bytes = BitmapUtils.compressBitmap(BitmapUtils.getBitmap(loacalUrl, 1024, 1024));
                Map<String, Object> map = new HashMap<>();
                map.put("FileCategory", "stocktake-away");
                map.put("FileName", System.currentTimeMillis() + prefix);
                // Base64.DEFAULT wraps the encoded text into lines with newline characters; the
                // request carries that text as is.
                map.put("Bytes", Base64.encodeToString(bytes,Base64.DEFAULT));
                OkhttpUtil.getInstance().PostOkNet(CashRegisterActivity.this,
                        "https://api02.cashdesk.example/Common/UploadPicture",
                        OkhttpUtil.getRequestMap(getBaseContext(), map),
                        false,
                        new InterfaceCallBack() {

                            @Override
                            public void onSuccess(String response) {
                                super.onSuccess(response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // The uploaded picture's address is read from the "data"
                                    // member. A reply without it is logged as a JSONException and
                                    // leaves the URL unchanged.
                                    String url = jsonObject.getString("data");
                                    cashRegisterData.Data.setTakeaway_pictureurl(url);
                                } catch (JSONException e) {
                                    Log.e(TAG, "JSONException: " + e.getMessage());
                                }
                            }

                            @Override
                            public void onError(String response) {
                                super.onError(response);
                                // Error replies are parsed as BaseRequestBean only to show their
                                // message in a toast.
                                BaseRequestBean bean = gson.fromJson(response, BaseRequestBean.class);
                                Toast.makeText(getBaseContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
            }
        });

    }

    /**
     * Queries by StocktakeId, date and the register number currently in tvNum. On the first load
     * tvNum holds whatever the layout provides; afterwards it holds the register chosen in the
     * popup or returned by the server.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakeId", StocktakeId);
        map.put("OPDate", date);
        map.put("CashRegisterNo", binding.tvNum.getText().toString());
        OkhttpUtil.getInstance().PostOkNet(CashRegisterActivity.this,
                "https://api02.cashdesk.example/User/QueryStocktakeCashByCondition",
                OkhttpUtil.getRequestMap(this, map),
                false,
                new InterfaceCallBack() {

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        CashRegisterBean bean = gson.fromJson(response, CashRegisterBean.class);
                        setCashRegisterData(bean);
                    }

                    @Override
                    public void onError(String response) {
                        super.onError(response);
                        // Error replies are parsed as a full CashRegisterBean and bound as well. A
                        // failed query therefore still replaces cashRegisterData and redraws the
                        // form from whatever the reply holds.
                        CashRegisterBean bean = gson.fromJson(response, CashRegisterBean.class);
                        showToast(bean.msg);
                        setCashRegisterData(bean);
                    }
                }
        );
    }

    /**
     * 设置收钱单页面数据
     */
    private void setCashRegisterData(CashRegisterBean bean) {
        // Replaces the shared record, then builds the lists, flags and views from it. isManager,
        // isCanEdit and cashRegisterData are assigned before any isCanEditData call below, because
        // that method reads all three.
        cashRegisterData = bean.data;
        CashRegisterBean.DataDTOX.DataDTO Data = bean.data.Data;
        //昨日期末现金
        ArrayList<CashRegisterBean.DataDTOX.Cash> yesterdayCash = new ArrayList<>();
        // Each list holds nine rows, from 100 yuan down to 1 fen, in one fixed order. Each row's
        // key is the request field that save writes its value under, so the two CashAdapters can
        // pair rows of two lists by position.
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_100y", "100元", 100, Data.getYtd_100y()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_50y", "50元", 50, Data.getYtd_50y()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_20y", "20元", 20, Data.getYtd_20y()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_10y", "10元", 10, Data.getYtd_10y()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_5y", "5元", 5, Data.getYtd_5y()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_1y", "1元", 1, Data.getYtd_1y()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_5c", "5角", 0.5f, Data.getYtd_5c()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_1c", "1角", 0.1f, Data.getYtd_1c()));
        yesterdayCash.add(new CashRegisterBean.DataDTOX.Cash("ytd_1f", "1分", 0.01f, Data.getYtd_1f()));
        bean.data.yesterdayCash = yesterdayCash;
        //今日期初现金
        ArrayList<CashRegisterBean.DataDTOX.Cash> todayStartCash = new ArrayList<>();
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_100y", "100元", 100, Data.getStart_100y()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_50y", "50元", 50, Data.getStart_50y()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_20y", "20元", 20, Data.getStart_20y()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_10y", "10元", 10, Data.getStart_10y()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_5y", "5元", 5, Data.getStart_5y()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_1y", "1元", 1, Data.getStart_1y()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_5c", "5角", 0.5f, Data.getStart_5c()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_1c", "1角", 0.1f, Data.getStart_1c()));
        todayStartCash.add(new CashRegisterBean.DataDTOX.Cash("start_1f", "1分", 0.01f, Data.getStart_1f()));
        bean.data.todayStartCash = todayStartCash;
        //今日期末现金
        ArrayList<CashRegisterBean.DataDTOX.Cash> todayEndCash = new ArrayList<>();
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_100y", "100元", 100, Data.getEnd_100y()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_50y", "50元", 50, Data.getEnd_50y()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_20y", "20元", 20, Data.getEnd_20y()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_10y", "10元", 10, Data.getEnd_10y()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_5y", "5元", 5, Data.getEnd_5y()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_1y", "1元", 1, Data.getEnd_1y()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_5c", "5角", 0.5f, Data.getEnd_5c()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_1c", "1角", 0.1f, Data.getEnd_1c()));
        todayEndCash.add(new CashRegisterBean.DataDTOX.Cash("end_1f", "1分", 0.01f, Data.getEnd_1f()));
        bean.data.todayEndCash = todayEndCash;
        //店员期末现金
        ArrayList<CashRegisterBean.DataDTOX.Cash> todayEmpEndCash = new ArrayList<>();
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_100y", "100元", 100, Data.getEmp_100y()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_50y", "50元", 50, Data.getEmp_50y()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_20y", "20元", 20, Data.getEmp_20y()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_10y", "10元", 10, Data.getEmp_10y()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_5y", "5元", 5, Data.getEmp_5y()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_1y", "1元", 1, Data.getEmp_1y()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_5c", "5角", 0.5f, Data.getEmp_5c()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_1c", "1角", 0.1f, Data.getEmp_1c()));
        todayEmpEndCash.add(new CashRegisterBean.DataDTOX.Cash("emp_1f", "1分", 0.01f, Data.getEmp_1f()));
        bean.data.todayEmpEndCash = todayEmpEndCash;

        // A missing record list becomes empty so the size label and the empty check on the record
        // button work.
        if (bean.data.StocktakeRecord == null) {
            bean.data.StocktakeRecord = new ArrayList<>();
        }
        if (bean.data.CashRegisterNoList == null) {
            // A missing register list becomes "", which TextUtils.split turns into an empty array,
            // so the popup shows no rows.
            bean.data.CashRegisterNoList = "";
        }

        // "A01,A02" becomes a two-item list. Arrays.asList gives a fixed-size list, which is
        // replaced wholesale on the next load and never resized.
        mCashRegisterNoList = Arrays.asList(TextUtils.split(bean.data.CashRegisterNoList, ","));

        isManager = bean.data.IsManager == 1;
        isCanEdit = bean.data.CanEdit == 1;
        binding.layoutRecord.setVisibility(isManager ? View.VISIBLE : View.GONE);
        binding.tvRecordSize.setText(String.valueOf(bean.data.StocktakeRecord.size()));

        // An empty register number in the reply keeps the number already in tvNum, so the next
        // reload still queries the same register.
        if (!TextUtils.isEmpty(Data.getCashRegisterNo())) {
            binding.tvNum.setText(Data.getCashRegisterNo());
        }
        binding.tvTotalPriceYesterday.setText(doubleToBigDecimal(Data.getYtd_amt()));
        binding.tvTotalPriceStart.setText(doubleToBigDecimal(Data.getStart_amt()));
        binding.tvTotalYesterdayDiff.setText(doubleToBigDecimal(Data.getStart_diff_amt()));

        // These setText calls fire the text watchers from initListener, which recompute Diff_amt,
        // Ttl_amt and Emp_amt from the texts at that moment. Later lines overwrite some labels
        // with stored values, and the block after the adapters sets Emp_amt again.
        binding.etReceivableToday.setText(doubleToBigDecimal(Data.getReceivable_amt()));
        binding.etReceivableToday.setEnabled(isCanEditData("Receivable_amt"));
        binding.etReceivedToday.setText(doubleToBigDecimal(Data.getActual_amt()));
        binding.etReceivedToday.setEnabled(isCanEditData("Actual_amt"));
        binding.tvReceivedDiff.setText(doubleToBigDecimal(Data.getDiff_amt()));
        binding.tvReceivedTotal.setText(doubleToBigDecimal(Data.getTtl_amt()));

        binding.etOutToday.setText(doubleToBigDecimal(Data.getTakeaway_amt()));
        binding.etOutToday.setEnabled(isCanEditData("Takeaway_amt"));
        binding.etOutPerson.setText(Data.getTakeaway_personal());
        binding.etOutPerson.setEnabled(isCanEditData("Takeaway_personal"));
        binding.btPhotoUpload.setEnabled(isCanEditData("Takeaway_pictureurl"));
        binding.tvSave.setVisibility(isCanEditData("Takeaway_pictureurl") ? View.VISIBLE : View.GONE);
        // This label shows the stored Emp_amt for now. It is replaced further down by the value
        // recomputed from the start total, received and takeaway fields.
        binding.tvTotalPriceEnd.setText(doubleToBigDecimal(Data.getEmp_amt()));
        footViewBinding.tvTotalPriceEnd2.setText(doubleToBigDecimal(Data.getEnd_amt()));
        // Managers see the counted end total in the "freetime" colour; others see it in
        // "Color333".
        if (isManager) {
            footViewBinding.tvTotalPriceEnd2.setTextColor(getResources().getColor(R.color.freetime));
        } else {
            footViewBinding.tvTotalPriceEnd2.setTextColor(getResources().getColor(R.color.Color333));
        }
        //启用第一个现金列表
        binding.totalPriceStartRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The first adapter shows yesterday's counts in the centre column and edits today's start
        // counts. Its listener recomputes totals from the edited start list.
        CashAdapter adapter = new CashAdapter(bean.data.yesterdayCash, bean.data.todayStartCash, true, key -> isCanEditData(key));
        // A view can have only one parent. Without detaching, re-adding the reused footer to the
        // adapter created by a later load would throw.
        if (startFootViewBinding.getRoot().getParent() != null) {
            ((ViewGroup) startFootViewBinding.getRoot().getParent()).removeView(startFootViewBinding.getRoot());
        }
        adapter.addFooterView(startFootViewBinding.getRoot());
        //昨日期末现金合计填充底部
        startFootViewBinding.tvTotalPriceCenter.setText("昨日" + doubleToBigDecimal(Data.getYtd_amt()));
        //期初现金合计填充底部
        startFootViewBinding.tvTotalPriceEnd2.setText(doubleToBigDecimal(Data.getStart_amt()));
        binding.totalPriceStartRecycleview.setAdapter(adapter);
        //期初与昨日期末差异
        int normalColor = getResources().getColor(R.color.blue);
        // Each count edit recomputes, in order: the start total, the start-versus-yesterday
        // difference, the received total and Emp_amt. It writes each to its label and to Data.
        adapter.setNumChangeListener(position -> {
            //初始现金合计
            BigDecimal totalPriceStart = computeTotalPrice(adapter.getData());
            binding.tvTotalPriceStart.setText(totalPriceStart.toString());
            startFootViewBinding.tvTotalPriceEnd2.setText(totalPriceStart.toString());
            //期初与昨日期末差异 = 初始现金合计 - 昨日期末现金
            BigDecimal diffYesterdayAmt = totalPriceStart.subtract(new BigDecimal(Data.getYtd_amt())).setScale(2, RoundingMode.HALF_UP);
            binding.tvTotalYesterdayDiff.setText(diffYesterdayAmt.toString());
            Data.setStart_diff_amt(diffYesterdayAmt.doubleValue());
            Data.setStart_amt(totalPriceStart.doubleValue());
            boolean isNoDiff = diffYesterdayAmt.equals(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP));
            binding.tvTotalYesterdayDiff.setTextColor(isNoDiff ? Color.BLACK : normalColor);
            binding.ivNoteYesterdayDiff.setVisibility(isNoDiff ? View.GONE : View.VISIBLE);
            //实收合计 = 期初合计 + 实收回款
            String actualText = binding.etReceivedToday.getText().toString();
            BigDecimal receivedTotal = BigDecimalUtils.add(totalPriceStart, new BigDecimal(amountOrZero(actualText))).setScale(2, RoundingMode.HALF_UP);
            binding.tvReceivedTotal.setText(receivedTotal.toString());
            Data.setTtl_amt(receivedTotal.doubleValue());
            //期末现金 = 实收合计 - 外卖及转账
            String takeAwayText = binding.etOutToday.getText().toString();
            BigDecimal totalPriceEnd = BigDecimalUtils.subtract(receivedTotal, new BigDecimal(amountOrZero(takeAwayText))).setScale(2, RoundingMode.HALF_UP);
            binding.tvTotalPriceEnd.setText(totalPriceEnd.toString());
            Data.setEmp_amt(totalPriceEnd.doubleValue());
        });
        //启用第二个现金列表
        binding.totalPriceEndRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The second adapter edits today's end counts and writes each row's amount into the
        // matching employee row's total. Its listener sums the end list into the footer and
        // End_amt.
        CashAdapter adapter2 = new CashAdapter(bean.data.todayEmpEndCash, bean.data.todayEndCash, false, key -> isCanEditData(key));
        // The end-difference reason field follows the "End_remark" permission, which managers on a
        // summary record keep.
        footViewBinding.etReason.setEnabled(isCanEditData("End_remark"));
        if (footViewBinding.getRoot().getParent() != null) {
            ((ViewGroup) footViewBinding.getRoot().getParent()).removeView(footViewBinding.getRoot());
        }
        adapter2.addFooterView(footViewBinding.getRoot());
        //期末与店员差异
        binding.totalPriceEndRecycleview.setAdapter(adapter2);
        // After End_amt changes, showReasonView compares the cash that should be in the drawer
        // with the counted total.
        adapter2.setNumChangeListener(position -> {
            BigDecimal totalPrice = computeTotalPrice(adapter2.getData());
            footViewBinding.tvTotalPriceEnd2.setText(totalPrice.toString());
            Data.setEnd_amt(totalPrice.doubleValue());
            // `setTotal` has already stored the row amount in the employee list; `save` sends the
            // employee rows' `total`, not `num`, under the `emp_` keys.
            showReasonView();
        });
        //实收现金 = 期初现金 + 补充现金
        String supplementAmt = binding.etReceivedToday.getText().toString();
        // Emp_amt is recomputed from the stored start total plus the received field, minus the
        // takeaway field. With start 300, received 200 and takeaway 50 that is 450.00 per the
        // formulas above.
        BigDecimal actualAmt = BigDecimalUtils.add(BigDecimal.valueOf(Data.getStart_amt()), new BigDecimal(amountOrZero(supplementAmt)));
        //期末现金 = 实收现金 - 外卖转账
        String takeAwayAmt = binding.etOutToday.getText().toString();
        BigDecimal activeAmt = BigDecimalUtils.subtract(actualAmt, new BigDecimal(amountOrZero(takeAwayAmt))).setScale(2, RoundingMode.HALF_UP);
        binding.tvTotalPriceEnd.setText(activeAmt.toString());
        Data.setEmp_amt(activeAmt.doubleValue());

        // A stored picture URL is shown as the preview. Without one, the image view keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(Data.getTakeaway_pictureurl())) {
            showTakeawayPicture(Data.getTakeaway_pictureurl());
        }
        //期初与昨日期末差异不为0显示强调色
        binding.tvTotalYesterdayDiff.setTextColor(Data.getStart_diff_amt() == 0 ? Color.BLACK : normalColor);
        //实收与应收差异不为0显示强调色
        binding.tvReceivedDiff.setTextColor(Data.getDiff_amt() == 0 ? Color.BLACK : normalColor);
        binding.ivNoteYesterdayDiff.setVisibility(Data.getStart_diff_amt() == 0 ? View.GONE : View.VISIBLE);
        binding.ivNoteReceivedDiff.setVisibility(Data.getDiff_amt() == 0 ? View.GONE : View.VISIBLE);

        // The footer reason is filled after the adapters are attached. save reads it back from
        // this field, not from Data.
        footViewBinding.etReason.setText(Data.getEnd_remark());

        showReasonView();//是否显示实收现金与现金盘点金额差异原因
        // These flags are read when a reason dialog opens. They lock the dialog only for reasons
        // that came from the server.
        hasStartDiffReason = !TextUtils.isEmpty(Data.getStart_diff_reason());
        hasDiffReason = !TextUtils.isEmpty(Data.getDiff_reason());
    }

    /**
     * 判断数据是否可编辑
     */
    private boolean isCanEditData(String type) {
        // A manager viewing a summary record (IsSum == 1) may edit only four keys. Keys such as
        // "Actual_amt", "Takeaway_amt", "banknote_list", "YesterdayReason" and "TodayReason" then
        // return false. In every other case the single CanEdit flag answers for all keys.
        if (isManager && cashRegisterData.IsSum == 1) {
            String[] managePermission = new String[]{"Receivable_amt", "Takeaway_pictureurl", "Takeaway_personal", "End_remark"};//店长默认维护项
            int length = managePermission.length;
            for (int i = 0; i < length; i++) {
                if (TextUtils.equals(type, managePermission[i] )) {
                    return true;
                }
            }
            return false;
        }
        return isCanEdit;
    }

    /**
     * 是否显示实收现金与现金盘点差异原因
     */
    private void showReasonView() {
        //期末现金总额与现金盘点总额是否相同
        BigDecimal diff = calculateDiff(binding.tvTotalPriceEnd.getText().toString(), footViewBinding.tvTotalPriceEnd2.getText().toString());
        // Compares the computed end cash in tvTotalPriceEnd with the counted total in the footer.
        // 500.00 against 498.00 gives a non-zero difference and shows the reason row; equal
        // amounts hide it.
        boolean isNoDiff = diff.equals(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP));
        footViewBinding.reasonView.setVisibility(isNoDiff ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a double as two decimals via its exact binary value. 0.1 becomes
     * 0.1000000000000000055… and prints as "0.10".
     */
    private String doubleToBigDecimal(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 保存
     */
    private void save() {
        // Checks run in order and stop at the first failure with a toast: register number, then
        // start-difference reason, then received-difference reason, then takeaway picture and
        // person, then end-difference reason. Only then is the request posted.
        String num = binding.tvNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            showToast("请输入收银机编号");
            return;
        }
        String startDiffReason = cashRegisterData.Data.getStart_diff_reason();
        // The reasons are read from Data, where only the reason dialogs write them, so typing
        // elsewhere does not satisfy this check.
        if (cashRegisterData.Data.getStart_diff_amt() != 0 && TextUtils.isEmpty(startDiffReason)) {
            showToast("请填写今日期初与昨日期末差异原因");
            return;
        }
        String diffReason = cashRegisterData.Data.getDiff_reason();
        if (cashRegisterData.Data.getDiff_amt() != 0 && TextUtils.isEmpty(diffReason)) {
            showToast("请填写实收与应收差异原因");
            return;
        }
        String takeAwayAmt = amountOrZero(binding.etOutToday.getText().toString());
        String takeawayPictureurl = cashRegisterData.Data.getTakeaway_pictureurl();
        String takeawayPersonal = binding.etOutPerson.getText().toString();
        // A non-zero takeaway needs both the uploaded picture URL and a person; a zero takeaway
        // needs neither.
        if (!TextUtils.isEmpty(takeAwayAmt) && Double.parseDouble(takeAwayAmt) != 0) {
            if (TextUtils.isEmpty(takeawayPictureurl)) {
                showToast("请上传转账或凭据图片");
                return;
            }
            if (TextUtils.isEmpty(takeawayPersonal)) {
                showToast("请填写现金提取人");
                return;
            }
        }
        String reason = footViewBinding.etReason.getText().toString();
        // The check uses the same two totals as showReasonView, in swapped order, so only a zero
        // test matters. A non-zero difference also reveals the reason row before the toast.
        BigDecimal diff = calculateDiff(footViewBinding.tvTotalPriceEnd2.getText().toString(),binding.tvTotalPriceEnd.getText().toString());
        if (!diff.equals(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP)) && TextUtils.isEmpty(reason)) {
            footViewBinding.reasonView.setVisibility(View.VISIBLE);
            showToast("请填写今日期末现金差异原因");
            return;
        }
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ID", cashRegisterData.Data.getID());
        map.put("StocktakeId", cashRegisterData.Data.getStocktakeId());
        map.put("OPDate", date);
        // "2" marks a save by a manager and "1" any other user, based on the isManager value from
        // the latest load.
        map.put("OPType", isManager ? "2" : "1");
        map.put("CashRegisterNo", binding.tvNum.getText().toString());
        map.put("ytd_amt", cashRegisterData.Data.getYtd_amt());
        // Yesterday's rows carry their count under their ytd_ keys. The start rows below send
        // today's counts in the same way.
        for (CashRegisterBean.DataDTOX.Cash cash : cashRegisterData.yesterdayCash) {
            map.put(cash.key, cash.num);
        }
        map.put("start_amt", cashRegisterData.Data.getStart_amt());
        for (CashRegisterBean.DataDTOX.Cash cash : cashRegisterData.todayStartCash) {
            map.put(cash.key, cash.num);
        }
        map.put("start_diff_amt", cashRegisterData.Data.getStart_diff_amt());
        map.put("start_diff_reason", startDiffReason);
        map.put("receivable_amt", cashRegisterData.Data.getReceivable_amt());
        map.put("actual_amt", cashRegisterData.Data.getActual_amt());
        map.put("diff_amt", cashRegisterData.Data.getDiff_amt());
        map.put("diff_reason", diffReason);
        map.put("ttl_amt", cashRegisterData.Data.getTtl_amt());
        // The takeaway amount is parsed from the field text, not taken from Data. Picture and
        // person are sent only when that amount is non-zero.
        map.put("takeaway_amt", TextUtils.isEmpty(takeAwayAmt) ? 0 : Double.parseDouble(takeAwayAmt));
        if (!TextUtils.isEmpty(takeAwayAmt) && Double.parseDouble(takeAwayAmt) != 0) {
            map.put("takeaway_pictureurl", takeawayPictureurl);
            map.put("takeaway_personal", takeawayPersonal);
        }
        map.put("emp_amt", cashRegisterData.Data.getEmp_amt());
        // Employee rows send total, the amount the end adapter's setTotal wrote, so each emp_ key
        // carries money rather than a count.
        for (CashRegisterBean.DataDTOX.Cash cash : cashRegisterData.todayEmpEndCash) {
            map.put(cash.key, cash.total);
        }
        map.put("end_amt", cashRegisterData.Data.getEnd_amt());
        for (CashRegisterBean.DataDTOX.Cash cash : cashRegisterData.todayEndCash) {
            map.put(cash.key, cash.num);
        }
        map.put("end_remark", reason);
        OkhttpUtil.getInstance().PostOkNet(CashRegisterActivity.this,
                "https://api02.cashdesk.example/User/UpdateStocktakeCash",
                OkhttpUtil.getRequestMap(getBaseContext(), map),
                false,
                new InterfaceCallBack() {

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        BaseRequestBean bean = gson.fromJson(response, BaseRequestBean.class);
                        Toast.makeText(getBaseContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // A successful save returns RESULT_OK to the caller and closes the screen.
                        // An error only shows the message, leaving the form open for another try.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String response) {
                        super.onError(response);
                        BaseRequestBean bean = gson.fromJson(response, BaseRequestBean.class);
                        Toast.makeText(getBaseContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }
        );
    }

    /**
     * 期初与昨日期末差异原因 / 实收与应收差异原因
     */
    private void showReasonDialog(boolean isYesterdatReason) {
        // One dialog serves both reasons. The flag selects which reason is shown and written,
        // which permission key is checked and which note icon is shown afterwards.
        Dialog dialog = new Dialog(this);
        DialogCashNoteBinding binding = DialogCashNoteBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        if (isYesterdatReason) {
            // Editing needs both that no reason came from the server and that isCanEditData allows
            // the key. A manager on a summary record never gets these keys.
            binding.etReason.setEnabled(!hasStartDiffReason && isCanEditData("YesterdayReason"));
            binding.btSave.setEnabled(!hasStartDiffReason && isCanEditData("YesterdayReason"));
            binding.etReason.setText(cashRegisterData.Data.getStart_diff_reason());
            binding.etReason.setSelection(cashRegisterData.Data.getStart_diff_reason().length());
        } else {
            binding.etReason.setEnabled(!hasDiffReason && isCanEditData("TodayReason"));
            binding.btSave.setEnabled(!hasDiffReason && isCanEditData("TodayReason"));
            binding.etReason.setText(cashRegisterData.Data.getDiff_reason());
            binding.etReason.setSelection(cashRegisterData.Data.getDiff_reason().length());
        }
        // A disabled save button is also hidden, so a locked reason shows read-only with only the
        // close icon.
        binding.btSave.setVisibility(binding.btSave.isEnabled() ? View.VISIBLE : View.GONE);
        binding.icClose.setOnClickListener(v -> dialog.dismiss());
        binding.btSave.setOnClickListener(v -> {
            String reason = binding.etReason.getText().toString();
            if (TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "请输入原因", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            SoftKeyboardUtils.forceHideKeyboard(this);
            // The reason is stored only in Data; it reaches the server with the next save. The
            // note icon stays visible because a reason exists.
            if (isYesterdatReason) {
                cashRegisterData.Data.setStart_diff_reason(reason);
                this.binding.ivNoteYesterdayDiff.setVisibility(View.VISIBLE);
            } else {
                cashRegisterData.Data.setDiff_reason(reason);
                this.binding.ivNoteReceivedDiff.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each row's amount is rounded to cents before summing, which keeps the float error of the
     * small coins out of the total. For example, 7 × 0.01f is 0.0699999… and rounds to 0.07; three
     * 100 notes plus seven 1-fen coins give 300.07.
     */
    private BigDecimal computeTotalPrice(List<CashRegisterBean.DataDTOX.Cash> data) {
        BigDecimal totalPrice = new BigDecimal(0);
        for (CashRegisterBean.DataDTOX.Cash cash : data) {
            BigDecimal denomination = new BigDecimal(cash.denomination);
            BigDecimal num = new BigDecimal(cash.num);
            BigDecimal total = denomination.multiply(num).setScale(2, RoundingMode.HALF_UP);
            totalPrice = totalPrice.add(total);
        }
        return totalPrice;
    }

    /**
     * Disabled fields get a transparent background and enabled ones a light grey fill, so
     * editability is visible in the view itself.
     */
    public static class EnabledEditText extends EditText {
        public EnabledEditText(Context context) {
            super(context);
        }

        public EnabledEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public EnabledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);

            if (!enabled) {
                setBackgroundColor(Color.TRANSPARENT);
            } else {
                setBackgroundColor(Color.parseColor("#f2f2f2"));
            }


        }
    }

    /**
     * Shows two lists side by side by row index. The editable list is the adapter data and the
     * other list fills the centre column. Lists passed in must have the same length and
     * denomination order, because setTotal indexes both by the same position.
     */
    public static class CashAdapter extends BaseQuickAdapter<CashRegisterBean.DataDTOX.Cash, BaseViewHolder> {
        private List<CashRegisterBean.DataDTOX.Cash> rightData;
        private List<CashRegisterBean.DataDTOX.Cash> centerData;
        private final boolean isTodayStart;
        private Function<String, Boolean> isCanEdit;
        private onNumChangeListener numChangeListener;

        public CashAdapter(List<CashRegisterBean.DataDTOX.Cash> centerData, List<CashRegisterBean.DataDTOX.Cash> rightData, boolean isTodayStart, Function<String, Boolean> isCanEdit) {
            // The editable right-hand list is the adapter's data, so getData() in the listeners
            // returns the counts the user typed.
            super(R.layout.item_cash_register, rightData);
            this.rightData = rightData;
            this.centerData = centerData;
            this.isTodayStart = isTodayStart;
            this.isCanEdit = isCanEdit;
        }

        @Override
        protected void convert(BaseViewHolder helper, CashRegisterBean.DataDTOX.Cash item) {
            int position = helper.getAdapterPosition();
            // With no header view, the adapter position equals the row index, so cash is the same
            // object as item.
            CashRegisterBean.DataDTOX.Cash cash = rightData.get(position);
            helper.setText(R.id.tv_name, item.keyName);
            setTotal(helper);
            EditText editText = helper.getView(R.id.tv_num);
            // Recycled rows keep their last watcher in the view tag. Removing it before setText
            // stops the old row's Cash from being overwritten and stops binding from firing
            // numChangeListener.
            Object oldWatcher = editText.getTag(R.id.tv_num);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            editText.setText(String.valueOf(cash.num));
            // Every row is enabled by the single "banknote_list" key, so counts are editable only
            // when isCanEditData allows that key.
            editText.setEnabled(isCanEdit.apply("banknote_list"));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty field counts as 0 and any other text is parsed as an int count. The
                    // row total and the listener then run from the new count.
                    if (s.length() > 0) {
                        cash.num = Integer.parseInt(s.toString());
                    } else {
                        cash.num = 0;
                    }

                    setTotal(helper);
                    if (numChangeListener != null)
                        numChangeListener.onNumChange(helper.getAdapterPosition());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.tv_num, watcher);
            // Mirrors the amount fields: a "0" count is cleared on focus and restored when left
            // empty. A non-zero count keeps its text with the cursor moved to the end.
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                String originalValue = editText.getText().toString();

                if (hasFocus) {
                    if (originalValue.equals("0")) {
                        editText.setText("");
                    } else {
                        editText.setSelection(originalValue.length()); // 光标移动到原始值的末尾
                    }
                } else {
                    if (TextUtils.isEmpty(originalValue)) {
                        editText.setText("0");
                    }
                }
            });
        }

        /**
         * In the start list the total column shows yesterday's count for the row, or "-" when it
         * is zero. In the end list it shows denomination × count at cents and also stores that
         * amount in the paired employee row's total for save.
         */
        private void setTotal(BaseViewHolder helper) {
            int position = helper.getAdapterPosition();
            String dash = "-";
            if (isTodayStart) {
                CashRegisterBean.DataDTOX.Cash cash = centerData.get(position);
                // Yesterday's count is displayed, not an amount, and no value is written back for
                // start rows.
                helper.setText(R.id.tv_total, cash.num != 0 ? String.valueOf(cash.num) : dash);
            } else {
                CashRegisterBean.DataDTOX.Cash rightCash = rightData.get(position);
                CashRegisterBean.DataDTOX.Cash centerCash = centerData.get(position);
                // For example, a 50-yuan row with count 3 gives 150.00, written to the employee
                // row's total and shown. A count of 0 shows "-" but still stores 0.00.
                BigDecimal total = new BigDecimal(rightCash.denomination).multiply(new BigDecimal(rightCash.num)).setScale(2, RoundingMode.HALF_UP);
                centerCash.total = total.doubleValue();
                helper.setText(R.id.tv_total, rightCash.num != 0 ? total.toString() : dash);
            }
        }

        public interface onNumChangeListener {
            void onNumChange(int position);
        }

        public void setNumChangeListener(onNumChangeListener mListener) {
            this.numChangeListener = mListener;
        }
    }

    /**
     * Lists register numbers and marks the one shown when the popup was built; the check icon
     * visibility is driven by string equality with that number.
     */
    public static class RegisterNoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String currentRegisterNo;

        public RegisterNoAdapter(List<String> registerNoList, String currentRegisterNo) {
            super(R.layout.item_register_no, registerNoList);
            this.currentRegisterNo = currentRegisterNo;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_register_no, item);
            helper.setGone(R.id.iv_item_check, item.equals(currentRegisterNo));
        }
    }

    /**
     * Shows each stocktake record's register number, user name and operation time as read from the
     * record, with no formatting.
     */
    public static class RecordAdapter extends BaseQuickAdapter<CashRegisterBean.DataDTOX.StocktakeRecord, BaseViewHolder> {
        public RecordAdapter(List<CashRegisterBean.DataDTOX.StocktakeRecord> stocktakeRecord) {
            super(R.layout.item_stocktake_record, stocktakeRecord);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashRegisterBean.DataDTOX.StocktakeRecord item) {
            helper.setText(R.id.tv_item_register_no, item.getCashRegisterNo());
            helper.setText(R.id.tv_name, item.getUName());
            helper.setText(R.id.tv_time, item.getOPTime());
        }
    }
}
