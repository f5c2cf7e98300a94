/*
 * Contract for a configurable sensor that is set up, executed against a SessionContext to yield a
 * SensorResult, and shut down. It declares required and runtime properties as PropertyType maps,
 * plus the state names it supports.
 */
package com.ai.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Sensor {
    public void setup(SessionContext sessionContext);
    public void shutdown(SessionContext sessionContext);
    public String getName();
    public SensorResult execute(SessionContext sessionContext);
    public Set<String> getSupportedStates();
    public Map<String,PropertyType> getRequiredProperties();
    public Map<String,PropertyType> getRuntimeProperties();
    public void setProperty(String name, Object value);
    public Object getProperty (String name);
    public String getDescription();

    /**
     * Returns a new empty list on each call, so sensors without raw data types need not override
     * it.
     */
    public default List<RawDataType> getRawDataTypes () {
        return new ArrayList<>();
    }

    }
