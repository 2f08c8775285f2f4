/*
 * Looks up a job's address with the platform Geocoder, marks every match on a Baidu map and lists
 * the matches below it. onCreate wires the views and starts geocode, which hands its results back
 * on the UI thread to showPlaces. showPlaces replaces the list data and the markers, then centres
 * the map on the first match. places and placeNames stay index-aligned, so a tapped row moves the
 * map to the matching place. The activity forwards its lifecycle calls to the map view.
 */
package com.zendetec.personal.activity;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.databinding.GeocoderBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 职位地址地图：按职位地址查出地点，在地图上标出并移到第一个地点，下方列出查到的地点，点一项移到该处
 */
public class LocationMapActivity extends BaseActivity {
    private GeocoderBinding binding;
    private BaiduMap mBaiduMap;
    /**
     * showPlaces replaces this with the geocoder's list. placeNames, by contrast, is the list the
     * adapter displays, so it is cleared and refilled in place rather than reassigned.
     */
    private List<Address> places = new ArrayList<>();
    private List<String> placeNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GeocoderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing "address" extra becomes an empty string, which takes the early-return path
        // below.
        String address = getIntent().getExtras().getString("address", "");
        binding.headLayout.titleCaption.setText(address);
        binding.headLayout.rightBtn.setVisibility(View.INVISIBLE);
        binding.headLayout.leftBtn.setOnClickListener(v -> finish());
        mBaiduMap = binding.bmapView.getMap();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, placeNames);
        binding.poiList.setAdapter(adapter);
        binding.poiList.setOnItemClickListener((parent, view, position, id) -> moveTo(places.get(position)));
        // With a blank address or no geocoder service, the screen keeps an empty list and the
        // default map position, and no lookup starts.
        if (address.trim().isEmpty() || !Geocoder.isPresent()) {
            Toast.makeText(this, "暂无该职位的地址", Toast.LENGTH_SHORT).show();
            return;
        }
        geocode(address);
    }

    /**
     * 地址查地点：API 33 起用回调，之前的版本在后台线程里查
     */
    private void geocode(String address) {
        Geocoder geocoder = new Geocoder(this, Locale.CHINA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks for at most 5 matches. The listener may be called off the main thread, hence
            // runOnUiThread. An error is shown the same way as finding no match.
            geocoder.getFromLocationName(address, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> showPlaces(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> showPlaces(new ArrayList<>()));
                }
            });
        } else {
            // On older versions getFromLocationName blocks on network I/O, so it runs on its own
            // thread. An IOException and a null result both become an empty list.
            new Thread(() -> {
                List<Address> found = null;
                try {
                    found = geocoder.getFromLocationName(address, 5);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                List<Address> result = found == null ? new ArrayList<>() : found;
                runOnUiThread(() -> showPlaces(result));
            }).start();
        }
    }

    private void showPlaces(List<Address> addresses) {
        // The lookup can finish after the user has left, and a finishing activity gets no toast
        // and no map update.
        if (isFinishing()) {
            return;
        }
        if (addresses.isEmpty()) {
            Toast.makeText(this, "未找到该地址", Toast.LENGTH_SHORT).show();
            return;
        }
        places = addresses;
        placeNames.clear();
        mBaiduMap.clear();
        for (Address place : addresses) {
            // getMaxAddressLineIndex is -1 when the Address has no lines, and the feature name is
            // listed instead.
            placeNames.add(place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : place.getFeatureName());
            mBaiduMap.addOverlay(new MarkerOptions().position(new LatLng(place.getLatitude(), place.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka)).zIndex(9));
        }
        adapter.notifyDataSetChanged();
        // Example: three matches give three markers and three rows, and the map animates to the
        // first; tapping the third row moves to places.get(2).
        moveTo(addresses.get(0));
    }

    private void moveTo(Address place) {
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(place.getLatitude(), place.getLongitude())));
    }

    @Override
    public void onResume() {
        // The map view relies on these calls to pause and resume its rendering, and to release it
        // in onDestroy.
        binding.bmapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.bmapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        binding.bmapView.onDestroy();
        super.onDestroy();
    }
}
