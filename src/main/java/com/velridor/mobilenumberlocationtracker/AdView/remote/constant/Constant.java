package com.velridor.mobilenumberlocationtracker.AdView.remote.constant;

/**
 * A constant class which contains all the fixed names and data.
 * It is used to access the data from any part of the project.
 */
public class Constant {
    /**
     * Key for both the Remote Config parameter read in RemoteConfiguration and the stored Response
     * read by RemoteDatas.
     */
    public static String REMOTE = "remoteData";
}
