/*
 * Is the root of the decoded config. Gson reads the remoteData object into this class, building an
 * Admob, Facebook and Unity block, an OptionalApp, two app lists and two plain strings. Each
 * nested object or list is null when its key is missing, so callers must check it before reaching
 * into it.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteData{

	@SerializedName("optional_app")
	private OptionalApp optionalApp;

	@SerializedName("unity")
	private Unity unity;

	/**
	 * app_availability and version_code arrive as strings, and any numeric comparison is left to
	 * the caller.
	 */
	@SerializedName("app_availability")
	private String appAvailability;

	@SerializedName("facebook")
	private Facebook facebook;

	@SerializedName("version_code")
	private String versionCode;

	@SerializedName("admob")
	private Admob admob;

	@SerializedName("apps_list")
	private List<AppsListItem> appsList;

	/**
	 * Only a getter exists for this list, so Gson can fill it but this class offers no way to
	 * replace it.
	 */
	@SerializedName("apps_list2")
	private List<AppsListItem2> appsList2;

	public void setOptionalApp(OptionalApp optionalApp){
		this.optionalApp = optionalApp;
	}

	public OptionalApp getOptionalApp(){
		return optionalApp;
	}

	public void setUnity(Unity unity){
		this.unity = unity;
	}

	public Unity getUnity(){
		return unity;
	}

	public void setAppAvailability(String appAvailability){
		this.appAvailability = appAvailability;
	}

	public String getAppAvailability(){
		return appAvailability;
	}

	public void setFacebook(Facebook facebook){
		this.facebook = facebook;
	}

	public Facebook getFacebook(){
		return facebook;
	}

	public void setVersionCode(String versionCode){
		this.versionCode = versionCode;
	}

	public String getVersionCode(){
		return versionCode;
	}

	public void setAdmob(Admob admob){
		this.admob = admob;
	}

	public Admob getAdmob(){
		return admob;
	}

	public void setAppsList(List<AppsListItem> appsList){
		this.appsList = appsList;
	}

	public List<AppsListItem> getAppsList(){
		return appsList;
	}

	public List<AppsListItem2> getAppsList2() {
		return appsList2;
	}

	@Override
 	public String toString(){
		// Nested objects print through their own toString, so one call dumps the whole config
		// tree.
		return 
			"RemoteData{" + 
			"optional_app = '" + optionalApp + '\'' + 
			",unity = '" + unity + '\'' + 
			",app_availability = '" + appAvailability + '\'' + 
			",facebook = '" + facebook + '\'' + 
			",version_code = '" + versionCode + '\'' + 
			",admob = '" + admob + '\'' + 
			",apps_list = '" + appsList + '\'' +
			",appsList2 = '" + appsList2 + '\'' +
			"}";
		}
}
