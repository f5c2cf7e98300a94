/*
 * Stand-in for the plugin framework's Plugin marker, which no registry here serves.
 * Its callers (SensorPlugin, ActuatorPlugin) only extend it, so it is an empty marker interface.
 */
package net.xeoh.plugins.base;

public interface Plugin {
}
