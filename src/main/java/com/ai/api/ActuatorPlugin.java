/*
 * Joins the Actuator contract with the net.xeoh plugin base type, adding no members.
 */
package com.ai.api;

import net.xeoh.plugins.base.Plugin;

public interface ActuatorPlugin extends Actuator, Plugin {

}
