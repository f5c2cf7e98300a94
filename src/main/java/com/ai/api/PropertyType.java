/*
 * Description of one configurable property: its DataType and whether it is mandatory or sensitive.
 * Actuator and Sensor return maps of these keyed by property name, and fields are set only by the
 * constructors.
 */
package com.ai.api;

public class PropertyType {

    private DataType type;
    private boolean mandatory;
    private boolean sensitive;

    /**
     * The no-argument form describes a mandatory, non-sensitive string property.
     */
    public PropertyType() {
        this.type = DataType.STRING;
        this.mandatory = true;
        this.sensitive = false;
    }

    public PropertyType(DataType type, boolean mandatory, boolean sensitive) {
        this.type = type;
        this.mandatory = mandatory;
        this.sensitive = sensitive;
    }

    public DataType getType() {
        return type;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    @Override
    public String toString() {
        return "PropertyType{" +
                ", type='" + type + '\'' +
                ", mandatory=" + mandatory +
                ", sensitive=" + sensitive +
                '}';
    }
}
