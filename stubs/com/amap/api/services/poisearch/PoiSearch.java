// Stands in for AMap's (com.amap.api:search) PoiSearch, which can't be had here. It searches a small place
// list of its own (places.json beside this class: name, address, city, coordinates) for the query's keyword in
// a place's name or address, limited to the query's city when one is given, off the main thread, and answers
// on the main thread with code 1000 and the asked page of matches (page numbers start at 1).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "poi-search");
        thread.setDaemon(true);
        return thread;
    });

    private final Query query;
    private final List<PoiItem> places;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
        this.places = readPlaces();
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener target = listener;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            PoiResult result = search();
            mainHandler.post(() -> {
                if (target != null) {
                    target.onPoiSearched(result, CODE_SUCCESS);
                }
            });
        });
    }

    private PoiResult search() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        List<PoiItem> matches = new ArrayList<>();
        for (PoiItem place : places) {
            boolean inCity = query.city == null || query.city.isEmpty() || query.city.equals(place.getCityName());
            if (inCity && (place.getTitle().contains(keyword) || place.getSnippet().contains(keyword))) {
                matches.add(place);
            }
        }
        int from = Math.min(matches.size(), (Math.max(query.pageNum, 1) - 1) * query.pageSize);
        int to = Math.min(matches.size(), from + query.pageSize);
        return new PoiResult(new ArrayList<>(matches.subList(from, to)));
    }

    private static List<PoiItem> readPlaces() throws AMapException {
        try (InputStream in = PoiSearch.class.getResourceAsStream("places.json")) {
            if (in == null) {
                throw new IOException("places.json not found beside " + PoiSearch.class.getName());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<PoiItem> places = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JSONObject place = array.getJSONObject(i);
                places.add(new PoiItem(place.getString("name"), place.getString("address"), place.getString("city"),
                        new LatLonPoint(place.getDoubleValue("latitude"), place.getDoubleValue("longitude"))));
            }
            return places;
        } catch (IOException e) {
            throw new AMapException("place list unreadable", e);
        }
    }

    /**
     * What to search: a keyword, a place type (kept; the place list has no types) and a city (null or empty
     * for all), with the page size and page number of the answer.
     */
    public static class Query {

        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
