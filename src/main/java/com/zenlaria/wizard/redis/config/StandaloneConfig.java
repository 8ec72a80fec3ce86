/*
 * Single-server settings: one address plus shared connection pool sizes.
 */
package com.zenlaria.wizard.redis.config;

import lombok.Data;

@Data
public class StandaloneConfig {

    private String address;

    private Pool pool;

}
