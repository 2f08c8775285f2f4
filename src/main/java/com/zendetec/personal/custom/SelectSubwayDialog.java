/*
 * Shows a bottom-anchored dialog with two linked wheels, subway lines and the stations of the
 * selected line, and reports the confirmed line and station names and ids through chooseCallback.
 * When no name array is passed, initLineDatas flattens subwayLineList into parallel line arrays
 * plus name-keyed and id-keyed station maps, and updateStations refills the station wheel whenever
 * the line wheel moves. onChanged keeps the current names and ids in step with the wheels, while
 * wheel positions are only staged in pending fields. Confirm commits those positions, so the next
 * showDialog reopens at the last confirmed choice.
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

import com.zendetec.personal.R;
import com.zendetec.personal.bean.Station;
import com.zendetec.personal.bean.SubwayLine;
import com.zendetec.personal.custom.wheel.wheelAdapter.ArrayWheelAdapter;
import com.zendetec.personal.custom.wheel.wheelView.OnWheelChangedListener;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click and wheel-change listener, so both wheels and both buttons route into
 * onClick and onChanged of this one instance.
 */
public class SelectSubwayDialog implements OnClickListener, OnWheelChangedListener{

    private Activity context;
    protected String[] mSubwayLineDatas;
    protected int[] mSubwayLineIdDatas;
    /**
     * Station ids per line id; each array index matches the station name at the same index in
     * mLineDatasMap for that line, and onChanged relies on this alignment.
     */
    protected Map<Integer, Integer[]> mLineDatasIdMap = new HashMap<>();
    /**
     * Station names per line name; if two lines share a name, the later line's stations replace
     * the earlier entry.
     */
    protected Map<String, String[]> mLineDatasMap = new HashMap<>();
    protected int mCurrentLineId;
    /**
     * Last confirmed wheel positions; showDialog restores the wheels to these, and they change
     * only when the confirm button is pressed.
     */
    protected int mCurrentLinePosition;
    /**
     * Position the line wheel was last moved to, copied into mCurrentLinePosition on confirm and
     * otherwise left unused.
     */
    private int pendingLinePosition;
    protected int mCurrentStationId;
    protected int mCurrentStationPosition;
    private int pendingStationPosition;

    private WheelView mViewLine, mViewStation;
    private TextView mBtnConfirm, mBtnCancel;
    private TextView tvCityName;
    private Dialog overdialog;
    private List<SubwayLine> subwayLineList;
    /**
     * True when the caller supplied line names; in that mode updateStations does not rebuild the
     * station wheel.
     */
    private boolean isMyDatas;
    protected String mCurrentLineName;
    protected String mCurrentStationName;
    public chooseCallback chooseBack;
    /**
     * Receives the names and ids held at the moment confirm is pressed; an id that nothing has set
     * is still the int default of 0.
     */
    public interface chooseCallback {
        void setChoose(String lineName, String stationName, int lineId, int stationId);
    }
    public void  setChoosepacker(chooseCallback b){
        this.chooseBack = b;
    }

    public SelectSubwayDialog(Activity context, String[] mSubwayLineDatas, List<SubwayLine> subwayLineList, String cityName) {
        this.subwayLineList = subwayLineList;
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_select_subway, null);
        mViewLine = view.findViewById(R.id.id_line);
        mViewStation = view.findViewById(R.id.id_station);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        tvCityName = view.findViewById(R.id.tv_city_name);
        tvCityName.setText(cityName);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.getWindow().setWindowAnimations(R.style.mystyle);
        overdialog.setContentView(view);
        overdialog.setCanceledOnTouchOutside(false);//触摸窗口外部是否消失
        // Listeners are attached before data is loaded, so change notifications the wheels send
        // during setup reach onChanged.
        setUpListener();
        // A null name array selects the mode built from subwayLineList; a supplied array must have
        // at least one element because element 0 becomes the current line name.
        if (mSubwayLineDatas == null) {
            setUpData();
            isMyDatas = false;
        } else {
            isMyDatas = true;
            this.mSubwayLineDatas = mSubwayLineDatas;
            this.mCurrentLineName = mSubwayLineDatas[0];
            mViewLine.setViewAdapter(new ArrayWheelAdapter<>(context, mSubwayLineDatas));
            mViewStation.setVisibleItems(7);
            mViewStation.setVisibleItems(7);
        }
    }


    public void showDialog() {
        if (overdialog != null) {
            if (mViewLine != null) {
                // Restoring the committed positions here drops any scrolling left over from a
                // cancelled session.
                mViewLine.setCurrentItem(mCurrentLinePosition);
            }
            if (mViewStation != null) {
                mViewStation.setCurrentItem(mCurrentStationPosition);
            }
            overdialog.show();
            Window window = overdialog.getWindow();
            // Window layout is set after show: zero decor padding and MATCH_PARENT width make the
            // sheet span the screen edge to edge at the bottom, with height following the content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);

        }

    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewLine) {
            updateStations();
        } else if (wheel == mViewStation) {
            // Only the position is staged; the name and id are updated at once and are what
            // confirm reports. Example: newValue 2 reads index 2 of both the name array and the id
            // array of the current line.
            pendingStationPosition = newValue;
            mCurrentStationName = mLineDatasMap.get(mCurrentLineName)[newValue];
            mCurrentStationId = mLineDatasIdMap.get(mCurrentLineId)[newValue];
        }
    }

    private void updateStations() {
        // Example: moving the line wheel to item 1 sets the current name to mSubwayLineDatas[1],
        // the id to mSubwayLineIdDatas[1] when that array exists, and, when isMyDatas is false,
        // loads that line's stations and resets the station wheel to item 0.
        int pCurrent = mViewLine.getCurrentItem();
        pendingLinePosition = pCurrent;
        // Reads mSubwayLineIdDatas only when initLineDatas has filled it.
        if (mSubwayLineDatas.length == 0) {
            return;
        }
        mCurrentLineName = mSubwayLineDatas[pCurrent];
        if (mSubwayLineIdDatas != null) {
            mCurrentLineId = mSubwayLineIdDatas[pCurrent];
        }

        if (!isMyDatas) {
            String[] cities = mLineDatasMap.get(mCurrentLineName);
            if (cities == null) {
                // A line missing from the map gets a single blank entry so the station wheel still
                // has an adapter with one item.
                cities = new String[]{""};
            }
            mViewStation.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
            mViewStation.setCurrentItem(0);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                overdialog.cancel();
                break;
            case R.id.btn_confirm:
                if (chooseBack != null) {
                    // The callback runs before positions are committed and the dialog closes,
                    // using the values last set by onChanged, updateStations or initLineDatas.
                    chooseBack.setChoose(mCurrentLineName, mCurrentStationName, mCurrentLineId, mCurrentStationId);
                }
                mCurrentLinePosition = pendingLinePosition;
                mCurrentStationPosition = pendingStationPosition;
                overdialog.cancel();
                break;
        }
    }


    private void setUpData() {
        // The arrays and maps must be filled before the line adapter is built from
        // mSubwayLineDatas.
        initLineDatas();
        mViewLine.setViewAdapter(new ArrayWheelAdapter<String>(context, mSubwayLineDatas));
        mViewLine.setVisibleItems(7);
        mViewStation.setVisibleItems(7);

        // Fills the station wheel for whatever item the line wheel currently shows.
        updateStations();
    }

    private void setUpListener() {
        mViewLine.addChangingListener(this);
        mViewStation.addChangingListener(this);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    protected void initLineDatas() {

        // Seeds the current line and station from the first entry so confirm reports a choice even
        // if the wheels are never moved; an empty list or an empty first station list leaves those
        // fields unset.
        if (subwayLineList != null && !subwayLineList.isEmpty()){
            mCurrentLineName = subwayLineList.get(0).getName();
            mCurrentLineId = subwayLineList.get(0).getId();
            List<Station> stationList = subwayLineList.get(0).getStationList();
            if (stationList != null &&!stationList.isEmpty()){
                mCurrentStationName = stationList.get(0).getName();
                mCurrentStationId = stationList.get(0).getId();
            }
        }

        // Line names and ids are stored in parallel, so index i in either array refers to the same
        // SubwayLine and one wheel position indexes both.
        mSubwayLineDatas = new String[subwayLineList.size()];
        mSubwayLineIdDatas = new int[subwayLineList.size()];
        for (int i = 0; i < subwayLineList.size(); i++) {
            mSubwayLineDatas[i] = subwayLineList.get(i).getName();
            mSubwayLineIdDatas[i] = subwayLineList.get(i).getId();
            List<Station> stationList = subwayLineList.get(i).getStationList();
            // Station names and ids are copied in the same loop, so position j matches in both
            // arrays.
            String[] stations = new String[stationList.size()];
            Integer[] stationsID = new Integer[stationList.size()];
            for (int j = 0; j < stationList.size(); j++) {
                stations[j] = stationList.get(j).getName();
                stationsID[j] = stationList.get(j).getId();
            }

            mLineDatasMap.put(subwayLineList.get(i).getName(), stations);
            mLineDatasIdMap.put(subwayLineList.get(i).getId(), stationsID);
        }

    }

}
