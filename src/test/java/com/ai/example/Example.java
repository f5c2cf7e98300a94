/*
 * Acts as a plugin host. It loads a threshold sensor and an alarm actuator by reflection,
 * configures both, and passes each command-line reading to the sensor through a single session.
 * Whenever the sensor reports "high", a clone of the session that carries the triggered state goes
 * to the actuator, so the actuator's ACTION_NODE write stays out of the main session. Both plugins
 * keep their settings in the map of a shared PropertyStore base class.
 */
package com.ai.example;

import com.ai.api.ActuatorPlugin;
import com.ai.api.CollectedType;
import com.ai.api.DataType;
import com.ai.api.PluginHeader;
import com.ai.api.PropertyType;
import com.ai.api.RawDataType;
import com.ai.api.SensorPlugin;
import com.ai.api.SensorResult;
import com.ai.api.SessionContext;
import com.ai.api.SessionParams;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plays the host: loads a sensor and an actuator plugin by class name and drives them in one session.
 * Arguments: the sensor's threshold, then the readings.
 */
public class Example {

    /**
     * args[0] is the threshold and the remaining arguments are readings. With arguments 30 28
     * 31.2, the first reading is normal and the second is high, so the alarm fires once. A missing
     * args[0] throws ArrayIndexOutOfBoundsException, and a non-numeric argument throws
     * NumberFormatException.
     */
    public static void main(String[] args) throws Exception {
        SensorPlugin sensor = load("com.ai.example.Example$ThresholdSensor", SensorPlugin.class);
        System.out.println("  requires " + sensor.getRequiredProperties() + ", raw data "
                + sensor.getRawDataTypes() + ", states " + sensor.getSupportedStates());
        ActuatorPlugin actuator = load("com.ai.example.Example$AlarmActuator", ActuatorPlugin.class);
        System.out.println("  requires " + actuator.getRequiredProperties());

        // The threshold is stored as a Double because execute casts the property back to Double.
        sensor.setProperty(ThresholdSensor.THRESHOLD, Double.valueOf(args[0]));
        actuator.setProperty(AlarmActuator.MESSAGE, "too hot");
        SessionContext session = new SessionContext(1);
        // The actuator prints NODE_NAME, and each clone inherits it from this session.
        session.setAttribute(SessionParams.NODE_NAME, sensor.getName());
        sensor.setup(session);
        // Copying from index 1 drops the threshold; with only a threshold given, the loop runs
        // zero times.
        for (String reading : Arrays.copyOfRange(args, 1, args.length)) {
            session.setAttribute(SessionParams.RAW_DATA, Double.valueOf(reading));
            SensorResult result = sensor.execute(session);
            System.out.println("result: success=" + result.isSuccess() + ", " + result.getName() + " is "
                    + result.getObserverState() + " " + result.getObserverStates() + ", raw data " + result.getRawData());
            if ("high".equals(result.getObserverState())) {
                // Because of the clone, NODE_TRIGGERED_STATE and ACTION_NODE never reach this
                // session, so the final print shows only NODE_NAME and the last RAW_DATA.
                SessionContext handedOn = session.cloneContext();
                handedOn.setAttribute(SessionParams.NODE_TRIGGERED_STATE, result.getObserverState());
                actuator.action(handedOn);
            }
        }
        sensor.shutdown(session);
        System.out.println("session " + session.getId() + " attributes: " + session.getAllAttributes());
    }

    /**
     * asSubclass throws ClassCastException before any instance is made if the class does not
     * implement the contract. The class needs a no-argument constructor, and the printed header is
     * null if the class has no PluginHeader.
     */
    private static <T> T load(String className, Class<T> contract) throws Exception {
        Class<? extends T> type = Class.forName(className).asSubclass(contract);
        System.out.println(className + ": " + type.getAnnotation(PluginHeader.class));
        return type.getDeclaredConstructor().newInstance();
    }

    /**
     * Provides map-backed setProperty and getProperty for both plugins; a property that was never
     * set reads as null.
     */
    static class PropertyStore {
        private final Map<String, Object> properties = new HashMap<>();

        public void setProperty(String name, Object value) {
            properties.put(name, value);
        }

        public Object getProperty(String name) {
            return properties.get(name);
        }
    }

    /** Compares the temperature that the host stored in the session with a threshold. */
    @PluginHeader(author = "Example")
    public static class ThresholdSensor extends PropertyStore implements SensorPlugin {

        public static final String THRESHOLD = "threshold";

        public void setup(SessionContext sessionContext) {
        }

        public void shutdown(SessionContext sessionContext) {
        }

        public String getName() {
            return "temperature";
        }

        /**
         * Both casts unbox, so a missing RAW_DATA or threshold throws NullPointerException, and a
         * value that is not a Double throws ClassCastException.
         */
        public SensorResult execute(SessionContext sessionContext) {
            double reading = (Double) sessionContext.getAttribute(SessionParams.RAW_DATA);
            double threshold = (Double) getProperty(THRESHOLD);
            Map<String, Number> numbers = new HashMap<>();
            numbers.put("reading", reading);
            numbers.put(THRESHOLD, threshold);
            // The result captures reading and threshold at call time, so later changes to the
            // session or properties do not alter it. The comparison is strict, so a reading of
            // 30.0 with a threshold of 30.0 is "normal".
            return new SensorResult() {
                public boolean isSuccess() {
                    return true;
                }

                public String getName() {
                    return ThresholdSensor.this.getName();
                }

                public String getObserverState() {
                    return reading > threshold ? "high" : "normal";
                }

                public List<Map<String, Number>> getObserverStates() {
                    return Collections.singletonList(numbers);
                }

                public String getRawData() {
                    return String.valueOf(reading);
                }
            };
        }

        public Set<String> getSupportedStates() {
            // Returns a new ordered set on each call, with "high" before "normal", which are the
            // only states execute produces.
            return new LinkedHashSet<>(Arrays.asList("high", "normal"));
        }

        public Map<String, PropertyType> getRequiredProperties() {
            return Collections.singletonMap(THRESHOLD, new PropertyType(DataType.DOUBLE, true, false));
        }

        public Map<String, PropertyType> getRuntimeProperties() {
            return Collections.emptyMap();
        }

        public String getDescription() {
            return "Compares a temperature with a threshold";
        }

        public List<RawDataType> getRawDataTypes() {
            return Collections.singletonList(
                    new RawDataType("temperature", "Celsius", DataType.DOUBLE, false, CollectedType.INSTANT));
        }
    }

    /** Raises an alarm for the node and state in the session it is handed, and records it there. */
    @PluginHeader(version = "1.1.0", author = "Example", category = "Alarm")
    public static class AlarmActuator extends PropertyStore implements ActuatorPlugin {

        public static final String MESSAGE = "message";

        /**
         * Reads the node and state before recording itself under ACTION_NODE; either may print as
         * null if the host never set it. Only the context passed in is changed.
         */
        public void action(SessionContext sessionContext) {
            Object node = sessionContext.getAttribute(SessionParams.NODE_NAME);
            Object state = sessionContext.getAttribute(SessionParams.NODE_TRIGGERED_STATE);
            sessionContext.setAttribute(SessionParams.ACTION_NODE, getName());
            System.out.println(getName() + ": " + getProperty(MESSAGE) + " (" + node + " is " + state + ")");
        }

        public String getName() {
            return "alarm";
        }

        public Map<String, PropertyType> getRequiredProperties() {
            // A no-argument PropertyType declares the message as a mandatory, non-sensitive
            // string, the defaults checked in DescriptionsTest.
            return Collections.singletonMap(MESSAGE, new PropertyType());
        }

        public String getDescription() {
            return "Prints an alarm for a triggered node";
        }
    }
}
