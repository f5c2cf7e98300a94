/*
 * Describes one kind of raw measurement a Sensor can report: its name, unit, DataType, an object
 * flag and its CollectedType. Sensor.getRawDataTypes returns a list of these. Values are fixed at
 * construction, since there are no setters.
 */
package com.ai.api;

public class RawDataType {

    private String name;
    private String unit;
    private DataType dataType;
    private boolean object;
    private CollectedType collectedType;

    /**
     * Arguments are stored without checks, so a null name or unit is kept and toString prints it
     * as null.
     */
    public RawDataType(String name, String unit, DataType dataType, boolean object, CollectedType collectedType) {
        this.name = name;
        this.unit = unit;
        this.dataType = dataType;
        this.object = object;
        this.collectedType = collectedType;
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public boolean isObject() {
        return object;
    }

    public CollectedType getCollectedType() {
        return collectedType;
    }

    @Override
    public String toString() {
        return "RawDataType{" +
                "name='" + name + '\'' +
                ", unit='" + unit + '\'' +
                ", dataType=" + dataType +
                ", object=" + object +
                ", collectedType=" + collectedType +
                '}';
    }
}
