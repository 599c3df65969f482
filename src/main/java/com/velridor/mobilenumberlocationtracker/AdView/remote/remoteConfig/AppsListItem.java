/*
 * Describes one entry of the apps_list array in the config JSON. There are no setters, so Gson
 * fills the fields through reflection, and a key missing from an entry makes its getter return
 * null.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig;

import com.google.gson.annotations.SerializedName;

public class AppsListItem{

	@SerializedName("id")
	private String id;

	@SerializedName("appIcon")
	private String appIcon;

	@SerializedName("appName")
	private String appName;

	@SerializedName("appDescription")
	private String appDescription;

	@SerializedName("appPackageName")
	private String appPackageName;

	@SerializedName("appRating")
	private String appRating;


	public String getId(){
		return id;
	}


	public String getAppIcon(){
		return appIcon;
	}


	public String getAppName(){
		return appName;
	}


	public String getAppDescription(){
		return appDescription;
	}


	public String getAppPackageName(){
		return appPackageName;
	}


	public String getAppRating() {
		return appRating;
	}
}
