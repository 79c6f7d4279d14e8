/*
 * Lets the user pick a point of interest by typing: each non-empty edit starts an asynchronous
 * AMap POI search, and replies that still match the field replace the list after duplicates are
 * removed. Tapping a row returns its latitude and longitude as strings to the caller with result
 * code 300 and closes the screen. The adapter is built in initData and read by the listeners and
 * the search callback, so initData has to run before initListener.
 */
package com.zy.kd.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.kd.R;
import com.zy.kd.adapter.SearchZdAdapter;
import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivitySearchZdBinding;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SearchZdActivity extends BasicBaseActivity<ActivitySearchZdBinding> {

    /**
     * Holds the current PoiItem rows; shared by the click handler and the search callback.
     */
    public SearchZdAdapter adapter;

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyCler.setLayoutManager(manager);
        adapter = new SearchZdAdapter(this, R.layout.item_search_zd);
        binding.recyCler.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

                // Guards against a position outside the current data, which a newer search result
                // can replace.
                if (position < adapter.getData().size()) {

                    PoiItem item = adapter.getData().get(position);

                    LatLonPoint latLonPoint = item.getLatLonPoint();

                    //将站点的坐标返回给上一个界面
                    Intent intent=getIntent();
                    // Coordinates go back as strings, for example a latitude of 30.5 becomes
                    // "30.5"; the intent that started this screen is reused as the result.
                    intent.putExtra("la",latLonPoint.getLatitude()+"");
                    intent.putExtra("lo",latLonPoint.getLongitude()+"");
                    setResult(300,intent);
                    finish();

                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field starts no search, so the last results stay visible.
                if (!TextUtils.isEmpty(s.toString())) {
                    String key = s.toString();
                    searchPoi(key);
                }
            }
        });
    }

    /**
     * Two items are duplicates when title, snippet and city name format to the same "a-b-c" key; the
     * first one seen is kept. The result order is not guaranteed to follow the input, and poiItems
     * must not be null.
     */
    public static List<PoiItem> distinctPois(List<PoiItem> poiItems) {
        // The third argument resolves equal keys; without it, toMap would throw
        // IllegalStateException on the first duplicate.
        Map<String, PoiItem> uniquePoiMap = poiItems.stream()
                .collect(Collectors.toMap(
                        poi -> String.format("%s-%s-%s", poi.getTitle(), poi.getSnippet(), poi.getCityName()),
                        poi -> poi,
                        (p1, p2) -> p1 // keep first
                ));
        return uniquePoiMap.values().stream()
                .collect(Collectors.toList());
    }

    public final void searchPoi(String keyword) {
        // Searches by keyword only, with an empty type and no city, and asks for just the first
        // page of 10 results, so each edit costs one request.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", null);
        query.setPageSize(10); // 每页10条数据
        query.setPageNum(1); // 第几页
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    // Only code 1000 refreshes the list; any other code leaves the previous
                    // results, and so does a reply to text that has since changed.
                    if (rCode == 1000 && keyword.equals(binding.etSearch.getText().toString())) {
                        if (poiResult != null) {
                            // poiResult.getPois() is passed straight to distinctPois, which needs
                            // a non-null list.
                            List<PoiItem> pois = distinctPois(poiResult.getPois());
                            adapter.setNewInstance(pois);
                        }
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A failure building the search is rethrown unchecked rather than handled on this
            // screen.
            throw new RuntimeException(e);
        }
    }
}
