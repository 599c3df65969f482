/*
 * Wraps another RecyclerView adapter and inserts a native ad row after every adItemInterval
 * content rows, translating positions between the combined list and the wrapped adapter. Ad rows
 * load a UnifiedNativeAd through AdLoader when bound. Each loaded ad is cached by list position,
 * and later binds reuse it when the holder has already loaded. Instances come from Builder.with(),
 * optional setters and build(). The constructor checks the interval against the grid's column
 * count and installs a span lookup so ad rows fill a whole grid row; both happen only at
 * construction.
 */
package com.velridor.mobilenumberlocationtracker.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

public class NativeAdAdapter extends RecyclerViewAdapterWrapper {

    private static final int DEFAULT_AD_ITEM_INTERVAL = 4;
    /**
     * The wrapped adapter must not use 900 as a view type, or its rows would be created and bound
     * as ad rows.
     */
    private static final int TYPE_FB_NATIVE_ADS = 900;

    /**
     * Keyed by position in the combined list (the ad's own position), not by wrapped-adapter
     * index.
     */
    HashMap<Integer,UnifiedNativeAd> integerUnifiedNativeAdHashMap = new HashMap<>();
    private AdLoader adLoader;
    private final Param mParam;

    public NativeAdAdapter(Param param){
        super(param.adapter);
        mParam = param;
        assertConfig();
        setSpanAds();
    }

    /**
     * With a grid, the interval must be a multiple of the column count so that each ad falls after
     * complete rows; for example, an interval of 4 passes with 2 columns and throws with 3.
     */
    private void assertConfig() {
        GridLayoutManager glm = mParam.gridLayoutManager;
        if( glm != null ) {

            int numColumns = glm.getSpanCount();
            if( mParam.adItemInterval % numColumns != 0 ) {
                throw new IllegalArgumentException(
                        String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)",
                                mParam.adItemInterval, numColumns));
            }
        }
    }

    /**
     * Subtracts the ads that come before position; with an interval of 4, position 5 gives 5 - 6/5
     * = 4 and position 3 gives 3 - 4/5 = 3.
     */
    private int convertAdPosition2OrgPosition(int position) {
        return position - (position + 1) / (mParam.adItemInterval + 1);
    }

    /**
     * With 10 wrapped items and an interval of 4, this gives 10 + 2 = 12, with ads at positions 4
     * and 9; adItemInterval must be non-zero or this divides by zero.
     */
    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        return itemCount + itemCount / mParam.adItemInterval;
    }

    @Override
    public int getItemViewType(int position) {
        if( isAdPosition(position) ) {
            return TYPE_FB_NATIVE_ADS;
        }
        return super.getItemViewType(convertAdPosition2OrgPosition(position));
    }

    /**
     * Every (interval+1)th slot is an ad; with an interval of 4, (p+1) % 5 == 0 selects positions
     * 4, 9 and 14.
     */
    private boolean isAdPosition(int position) {
        return (position + 1) % (mParam.adItemInterval + 1) == 0;
    }

    private void onBindAdViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Safe only because every position of type 900 was created by onCreateAdViewHolder.
        final AdViewHolder adHolder = (AdViewHolder) holder;
        if(isload(adHolder.loaded,position))
        {
            // The card stays hidden while a new ad loads and becomes visible only in the success
            // callback.
            adHolder.root_card.setVisibility(View.GONE);
            adHolder.templateView.setVisibility(View.GONE);
            adLoader = new AdLoader.Builder(adHolder.getContext(), "YOUR_NATIVE_AD_UNIT_ID")
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();
                            adHolder.templateView.setStyles(styles);
                            adHolder.templateView.setNativeAd(unifiedNativeAd);
                            // Marks this holder as filled and caches the ad, so a later bind of
                            // the same holder at the same position skips reloading.
                            adHolder.loaded=true;
                            integerUnifiedNativeAdHashMap.put(position,unifiedNativeAd);
                            adHolder.templateView.setVisibility(View.VISIBLE);
                            adHolder.root_card.setVisibility(View.VISIBLE);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {

                            // On failure the holder is marked unloaded and stays hidden, so the
                            // next bind tries again.
                            adHolder.loaded = false;
                            adHolder.root_card.setVisibility(View.GONE);
                            adHolder.templateView.setVisibility(View.GONE);
                        }
                    })

                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());


        }
        else
        {

              // Reuse path: the holder already loaded and an ad is cached for this position, so it
              // is shown without a new request.
              Log.e("onBindAdViewHolder", "onBindAdViewHolder: else" );
              adHolder.root_card.setVisibility(View.VISIBLE);
              NativeTemplateStyle styles = new
                    NativeTemplateStyle.Builder().build();
              adHolder.templateView.setStyles(styles);
              adHolder.templateView.setVisibility(View.VISIBLE);
              adHolder.templateView.setNativeAd(integerUnifiedNativeAdHashMap.get(position));


        }

    }

    /**
     * Returns true (a load is needed) when the holder has not loaded an ad or nothing is cached
     * for the position; it returns false only when both hold. A freshly created holder therefore
     * always requests a new ad, even if the position has a cached one.
     */
    private boolean isload(boolean loaded,int position) {

        if(!loaded)
        {
            return true;
        }
        else if(integerUnifiedNativeAdHashMap.get(position) == null)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Ad rows are bound here; all other rows are passed to the wrapped adapter with their
        // translated index.
        if( getItemViewType(position) == TYPE_FB_NATIVE_ADS ) {
            onBindAdViewHolder(holder, position);
        }
        else {
            super.onBindViewHolder(holder, convertAdPosition2OrgPosition(position));
        }
    }

    private RecyclerView.ViewHolder onCreateAdViewHolder(ViewGroup viewGroup) {
        // The container layout comes from Param, and its root_card and my_template ids are looked
        // up by AdViewHolder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(mParam.itemContainerLayoutRes, viewGroup,false);
        return new AdViewHolder(view);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if( type == TYPE_FB_NATIVE_ADS ) {
            return onCreateAdViewHolder(viewGroup);
        }
        return super.onCreateViewHolder(viewGroup, type);
    }

    private void setSpanAds() {
        // Without a grid layout manager no span lookup is installed, and ads take the same space
        // as other rows.
        if( mParam.gridLayoutManager == null ) return;
        mParam.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Ad rows take the whole row; content rows always take one column.
                return (isAdPosition(position)) ? mParam.gridLayoutManager.getSpanCount() : 1;
            }
        });

    }

    public static class Builder {
        private final Param mParam;

        public Builder(Param param) {
            mParam = param;
        }

        /**
         * Defaults: an interval of 4, and a container layout chosen by layout_type (0 picks
         * ad_unified_tiny, any other value picks ad_unified_tiny1).
         */
        public static Builder with(RecyclerView.Adapter adapter,int layout_type) {
            Param p = new Param();
            p.adapter = adapter;
            p.adItemInterval = DEFAULT_AD_ITEM_INTERVAL;




            if(layout_type==0)
            {
                p.itemContainerLayoutRes = R.layout.ad_unified_tiny;

            }
            else
            {
                p.itemContainerLayoutRes = R.layout.ad_unified_tiny1;
            }


            p.itemContainerId = R.id.my_template;
            p.forceReloadAdOnBind = true;

            return new Builder(p);
        }

        /**
         * Must be positive, and with a grid it must be a multiple of the column count; it is
         * checked only when build() runs the constructor.
         */
        public Builder adItemInterval(int adItemInterval) {
            mParam.adItemInterval = adItemInterval;
            return this;
        }

        public Builder adLayout(@LayoutRes int layout, @IdRes int id) {
            mParam.itemContainerLayoutRes = layout;
            mParam.itemContainerId = id;
            return this;
        }

        /**
         * Must be set before build(), since both the column check and the span lookup run only in
         * the constructor.
         */
        public Builder enableSpanRow( GridLayoutManager glm ) {
            mParam.gridLayoutManager = glm;
            return this;
        }

        public Builder forceReloadAdOnBind(boolean forceReloadAdOnBind) {
            mParam.forceReloadAdOnBind = forceReloadAdOnBind;
            return this;
        }

        /**
         * The Builder and the adapter share one Param object, so setters called after build()
         * still change the adapter's settings, but the check and the span lookup are not repeated.
         */
        public NativeAdAdapter build() {
            return new NativeAdAdapter(mParam);
        }

    }

    private static class Param {
        int adItemInterval;
        RecyclerView.Adapter adapter;
        int itemContainerLayoutRes;
        int itemContainerId;
        GridLayoutManager gridLayoutManager;
        boolean forceReloadAdOnBind;
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {


        TemplateView templateView;
        CardView root_card;

        /**
         * True only after an ad has loaded into this holder's template; a failed load sets it back
         * to false.
         */
        boolean loaded = false;


        AdViewHolder(@NonNull View itemView) {
            super(itemView);
            root_card = itemView.findViewById(R.id.root_card);
            this.templateView = itemView.findViewById(R.id.my_template);


        }



        Context getContext() {
            return root_card.getContext();
        }
    }


}
