/*
 * Contract for a configurable action run against a SessionContext, with settable properties
 * described by PropertyType entries.
 */
package com.ai.api;

import java.util.Map;

public interface Actuator {
    public void action(SessionContext sessionContext);
    public String getName();
    public Map<String, PropertyType> getRequiredProperties();
    public void setProperty (String name, Object value);
    public Object getProperty (String name);
    public String getDescription();

}
