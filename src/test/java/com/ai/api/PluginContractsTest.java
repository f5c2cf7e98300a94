/*
 * Exercises the plugin contracts the way a host does, using the example sensor and actuator. The
 * sensor reads a value from the session and reports a state, and the actuator writes its own name
 * back into the session. Further tests check that Sensor's default getRawDataTypes returns a new
 * empty list on each call, and that PluginHeader can be read from the loaded class with unset
 * elements filled by their defaults.
 */
package com.ai.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.example.Example;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.xeoh.plugins.base.Plugin;
import org.junit.jupiter.api.Test;

class PluginContractsTest {

    @Test
    void hostRunsASensorPlugin() {
        SensorPlugin sensor = new Example.ThresholdSensor();
        SessionContext session = new SessionContext(1);
        // The threshold must be set before execute, which unboxes it as a Double; 31.2 against
        // 30.0 gives the "high" state asserted below.
        sensor.setProperty(Example.ThresholdSensor.THRESHOLD, 30.0);
        sensor.setup(session);
        session.setAttribute(SessionParams.RAW_DATA, 31.2);
        SensorResult result = sensor.execute(session);
        sensor.shutdown(session);

        assertInstanceOf(Plugin.class, sensor);
        assertTrue(result.isSuccess() && sensor.getSupportedStates().contains(result.getObserverState()));
        assertEquals("high", result.getObserverState());
        assertEquals(31.2, result.getObserverStates().get(0).get("reading"));
        assertEquals("31.2", result.getRawData());
    }

    @Test
    void hostRunsAnActuatorPlugin() {
        ActuatorPlugin actuator = new Example.AlarmActuator();
        SessionContext session = new SessionContext(1);
        // The alarm reads the triggered state only to print it; the assertion depends only on
        // ACTION_NODE being set to the actuator's name.
        session.setAttribute(SessionParams.NODE_TRIGGERED_STATE, "high");
        actuator.setProperty(Example.AlarmActuator.MESSAGE, "too hot");
        actuator.action(session);

        assertInstanceOf(Plugin.class, actuator);
        assertEquals("alarm", session.getAttribute(SessionParams.ACTION_NODE));
    }

    @Test
    void rawDataTypesAreANewEmptyListUnlessOverridden() {
        // This class implements every abstract Sensor method but not getRawDataTypes, so the calls
        // below reach the interface's default.
        Sensor bare = new Sensor() {
            public void setup(SessionContext sessionContext) { }
            public void shutdown(SessionContext sessionContext) { }
            public String getName() { return null; }
            public SensorResult execute(SessionContext sessionContext) { return null; }
            public Set<String> getSupportedStates() { return null; }
            public Map<String, PropertyType> getRequiredProperties() { return null; }
            public Map<String, PropertyType> getRuntimeProperties() { return null; }
            public void setProperty(String name, Object value) { }
            public Object getProperty(String name) { return null; }
            public String getDescription() { return null; }
        };
        List<RawDataType> first = bare.getRawDataTypes();
        // Adding to the returned list must not show up in later calls, which the next two
        // assertions check.
        first.add(new RawDataType("t", "C", DataType.DOUBLE, false, CollectedType.INSTANT));

        assertTrue(bare.getRawDataTypes().isEmpty());
        assertNotSame(first, bare.getRawDataTypes());
    }

    @Test
    void pluginHeaderIsReadFromTheLoadedClassWithDefaults() throws Exception {
        // This lookup needs PluginHeader to be kept at runtime; ThresholdSensor sets only author,
        // so the remaining assertions fix the defaults of the other elements.
        PluginHeader header = Class.forName("com.ai.example.Example$ThresholdSensor").getAnnotation(PluginHeader.class);

        assertEquals("Example", header.author());
        assertEquals("1.0.0", header.version());
        assertEquals("", header.iconURL());
        assertEquals("", header.documentationURL());
        assertEquals("General", header.category());
    }
}
