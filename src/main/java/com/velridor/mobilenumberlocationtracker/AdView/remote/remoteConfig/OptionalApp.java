/*
 * Carries the optional_app block of the config JSON: an app's icon, name, description and package
 * name as plain strings. Gson fills the fields through their SerializedName keys, and the setters
 * let code build or change an instance by hand. Unlike AppsListItem it has no id or appRating
 * field, so those JSON keys would be ignored here.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig;

import com.google.gson.annotations.SerializedName;

public class OptionalApp{

	@SerializedName("appIcon")
	private String appIcon;

	@SerializedName("appName")
	private String appName;

	@SerializedName("appDescription")
	private String appDescription;

	@SerializedName("appPackageName")
	private String appPackageName;

	public void setAppIcon(String appIcon){
		this.appIcon = appIcon;
	}

	public String getAppIcon(){
		return appIcon;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public String getAppName(){
		return appName;
	}

	public void setAppDescription(String appDescription){
		this.appDescription = appDescription;
	}

	public String getAppDescription(){
		return appDescription;
	}

	public void setAppPackageName(String appPackageName){
		this.appPackageName = appPackageName;
	}

	public String getAppPackageName(){
		return appPackageName;
	}

	@Override
 	public String toString(){
		return 
			"OptionalApp{" + 
			"appIcon = '" + appIcon + '\'' + 
			",appName = '" + appName + '\'' + 
			",appDescription = '" + appDescription + '\'' + 
			",appPackageName = '" + appPackageName + '\'' + 
			"}";
		}
}
