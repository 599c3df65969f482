package com.velridor.mobilenumberlocationtracker.AdView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.velridor.mobilenumberlocationtracker.Adapter.NativeTemplateStyle;

/**
 * The native ad row's view (my_template in the ad_unified_tiny layouts). It keeps the style and
 * the ad it is given and draws nothing of its own.
 */
public class TemplateView extends FrameLayout {

    NativeTemplateStyle styles;
    UnifiedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
