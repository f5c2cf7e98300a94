/*
 * Collection kinds whose toString yields lowercase names, so PEAK prints as peak.
 */
package com.ai.api;

public enum CollectedType {
    INSTANT, COMPUTED, PEAK;
    public String toString(){
        return super.toString().toLowerCase();
    }
}
