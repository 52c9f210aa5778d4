// Stand-in for AMap search SDK's PoiSearch (not served): searches the places the map service
// knows, which a test (the outside service's part) sets with setServicePlaces. Matching is by
// keyword in title or snippet, one page at a time.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** Result code of a successful search. */
    public static final int CODE_SUCCESS = 1000;

    private static final List<PoiItem> servicePlaces = new ArrayList<>();

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Replaces the places the map service knows. */
    public static void setServicePlaces(List<PoiItem> places) {
        servicePlaces.clear();
        if (places != null) {
            servicePlaces.addAll(places);
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Runs the search and reports the result on the main thread. */
    public void searchPOIAsyn() {
        final PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private PoiResult searchPOI() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        List<PoiItem> matches = new ArrayList<>();
        for (PoiItem item : servicePlaces) {
            if (keyword.isEmpty() || contains(item.getTitle(), keyword) || contains(item.getSnippet(), keyword)) {
                matches.add(item);
            }
        }
        int size = Math.max(1, query.pageSize);
        int from = Math.max(0, query.pageNum - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < matches.size() && i < from + size; i++) {
            page.add(matches.get(i));
        }
        return new PoiResult(page);
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    /** A keyword query; pages are numbered from 1. */
    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
