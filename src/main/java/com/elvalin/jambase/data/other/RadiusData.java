package com.elvalin.jambase.data.other;

/**
 * One row of the alert radius list: the radius value and its label from the config.
 */
public class RadiusData {

    private final int radius;
    private final String label;

    /**
     * Both values are final and there are no setters, so a row never changes after construction.
     */
    public RadiusData(int radius, String label) {
        this.radius = radius;
        this.label = label;
    }

    public int getRadius() {
        return radius;
    }

    public String getLabel() {
        return label;
    }
}
