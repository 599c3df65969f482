package com.velridor.mobilenumberlocationtracker.Class;

/**
 * The numbers of the bank last tapped in the bank list, read by Check_Bank_Balance_Activity.
 */
public class Store {
    public static String bank_inquiry;
    public static String bank_care;
}
