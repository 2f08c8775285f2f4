/*
 * Bottom dialog with wheel columns for province, city and district, built from a list of
 * ProvinceModel. Turning the province wheel rebuilds the city column through onChanged, and that
 * in turn rebuilds the district column, each reset to its first entry. Confirm reads the selected
 * models, sends their names and ids to chooseCallback and the joined names to
 * SelectAddressInterface, and stores the wheel positions. showDialog restores those positions the
 * next time the dialog opens.
 */
package com.zendetec.personal.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendetec.personal.Interface.SelectAddressInterface;
import com.zendetec.personal.R;
import com.zendetec.personal.custom.wheel.wheelAdapter.ArrayWheelAdapter;
import com.zendetec.personal.custom.wheel.wheelView.OnWheelChangedListener;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;
import com.zendetec.personal.model.CityModel;
import com.zendetec.personal.model.DistrictModel;
import com.zendetec.personal.model.ProvinceModel;

import java.util.List;

/**
 * 底部弹出的省、市、区选择框；type 为 2 时只选省市，为 3 时选省市区。
 */
public class SelectAddressDialog implements OnClickListener, OnWheelChangedListener {

    private Activity context;
    private int type;
    private List<ProvinceModel> provinceList;
    private SelectAddressInterface selectAddressInterface;
    /**
     * 上次确定时各列的位置；取消后再打开时恢复到这些位置
     */
    protected int mCurrentProvincePosition;
    protected int mCurrentCityPosition;
    protected int mCurrentDistrictPosition;

    private WheelView mViewProvince, mViewCity, mViewDistrict;
    private TextView mBtnConfirm, mBtnCancel;
    private Dialog overdialog;
    public chooseCallback chooseBack;

    /**
     * A level with no selection arrives as an empty string with id 0.
     */
    public interface chooseCallback {
        void setChoose(String province, String city, String district, int provinceId, int cityId, int districtId);
    }

    public void setChoosepacker(chooseCallback b) {
        this.chooseBack = b;
    }

    /**
     * @param selectAddressInterface 可为 null；不为 null 时确定后还收到拼接好的地区文字
     */
    public SelectAddressDialog(Activity context, int type, SelectAddressInterface selectAddressInterface, List<ProvinceModel> provinceList) {
        // provinceList must not be null, since setUpData reads its size.
        this.context = context;
        this.type = type;
        this.selectAddressInterface = selectAddressInterface;
        this.provinceList = provinceList;
        View view = View.inflate(context, R.layout.dialog_select_address, null);
        mViewProvince = view.findViewById(R.id.id_province);
        mViewCity = view.findViewById(R.id.id_city);
        mViewDistrict = view.findViewById(R.id.id_district);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        // With type 2 the district column is hidden. getDistrict also returns null below 3, so a
        // hidden wheel never reports a district.
        if (type < 3) {
            mViewDistrict.setVisibility(View.GONE);
        }
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.getWindow().setWindowAnimations(R.style.mystyle);
        overdialog.setContentView(view);
        overdialog.setCanceledOnTouchOutside(false);//触摸窗口外部是否消失
        setUpListener();
        setUpData();
    }

    public WheelView getmViewProvince() {
        return mViewProvince;
    }

    public WheelView getmViewCity() {
        return mViewCity;
    }

    /**
     * 打开前恢复到上次确定的位置
     */
    public void showDialog() {
        // The order matters: setting the province rebuilds cities at 0, setting the city then
        // rebuilds districts at 0, and the district comes last. Each call is ignored when the
        // index is out of range, and it fires no rebuild when the wheel is already there.
        mViewProvince.setCurrentItem(mCurrentProvincePosition);
        mViewCity.setCurrentItem(mCurrentCityPosition);
        mViewDistrict.setCurrentItem(mCurrentDistrictPosition);
        overdialog.show();
        Window window = overdialog.getWindow();
        // Each time the dialog is shown, its window is made full width and content height and
        // placed at the bottom, with no decor padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only the province and city wheels register this listener, so district changes never
        // arrive here.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateDistricts();
        }
    }

    private void setUpData() {
        String[] provinces = new String[provinceList.size()];
        for (int i = 0; i < provinces.length; i++) {
            provinces[i] = provinceList.get(i).getName();
        }
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<>(context, provinces));
        // Seven visible rows make each wheel seven item heights tall.
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // The province wheel starts at 0 and fires no onChanged when its adapter is set, so the
        // city and district columns are filled directly here.
        updateCities();
    }

    private void setUpListener() {
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    /**
     * 按当前省份重建城市列，并回到第一个城市
     */
    private void updateCities() {
        ProvinceModel province = getProvince();
        List<CityModel> cityList = province == null ? null : province.getCityList();
        // An empty array is used when there is no province or city list, so the column shows
        // nothing.
        String[] cities = new String[cityList == null ? 0 : cityList.size()];
        for (int i = 0; i < cities.length; i++) {
            cities[i] = cityList.get(i).getName();
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<>(context, cities));
        // Setting the adapter or item 0 fires onChanged only when the city index actually moves.
        // updateDistricts is called directly so that districts are rebuilt in every case.
        mViewCity.setCurrentItem(0);
        updateDistricts();
    }

    /**
     * 按当前城市重建区县列，并回到第一个区县
     */
    private void updateDistricts() {
        CityModel city = getCity();
        List<DistrictModel> districtList = city == null ? null : city.getDistrictList();
        String[] districts = new String[districtList == null ? 0 : districtList.size()];
        for (int i = 0; i < districts.length; i++) {
            districts[i] = districtList.get(i).getName();
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<>(context, districts));
        // setCurrentItem(0) is ignored when the list is empty; resetItems has already clamped the
        // index to 0.
        mViewDistrict.setCurrentItem(0);
    }

    private ProvinceModel getProvince() {
        int index = mViewProvince.getCurrentItem();
        // The bounds check covers an empty province list, where the wheel still reports 0.
        return index < provinceList.size() ? provinceList.get(index) : null;
    }

    private CityModel getCity() {
        ProvinceModel province = getProvince();
        List<CityModel> cityList = province == null ? null : province.getCityList();
        int index = mViewCity.getCurrentItem();
        // Null when there is no province, no city list, or the index is past its end.
        return cityList != null && index < cityList.size() ? cityList.get(index) : null;
    }

    private DistrictModel getDistrict() {
        CityModel city = getCity();
        List<DistrictModel> districtList = city == null ? null : city.getDistrictList();
        int index = mViewDistrict.getCurrentItem();
        // Returns null below type 3, even though the hidden district wheel still has an index.
        return type >= 3 && districtList != null && index < districtList.size() ? districtList.get(index) : null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                overdialog.cancel();
                break;
            case R.id.btn_confirm:
                ProvinceModel province = getProvince();
                CityModel city = getCity();
                DistrictModel district = getDistrict();
                // Missing levels become empty strings and id 0; for example, type 2 always sends
                // an empty district with id 0.
                String provinceName = province == null ? "" : province.getName();
                String cityName = city == null ? "" : city.getName();
                String districtName = district == null ? "" : district.getName();
                if (chooseBack != null) {
                    chooseBack.setChoose(provinceName, cityName, districtName,
                            province == null ? 0 : province.getId(),
                            city == null ? 0 : city.getId(),
                            district == null ? 0 : district.getId());
                }
                if (selectAddressInterface != null) {
                    // The names are joined with no separator.
                    selectAddressInterface.setAreaString(provinceName + cityName + districtName);
                }
                // Positions are saved only on confirm. Cancel keeps the old ones, so showDialog
                // undoes any scrolling that was not confirmed.
                mCurrentProvincePosition = mViewProvince.getCurrentItem();
                mCurrentCityPosition = mViewCity.getCurrentItem();
                mCurrentDistrictPosition = mViewDistrict.getCurrentItem();
                overdialog.cancel();
                break;
        }
    }
}
