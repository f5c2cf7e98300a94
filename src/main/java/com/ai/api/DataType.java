/*
 * Value kinds for properties and raw data; toString lowercases, so LOCATION prints as location.
 */
package com.ai.api;

public enum DataType {
    STRING, LONG, DOUBLE, INTEGER, FLOAT, LOCATION, URL, DATE, BOOLEAN;

    public String toString(){
        return super.toString().toLowerCase();
    }
}
