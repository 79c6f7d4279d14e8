// Part of the POI search service stand-in (AMap's PoiResult cannot be had here): one page of places found.
package poi;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class SearchResult {

    private final ArrayList<PoiItem> pois;

    public SearchResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
