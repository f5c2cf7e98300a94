/*
 * Result of one Sensor.execute call, exposing success, reported states and raw data text.
 */
package com.ai.api;

import java.util.List;
import java.util.Map;

public interface SensorResult {

    boolean isSuccess ();

    String getName();

    String getObserverState();

    List<Map<String,Number>> getObserverStates();

    String getRawData();
}
