package com.velridor.mobilenumberlocationtracker;

/**
 * One list row: name_1 is its label, name_2 its value. viewType 1 marks a content row.
 */
public class Ussddetailsmodel {
    String name_1;
    String name_2;
    int viewType;

    public Ussddetailsmodel(String name_1, String name_2, int viewType) {
        this.name_1 = name_1;
        this.name_2 = name_2;
        this.viewType = viewType;
    }

    public String getName_1() {
        return name_1;
    }

    public String getName_2() {
        return name_2;
    }

    public int getViewType() {
        return viewType;
    }
}
