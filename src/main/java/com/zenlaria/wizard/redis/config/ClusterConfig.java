/*
 * Cluster settings: comma-separated node addresses plus shared pool sizes.
 */
package com.zenlaria.wizard.redis.config;

import lombok.Data;

@Data
public class ClusterConfig {

    private String nodes;

    private Pool pool;

}
