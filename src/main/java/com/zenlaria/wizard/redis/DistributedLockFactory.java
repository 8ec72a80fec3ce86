/*
 * Hands out Redis locks by key; equal keys name the same lock, so the aspect and test share "a".
 */
package com.zenlaria.wizard.redis;

import lombok.RequiredArgsConstructor;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;

@RequiredArgsConstructor
public class DistributedLockFactory {

    private final RedissonClient redissonClient;

    public RLock getLock(String key) {
        return redissonClient.getLock(key);
    }

}
