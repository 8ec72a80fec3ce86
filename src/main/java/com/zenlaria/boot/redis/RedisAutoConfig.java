/*
 * Spring configuration that builds one Redisson client from RedisProperties, fills in a default
 * pool when none is set, picks a standalone or cluster setup by mode, and wraps the client in a
 * DistributedLockFactory bean.
 */
package com.zenlaria.boot.redis;

import com.zenlaria.wizard.redis.DistributedLockFactory;
import com.zenlaria.wizard.redis.RedissonClientCreator;
import com.zenlaria.wizard.redis.config.ClusterConfig;
import com.zenlaria.wizard.redis.config.Pool;
import com.zenlaria.wizard.redis.config.StandaloneConfig;

import org.redisson.api.RedissonClient;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@ComponentScan(basePackages = "com.zenlaria.boot.redis")
@Configuration
public class RedisAutoConfig {

    @Lazy
    private final RedisProperties redisProperties;

    public RedisAutoConfig(final RedisProperties redisProperties) {
        this.redisProperties = redisProperties;
    }

    @Bean
    public RedissonClient redissonClient(){
        RedissonClientCreator creator = new RedissonClientCreator();
        // The default pool is written back into the shared properties so the copy below carries
        // it: max size 32, min idle 4.
        if (redisProperties.getPool() == null) {
            Pool pool = new Pool();
            pool.setMaxPoolSize(32);
            pool.setMinIdleSize(4);
            redisProperties.setPool(pool);
        }
        // A null mode throws NullPointerException here, before any case or default is tried.
        switch (redisProperties.getMode()){
            case Standalone:
                StandaloneConfig standaloneConfig = new StandaloneConfig();
                // Only properties whose names and types match on both sides are copied.
                BeanUtils.copyProperties(this.redisProperties, standaloneConfig);
                return creator.singleServerConfig(standaloneConfig);
            case Cluster:
                ClusterConfig clusterConfig = new ClusterConfig();
                BeanUtils.copyProperties(this.redisProperties, clusterConfig);
                return creator.clusterServerConfig(clusterConfig);
            default:
                throw new IllegalStateException("Unknown redis mode: " + this.redisProperties.getMode());
        }
    }

    @Bean
    public DistributedLockFactory distributedLockFactory(){
        // Because the @Configuration class is proxied, this call returns the container's existing
        // RedissonClient bean instead of building a second one.
        return new DistributedLockFactory(redissonClient());
    }

}
