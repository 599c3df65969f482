/*
 * Describes one entry of the apps_list2 array, with the same six keys as AppsListItem but as a
 * separate type that RemoteData uses for its second list. Without setters, only Gson fills the
 * fields, and any key absent from an entry reads back as null.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig;

import com.google.gson.annotations.SerializedName;

public class AppsListItem2{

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
