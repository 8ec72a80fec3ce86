/*
 * Connection counts: maximum pool size and minimum idle connections kept.
 */
package com.zenlaria.wizard.redis.config;

import lombok.Data;

@Data
public class Pool {

    private int maxPoolSize;

    private int minIdleSize;

}
