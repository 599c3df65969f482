package com.velridor.mobilenumberlocationtracker.Class;

/**
 * One code category of the SIM info list: its name, its icon and its code for each operator.
 */
public class Simmodal {
    String name;
    int image;
    Datamodel datamodels1;

    public Simmodal(String name, int image, Datamodel datamodels1) {
        this.name = name;
        this.image = image;
        this.datamodels1 = datamodels1;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public Datamodel getDatamodels1() {
        return datamodels1;
    }
}
