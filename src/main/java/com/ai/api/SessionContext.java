/*
 * Holds per-session attributes in a concurrent map keyed by string, tagged with a numeric id that
 * prefixes every log line. Null values are skipped with a warning because ConcurrentHashMap
 * rejects them, which also means a null lookup result always signals an absent key. cloneContext
 * builds a new context with the same id and a shallow copy of the attributes.
 */
package com.ai.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session context can be used to store any information
 * which is required to manage a session.
 *
 * SessionContext will be passed as Context to Sensors and Actuators
 */
public class SessionContext implements AttributeList{

    private static Logger log = LoggerFactory.getLogger("SessionContext");

    /**
     * The same map object is handed out by getAllAttributes, so writes made through it skip the
     * null check and logging in setAttribute.
     */
    private Map map = new ConcurrentHashMap();
    private Long id;

    private SessionContext() {

    }

    public SessionContext(long id) {
        this.id = new Long(id);
    }


    public Long getId() {
        return id;
    }

    public Map getAllAttributes() {
        return map;
    }

    @Override
    public void setAttribute(String key, Object value) {
        if (value == null){
            log.warn("ID[" + id + "] setAttribute is null");
            return;
        }
        log.info("ID["+id +"] setAttribute("+key +"," + value.toString() + ")");
        map.put(key,value);
    }

    @Override
    public Object getAttribute(String key, Object defValue) {
        log.info("ID["+id +"] getAttribute(" + key + ")");
        // Since stored values are never null, null here means the key is absent; e.g. a missing
        // key with defValue 5 returns 5.
        Object result = map.get(key);
        if (result == null) result = defValue;
        log.info("ID["+id +"] getAttribute(" + key + ") returns: " + result);
        return result;
    }

    public Object getAttribute(String key) {
        return getAttribute(key,null);
    }

    private Map<String,Object> getShallowMapCopy() {
        return new ConcurrentHashMap<String, Object>(map);
    }

    /**
     * Only the map is new; attribute values are shared between the original and the clone, so
     * mutating a stored object affects both.
     */
    public SessionContext cloneContext (){
        SessionContext sessionContext = new SessionContext(this.getId());
        sessionContext.map = getShallowMapCopy();
        return sessionContext;
    }

}
