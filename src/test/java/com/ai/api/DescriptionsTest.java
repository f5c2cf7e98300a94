/*
 * Checks the types that describe plugin properties and raw data: what a no-argument PropertyType
 * defaults to, and that toString writes data and collection types in lower case.
 */
package com.ai.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DescriptionsTest {

    @Test
    void defaultPropertyIsMandatoryNonSensitiveString() {
        PropertyType property = new PropertyType();

        assertEquals(DataType.STRING, property.getType());
        assertTrue(property.isMandatory());
        assertFalse(property.isSensitive());
    }

    @Test
    void toStringNamesTypesInLowerCase() {
        // DOUBLE, FLOAT and PEAK are expected as "double", "float" and "peak", so a toString that
        // printed the constant names as declared would fail these checks.
        String property = new PropertyType(DataType.DOUBLE, false, true).toString();
        String rawData = new RawDataType("peak", "Celsius", DataType.FLOAT, false, CollectedType.PEAK).toString();

        assertTrue(property.contains("type='double'"), property);
        assertTrue(rawData.contains("dataType=float") && rawData.contains("collectedType=peak"), rawData);
    }
}
