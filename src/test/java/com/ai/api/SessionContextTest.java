/*
 * Fixes how SessionContext stores attributes. Keys given as SessionParams constants are also found
 * by their name strings, null values are ignored, and null keys throw. getAllAttributes hands out
 * the live map, and cloneContext copies the id and the current values into a context that later
 * writes on either side do not reach.
 */
package com.ai.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SessionContextTest {

    /**
     * Each test starts with a fresh context with id 7, because JUnit creates a new test instance
     * for every test method.
     */
    private final SessionContext session = new SessionContext(7);

    @Test
    void keepsAttributesUnderSessionParamsKeys() {
        session.setAttribute(SessionParams.NODE_NAME, "temperature");

        // The two-argument getter returns its fallback only when nothing is stored, as the 1.5
        // case below shows.
        assertEquals("temperature", session.getAttribute("NODE_NAME", "other"));
        assertNull(session.getAttribute(SessionParams.RAW_DATA));
        assertEquals(1.5, session.getAttribute(SessionParams.RAW_DATA, 1.5));
    }

    @Test
    void dropsNullValuesAndRejectsNullKeys() {
        session.setAttribute(SessionParams.TARGET_STATE, "high");
        // Storing null does not erase the earlier "high".
        session.setAttribute(SessionParams.TARGET_STATE, null);

        assertEquals("high", session.getAttribute(SessionParams.TARGET_STATE));
        assertThrows(NullPointerException.class, () -> session.setAttribute(null, "high"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void allAttributesIsTheLiveMap() {
        session.getAllAttributes().put(SessionParams.RESOURCE, "arm");

        assertEquals("arm", session.getAttribute(SessionParams.RESOURCE));
    }

    @Test
    void cloneKeepsIdAndValuesButNotLaterPuts() {
        session.setAttribute(SessionParams.NODE_NAME, "temperature");
        SessionContext clone = session.cloneContext();
        clone.setAttribute(SessionParams.ACTION_NODE, "alarm");
        session.setAttribute(SessionParams.RAW_DATA, 31.2);

        assertEquals(Long.valueOf(7), clone.getId());
        assertEquals("temperature", clone.getAttribute(SessionParams.NODE_NAME));
        assertNull(session.getAttribute(SessionParams.ACTION_NODE));
        assertNull(clone.getAttribute(SessionParams.RAW_DATA));
    }
}
