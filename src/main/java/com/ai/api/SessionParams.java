/*
 * Each constant's value equals its own name, e.g. RAW_DATA holds "RAW_DATA", so the literal and
 * the constant address the same attribute.
 */
package com.ai.api;

/**
 * SessionParams holds constants that can be stored as attributes
 * in a SessionContext
 */
public class SessionParams {
    public static final String NODE_NAME = "NODE_NAME";
    public static final String NODE_TRIGGERED_STATE = "NODE_TRIGGERED_STATE";
    public static final String TARGET_NODE = "TARGET_NODE";
    public static final String TARGET_STATE = "TARGET_STATE";
    public static final String ACTION_NODE = "ACTION_NODE";
    public static final String RESOURCE = "RESOURCE";
    public static final String BN_NETWORK = "BN_NETWORK";
    public static final String RAW_DATA = "RAW_DATA";
    public static final String SCENARIO_ID = "SCENARIO_ID";
}
