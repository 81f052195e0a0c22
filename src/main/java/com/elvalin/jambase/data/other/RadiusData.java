package com.elvalin.jambase.data.other;

/**
 * One row of the alert radius list: the radius value and its label from the config.
 */
public class RadiusData {

    private int radius;
    private String label;

    public RadiusData(int radius, String label) {
        this.radius = radius;
        this.label = label;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
