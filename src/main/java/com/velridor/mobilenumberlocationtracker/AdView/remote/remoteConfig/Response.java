/*
 * Is the top-level wrapper for the config JSON: Gson decodes its single key, remoteData, into a
 * RemoteData, and the field stays null if the key is absent.
 */
package com.velridor.mobilenumberlocationtracker.AdView.remote.remoteConfig;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("remoteData")
	private RemoteData remoteData;

	public void setRemoteData(RemoteData remoteData){
		this.remoteData = remoteData;
	}

	public RemoteData getRemoteData(){
		return remoteData;
	}

	@Override
 	public String toString(){
		return 
			"Response{" + 
			"remoteData = '" + remoteData + '\'' + 
			"}";
		}
}
