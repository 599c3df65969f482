package com.velridor.mobilenumberlocationtracker;

/**
 * One operator of the USSD grid: its name and logo.
 */
public class UssdModel {
    String sim_name;
    int sim_image;

    public UssdModel(String sim_name, int sim_image) {
        this.sim_name = sim_name;
        this.sim_image = sim_image;
    }

    public String getSim_name() {
        return sim_name;
    }

    public int getSim_image() {
        return sim_image;
    }
}
