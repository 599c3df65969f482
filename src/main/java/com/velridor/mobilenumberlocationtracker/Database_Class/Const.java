package com.velridor.mobilenumberlocationtracker.Database_Class;

public class Const {
    /** "true" shows the main menu's download dialog, which opens curl. */
    public static String cf = "false";
    public static String curl = "";
}
