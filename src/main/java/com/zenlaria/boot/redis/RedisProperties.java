/*
 * Binds the zenlaria.redis settings into one bean, where mode defaults to Standalone and Cluster
 * is chosen explicitly (the test sets it with nodes).
 */
package com.zenlaria.boot.redis;

import com.zenlaria.wizard.redis.config.Pool;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Data
@Component
@ConfigurationProperties("zenlaria.redis")
public class RedisProperties {

    private Mode mode = Mode.Standalone;

    private String address;

    private String nodes;

    private Pool pool;

    /**
     * The test picks a constant by its exact name, as in mode=Cluster.
     */
    public enum Mode {
        Standalone, Cluster
    }

}
