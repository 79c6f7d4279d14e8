/*
 * Shows courier sites on a map. It centres the camera on a point, asks ExpressHelper for sites
 * around that point and draws a marker for each site in the reply. The centre, held in the
 * location field, can come from a passed city, the first cached city, fixed fallback coordinates,
 * a point returned by SearchZdActivity or a device fix from LocationHelper, and each of these
 * paths reaches moveToLocation, which moves the camera and fires querySites. Replies arrive
 * through a ZdViewModel observer that replaces the site list and the markers, and tapping a marker
 * matches it back to that list to open a LocationInfoDialog. The MapView is forwarded onCreate,
 * onResume, onPause, onSaveInstanceState and onDestroy from this fragment's own callbacks.
 */
package com.zy.kd.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.zy.kd.R;
import com.zy.kd.base.BaseLazyFragment;
import com.zy.kd.bean.CityBean;
import com.zy.kd.bean.ZdListBean;
import com.zy.kd.databinding.FragmentZdBinding;
import com.zy.kd.page.HomeActivity;
import com.zy.kd.page.SearchZdActivity;
import com.zy.kd.viewmodel.ZdViewModel;

import java.util.ArrayList;
import java.util.List;

import dialog.LocationInfoDialog;

import permission.PermissionHelper;

import util.DataCache;
import helper.ExpressHelper;
import util.LocationHelper;

/**
 * 站点
 */
public class ZdFragment extends BaseLazyFragment<FragmentZdBinding> implements LocationSource,
        AMapLocationListener, AMap.OnMapClickListener {



    /**
     * Zoom used for every camera move in this class.
     */
    private int zoomLevel = 17;



    /**
     * Obtained from the MapView on the first setupMap call and reused after that.
     */
    private AMap map = null;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private MarkerOptions markerOptions;
    /**
     * Created on the first marker tap that matches a site, then reused for later taps.
     */
    private LocationInfoDialog infoDialog;
    /**
     * Current map centre, which is also the point sent to querySites.
     */
    private LatLonPoint location;
    /**
     * Latest site list from the observer, used to match a tapped marker back to its data.
     */
    private List<ZdListBean.DataBean.LocationBean> locations;
    /**
     * Markers currently drawn, kept so clearMarkers can remove them before a new list is drawn.
     */
    private List<Marker> markers = new ArrayList<>();

    @Override
    public void initView(View view) {
        binding.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 pairs with the la/lo result handled in onActivityResult.
                Intent intent = new Intent(getActivity(), SearchZdActivity.class);
                startActivityForResult(intent,200);

            }
        });


    }

    /**
     * Public entry for recentring on a chosen city; it goes through setupMap, which also queries
     * sites again.
     */
    public void changeCity(CityBean cityBean){
        setupMap(cityBean);
    }



    @Override
    public void initData() {

        // A non-null result always replaces locations; an empty list clears the previous markers.
        ExpressHelper.observe(getActivity(), new Observer<ZdListBean>() {
            @Override
            public void onChanged(ZdListBean zdListBean) {
                if(zdListBean!=null){
                    ZdListBean.DataBean data = zdListBean.getData();
                    locations = data.getLocation();
                    if(locations!=null && !locations.isEmpty()){
                        // 显示所有站点标记
                        showLocationMarkers(locations);
                    } else {
                        clearMarkers();
                    }
                }
            }
        },ZdViewModel.class);


        // 定位按钮
        binding.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap re-checks permissions and asks for them again.
                requestLocationPermission();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 300 with data is used; la and lo arrive as strings and are parsed with
        // Double.parseDouble.
        if(requestCode == 200 && resultCode == 300&&data!=null){
            String la = data.getStringExtra("la");
            String lo = data.getStringExtra("lo");
            location = new LatLonPoint(Double.parseDouble(la), Double.parseDouble(lo));
            // Passing null works here because location was just set, so moveToLocation takes the
            // branch that ignores its argument.
            moveToLocation(null);
        }

    }

    @Override
    public void onDestroy() {
        // The MapView is destroyed before the fragment's own teardown runs.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void activate(OnLocationChangedListener listener) {

    }

    @Override
    public void deactivate() {
        // The location client is stopped and destroyed only when one exists; onPause calls this
        // each time.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 counts as a fix; the update is posted to the UI thread because it
        // moves the camera and fires a query.
        if (aMapLocation!= null
                && aMapLocation.getErrorCode() == 0) {
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            String address = aMapLocation.getAddress(); // 获取详细地址信息
            // 处理定位成功的情况
            getActivity().runOnUiThread(() -> onLocationUpdated(aMapLocation));
        } else {
            // 定位失败的错误码
            int errorCode = aMapLocation.getErrorCode();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        // Whenever the fragment leaves the foreground, the map is paused and any location client
        // is shut down.
        deactivate();
    }


    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is set up as soon as the view exists, so the first site query starts without
        // waiting for a device fix.
        initMap(savedInstanceState);


    }

    private void initMap(Bundle savedInstanceState) {
        // 隐私合规
        MapsInitializer.updatePrivacyShow(getActivity(), true, true);
        MapsInitializer.updatePrivacyAgree(getActivity(), true);
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        binding.mapView.onCreate(savedInstanceState);
        // Passing null makes setupMap use the first cached city, or the fallback coordinates when
        // the cache is empty.
        setupMap(null);
    }

    private void onLocationUpdated(AMapLocation aMapLocation) {
        moveToLocation(aMapLocation);
    }

    private void requestLocationPermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        // Each permission is checked with a new PermissionHelper; if either is missing, a
        // HomeActivity host shows its location layer, otherwise it hides it, and any other host is
        // left unchanged.
        if (!java.util.Arrays.stream(permissions).allMatch(p -> new PermissionHelper().hasPermission(getActivity(), p))) {
            //如果没有权限
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).showLocationLayer();
            }
        } else {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).hideLocationLayer();
            }
        }
        // The system request is made in both branches, with request code 1000.
        ActivityCompat.requestPermissions(getActivity(), permissions, 1000);
    }

    /**
     * Stops with a toast when neither GPS nor network location is enabled; otherwise asks
     * LocationHelper for the device position.
     */
    public void requestLocation(){
        // 检查GPS状态
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        final boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if(!gps && !network){
            Toast.makeText(getActivity(),"请开启定位服务或者检查权限",Toast.LENGTH_SHORT).show();
            return;
        }

        LocationHelper.locate(getActivity(), new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(AMapLocation location) {
                if (location != null && location.getErrorCode() == 0) {
                    // A successful fix becomes the new centre and is cached as the only city, so
                    // the setupMap(null) that follows reads this same point from index 0.
                    ZdFragment.this.location = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    String cityName = location.getCity();
                    CityBean cityBean = new CityBean();
                    cityBean.setCityName(cityName);
                    // Coordinates are stored as strings, e.g. 30.5 becomes "30.5", because
                    // setupMap parses them back with Double.parseDouble.
                    cityBean.setLatitude(latitude+"");
                    cityBean.setLongitude(longitude+"");
                    cityBean.setCityId(location.getCityCode());
                    List<CityBean> data = DataCache.getInstance().getList("city");
                    // The cached list is emptied first so the fresh city is the one at index 0.
                    data.clear();

                    data.add(cityBean);
                    DataCache.getInstance().putList("city", data);
                    setupMap(null);


                } else {
                    Toast.makeText(getActivity(),"请开启定位服务或者检查权限",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(String reason) {

                Toast.makeText(getActivity(),"请开启定位服务或者检查权限",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The argument is read only when no centre exists yet, and then it seeds location; each call
     * moves the camera to the centre at zoomLevel, rebuilds markerOptions and queries sites for
     * that centre.
     */
    private void moveToLocation(Location aMapLocation) {
        CameraUpdate cameraUpdate = null;
        if (location == null) {
            location = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), zoomLevel);
            map.moveCamera(cameraUpdate);
            updateMarkerOptions();
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel);
            map.moveCamera(cameraUpdate);
            updateMarkerOptions();

        }
        ExpressHelper.querySites(getActivity(),location);
    }


    /**
     * Chooses the centre: a passed city wins, then the first cached city, then fixed fallback
     * coordinates, and location is always set to the same point as latLng.
     */
    private void setupMap(CityBean cityBean) {
        List<CityBean> data = DataCache.getInstance().getList("city");
        LatLng latLng;
        if(cityBean==null){
            if(!data.isEmpty()){
                latLng = new LatLng(Double.parseDouble(data.get(0).getLatitude()), Double.parseDouble(data.get(0).getLongitude()));
                location = new LatLonPoint(Double.parseDouble(data.get(0).getLatitude()), Double.parseDouble(data.get(0).getLongitude()));
                data.get(0).getCityName();


            }else {
                latLng = new LatLng(30.25258003, 120.1650798);
                location = new LatLonPoint(30.25258003, 120.1650798);
            }
        }else {
            latLng = new LatLng(Double.parseDouble(cityBean.getLatitude()), Double.parseDouble(cityBean.getLongitude()));
            location = new LatLonPoint(Double.parseDouble(cityBean.getLatitude()), Double.parseDouble(cityBean.getLongitude()));
            cityBean.getCityName();
        }
        // The first call also fetches the map and configures my-location display and zoom
        // controls; later calls only recentre.
        if (map == null) {
            map = binding.mapView.getMap();
            map.setMyLocationEnabled(true);
            map.setTrafficEnabled(false);
            MyLocationStyle locationStyle = new MyLocationStyle();
            locationStyle.myLocationType(5);
            locationStyle.showMyLocation(true);
            map.setMyLocationStyle(locationStyle);
            // 配置其他地图属性
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setZoomControlsEnabled(true); // 缩放控件
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
            // location equals latLng at this point, so this call recentres on the same point and
            // starts the site query.
            moveToLocation(null);
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
            moveToLocation(null);

        }
        // 设置标记点击监听器
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 获取点击的标记的位置
                LatLng latLng = marker.getOptions().getPosition();
                double latitude = latLng.latitude;
                double longitude = latLng.longitude;
                ZdListBean.DataBean.LocationBean chooseLoc = null;
                if(!locations.isEmpty()){
                    for(int i = 0 ; i<locations.size();i++){
                        ZdListBean.DataBean.LocationBean locationBean = locations.get(i);
                        // Sites store positions as "longitude,latitude" text, so the tapped
                        // position is rebuilt in that order and compared as a string; if several
                        // entries match, the last one wins.
                        if((longitude+ "," + latitude).equals(locationBean.getLocation())){
                            chooseLoc = locationBean;
                        }
                    }
                    if(chooseLoc!=null){
                        // 在标记点击时弹出对话框
                        if(infoDialog==null){
                            infoDialog = new LocationInfoDialog(getActivity());
                        }
                        // The dialog is shown first, then bindLocation fills it with the chosen
                        // site.
                        infoDialog.show();
                        infoDialog.bindLocation(chooseLoc);
                    }
                }


                // Returning false leaves the map's default marker-click handling in place.
                return false;
            }
        });
    }


    private void updateMarkerOptions() {
        LatLng latLng;
        latLng = new LatLng(location.getLatitude(), location.getLongitude());

        markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_kd))
                .position(latLng)
                .draggable(true);
    }

    private void addLocationMarker(String locationString) {
        // Strings without a comma are skipped; otherwise index 1 is latitude and index 0 is
        // longitude, e.g. "112.5,37.7" places the marker at latitude 37.7.
        if (locationString.contains(",")) {
            // 解析位置字符串，例如 "112.587164,37.788705"
            String[] coordinates = locationString.split(",");
            // 创建并添加标记
             MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(coordinates[1]), Double.parseDouble(coordinates[0])))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_kd))
                    .anchor(0.5f, 1.0f);
             // Each added marker is recorded so a later site list can remove it.
             Marker marker = map.addMarker(markerOptions);
             markers.add(marker);
        }
    }
    // 清除所有标记
    private void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Emptied after removal so the list never holds markers already taken off the map.
        markers.clear();
    }
    // 显示所有站点标记
    private void showLocationMarkers(List<ZdListBean.DataBean.LocationBean> locationList) {
        // 清除已有标记
        clearMarkers();

        // 添加新的标记
        for (ZdListBean.DataBean.LocationBean locationBean : locationList) {
            // Sites with an empty location string get no marker.
            if (!TextUtils.isEmpty(locationBean.getLocation())) {
                addLocationMarker(locationBean.getLocation());
            }
        }


    }


}
