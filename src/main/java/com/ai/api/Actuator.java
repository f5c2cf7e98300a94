package com.ai.api;

import java.util.Map;

public interface Actuator {
    public void action(SessionContext sessionContext);
    public String getName();
    public Map<String, PropertyType> getRequiredProperties();
    /**
     * Keys are property names that setProperty accepts; values describe each one.
     */
    public void setProperty (String name, Object value);
    public Object getProperty (String name);
    public String getDescription();

}
