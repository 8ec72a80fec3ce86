/*
 * Builds a new Redisson client for a single server or a cluster, mapping the shared Pool sizes
 * onto Redisson's connection-pool settings.
 */
package com.zenlaria.wizard.redis;

import com.zenlaria.wizard.redis.config.ClusterConfig;
import com.zenlaria.wizard.redis.config.StandaloneConfig;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;

public class RedissonClientCreator {

    public RedissonClient singleServerConfig(StandaloneConfig standaloneConfig) {
        Config config = new Config();
        // Every call makes a new client; a null pool throws before connecting.
        config.useSingleServer()
                .setAddress(standaloneConfig.getAddress())
                .setConnectionPoolSize(standaloneConfig.getPool().getMaxPoolSize())
                .setConnectionMinimumIdleSize(standaloneConfig.getPool().getMinIdleSize());
        return Redisson.create(config);
    }

    /**
     * Pool sizes here govern master connections only.
     */
    public RedissonClient clusterServerConfig(ClusterConfig clusterConfig) {
        Config config = new Config();
        config.useClusterServers()
                .addNodeAddress(clusterConfig.getNodes().split(","))
                .setMasterConnectionPoolSize(clusterConfig.getPool().getMaxPoolSize())
                .setMasterConnectionMinimumIdleSize(clusterConfig.getPool().getMinIdleSize());
        return Redisson.create(config);
    }

}
