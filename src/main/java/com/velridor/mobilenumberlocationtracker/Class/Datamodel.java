package com.velridor.mobilenumberlocationtracker.Class;

/**
 * The codes of one category, one per operator in the order of Sim_Info_Activity.arr.
 */
public class Datamodel {
    String[] titles;

    public Datamodel(String[] titles) {
        this.titles = titles;
    }

    public String[] getTitles() {
        return titles;
    }
}
