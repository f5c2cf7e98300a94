/*
 * Joins Sensor with the net.xeoh plugin base type, adding no members.
 */
package com.ai.api;

import net.xeoh.plugins.base.Plugin;

public interface SensorPlugin extends Plugin, Sensor{
    }
