/*
 * Holds the ad unit strings for one ad network as read from a JSON config. Gson fills each field
 * from the key named in its SerializedName annotation. A key absent from the JSON leaves its field
 * null, and the getters return that null unchanged. RemoteData holds one instance under the admob
 * key.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig;

import com.google.gson.annotations.SerializedName;

public class Admob{

	/**
	 * All five values, percentages included, are kept as raw strings, and nothing in this class
	 * parses them.
	 */
	@SerializedName("reward_ad")
	private String rewardAd;

	@SerializedName("percentages")
	private String percentages;

	@SerializedName("interstitial_ad")
	private String interstitialAd;

	@SerializedName("native_ad")
	private String nativeAd;

	@SerializedName("banner_ad")
	private String bannerAd;

	public void setRewardAd(String rewardAd){
		this.rewardAd = rewardAd;
	}

	public String getRewardAd(){
		return rewardAd;
	}

	public void setPercentages(String percentages){
		this.percentages = percentages;
	}

	public String getPercentages(){
		return percentages;
	}

	public void setInterstitialAd(String interstitialAd){
		this.interstitialAd = interstitialAd;
	}

	public String getInterstitialAd(){
		return interstitialAd;
	}

	public void setNativeAd(String nativeAd){
		this.nativeAd = nativeAd;
	}

	public String getNativeAd(){
		return nativeAd;
	}

	public void setBannerAd(String bannerAd){
		this.bannerAd = bannerAd;
	}

	public String getBannerAd(){
		return bannerAd;
	}

	@Override
 	public String toString(){
		return 
			"Admob{" + 
			"reward_ad = '" + rewardAd + '\'' + 
			",percentages = '" + percentages + '\'' + 
			",interstitial_ad = '" + interstitialAd + '\'' + 
			",native_ad = '" + nativeAd + '\'' + 
			",banner_ad = '" + bannerAd + '\'' + 
			"}";
		}
}
