/*
 * Wraps another RecyclerView adapter and inserts one native ad slot after every adItemInterval
 * content items, shifting the wrapped adapter's positions around them. getItemCount,
 * getItemViewType and onBindViewHolder share the same position arithmetic: isAdPosition picks the
 * ad slots, and convertAdPosition2OrgPosition maps every other slot back to its wrapped index. An
 * ad slot is bound by requesting a unified native ad through AdLoader and showing it in a
 * TemplateView. Each loaded ad is cached by adapter position, so later binds of that slot reuse
 * it. When a GridLayoutManager is supplied, construction checks the interval against its span
 * count and installs a lookup that makes ad slots fill a whole row.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rockerhieu.rvadapter.RecyclerViewAdapterWrapper;
import com.velridor.mobilenumberlocationtracker.AdView.TemplateView;
import com.velridor.mobilenumberlocationtracker.R;

import java.util.HashMap;

public class NativeAdAdapter1 extends RecyclerViewAdapterWrapper {

    /**
     * Default number of content items between ads. Any interval used must be positive, because
     * getItemCount and the position mapping divide by it.
     */
    private static final int DEFAULT_AD_ITEM_INTERVAL = 4;
    /**
     * View type returned for ad slots. onCreateViewHolder routes on this value, so the wrapped
     * adapter must not use 900 for its own rows.
     */
    private static final int TYPE_FB_NATIVE_ADS = 900;

    /**
     * Settings collected by Builder and read by the adapter. gridLayoutManager stays null unless
     * enableSpanRow is called.
     */
    private static class Param {
        RecyclerView.Adapter adapter;
        int adItemInterval;
        int itemContainerLayoutRes;
        int itemContainerId;
        GridLayoutManager gridLayoutManager;
        boolean forceReloadAdOnBind;
    }
    /**
     * Loaded ads keyed by adapter position. Entries are added when a load succeeds and read when
     * that ad slot is bound again.
     */
    HashMap<Integer,UnifiedNativeAd> integerUnifiedNativeAdHashMap=new HashMap<>();
    private final Param mParam;
    /**
     * Holds the loader of the most recent ad request; each new request replaces it.
     */
    private AdLoader adLoader;

    public static class Builder {

        private final Param mParam;

        public Builder(Param param) {
            mParam = param;
        }

        /**
         * Starts a configuration with interval 4 and the container id set to the template view.
         * The layout is chosen by layout_type: 0 selects the tiny small layout, and any other
         * value selects the other tiny layout.
         */
        public static Builder with(RecyclerView.Adapter adapter, int layout_type) {
            Param param = new Param();
            param.adapter = adapter;
            param.adItemInterval = DEFAULT_AD_ITEM_INTERVAL;
            if (layout_type == 0) {
                param.itemContainerLayoutRes = R.layout.ad_unified_tiny_small;
            } else {
                param.itemContainerLayoutRes = R.layout.ad_unified_tiny1;
            }
            param.itemContainerId = R.id.my_template;
            param.forceReloadAdOnBind = true;
            return new Builder(param);
        }

        public Builder adItemInterval(int adItemInterval) {
            mParam.adItemInterval = adItemInterval;
            return this;
        }

        public Builder adLayout(int adItemContainerLayoutRes, int adItemContainerId) {
            mParam.itemContainerLayoutRes = adItemContainerLayoutRes;
            mParam.itemContainerId = adItemContainerId;
            return this;
        }

        public Builder enableSpanRow(GridLayoutManager layoutManager) {
            mParam.gridLayoutManager = layoutManager;
            return this;
        }

        public Builder forceReloadAdOnBind(boolean forceReloadAdOnBind) {
            mParam.forceReloadAdOnBind = forceReloadAdOnBind;
            return this;
        }

        public NativeAdAdapter1 build() {
            return new NativeAdAdapter1(mParam);
        }
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        CardView root_card;
        TemplateView templateView;
        /**
         * Set only after an ad has been shown in this holder. Together with the position cache, it
         * decides whether a bind starts a new request.
         */
        boolean loaded=false;

        AdViewHolder(View itemView) {
            super(itemView);
            root_card=itemView.findViewById(R.id.root_card);
            templateView=itemView.findViewById(R.id.my_template);
        }

        Context getContext() {
            return root_card.getContext();
        }
    }

    public NativeAdAdapter1(Param param) {
        super(param.adapter);
        mParam = param;
        // The check runs before the span lookup is installed, so a grid configuration that doesn't
        // fit fails construction instead of placing ads mid-row.
        assertConfig();
        setSpanAds();
    }

    private void assertConfig() {
        if (mParam.gridLayoutManager != null) {
            int spanCount = mParam.gridLayoutManager.getSpanCount();
            // Each ad must begin a fresh row. With 3 columns an interval of 6 passes, but 4
            // throws, because the ad would fall partway through a row.
            if (mParam.adItemInterval % spanCount != 0) {
                throw new IllegalArgumentException(String.format(
                        "The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)",
                        mParam.adItemInterval, spanCount));
            }
        }
    }

    private int convertAdPosition2OrgPosition(int position) {
        // Counts the ad slots at or before this position. With interval 4, position 6 gives offset
        // 7 / 5 = 1 and maps to content item 5. Position 3 gives offset 0 and stays 3.
        int offset = (position + 1) / (mParam.adItemInterval + 1);
        return position - offset;
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // One ad per full group of interval items. With interval 4, 10 items give 2 ads and 12
        // rows, with the ads at positions 4 and 9; 3 items give no ad at all.
        int adCount = itemCount / mParam.adItemInterval;
        return itemCount + adCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            return TYPE_FB_NATIVE_ADS;
        }
        return super.getItemViewType(convertAdPosition2OrgPosition(position));
    }

    private boolean isAdPosition(int position) {
        // Every (interval + 1)th slot is an ad; with interval 4 that is positions 4, 9 and 14.
        return (position + 1) % (mParam.adItemInterval + 1) == 0;
    }

    private void onBindAdViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AdViewHolder holder = (AdViewHolder) viewHolder;
        // A new request is made when this holder has shown nothing yet or when no ad is cached for
        // this position. The card stays hidden until the load finishes.
        if (isload(holder.loaded, position)) {
            holder.root_card.setVisibility(View.GONE);
            holder.templateView.setVisibility(View.GONE);

            adLoader = new AdLoader.Builder(holder.getContext(), "YOUR_NATIVE_AD_UNIT_ID")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            holder.templateView.setStyles(styles);
                            holder.templateView.setNativeAd(unifiedNativeAd);
                            holder.loaded=true;
                            // Caching by position lets any recycled holder that is rebound to this
                            // slot show the same ad without another request.
                            integerUnifiedNativeAdHashMap.put(position,unifiedNativeAd);
                            // The ad was loaded successfully. Now the ad can be shown.
                            //Show ad view here.
                            holder.templateView.setVisibility(View.VISIBLE);
                            holder.root_card.setVisibility(View.VISIBLE);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // On failure the slot stays collapsed and is marked not loaded, so the
                            // next bind retries the request.
                            holder.loaded=false;
                            holder.root_card.setVisibility(View.GONE);
                            holder.templateView.setVisibility(View.GONE);
                        }
                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // The holder is already loaded and an ad is cached for this position, so the cached ad
            // is shown directly.
            Log.e("onBindAdViewHolder", "onBindAdViewHolder: else");
            holder.root_card.setVisibility(View.VISIBLE);
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            holder.templateView.setStyles(styles);
            holder.templateView.setVisibility(View.VISIBLE);
            holder.templateView.setNativeAd(integerUnifiedNativeAdHashMap.get(position));
        }
    }

    private boolean isload(boolean loaded, int position) {
        return !loaded || integerUnifiedNativeAdHashMap.get(position) == null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes on the same position rules. Content rows are bound by the wrapped adapter at
        // their mapped index.
        if (getItemViewType(position) == TYPE_FB_NATIVE_ADS) {
            onBindAdViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, convertAdPosition2OrgPosition(position));
        }
    }

    private RecyclerView.ViewHolder onCreateAdViewHolder(ViewGroup parent) {
        final View adItemView = LayoutInflater.from(parent.getContext())
                .inflate(mParam.itemContainerLayoutRes, parent, false);
        return new AdViewHolder(adItemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FB_NATIVE_ADS) {
            return onCreateAdViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Ad positions span the whole row. Every content position spans exactly 1 column.
     */
    private void setSpanAds() {
        // Without a grid there are no spans to set, so rows keep the layout's default sizing.
        if (mParam.gridLayoutManager == null) {
            return;
        }

        mParam.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isAdPosition(position)) {
                    return mParam.gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
    }
}
