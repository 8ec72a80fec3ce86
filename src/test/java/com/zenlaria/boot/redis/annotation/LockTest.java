package com.zenlaria.boot.redis.annotation;

import com.zenlaria.wizard.redis.DistributedLockFactory;

import org.junit.jupiter.api.Test;
import org.redisson.api.RLock;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootApplication
public class LockTest {

    @Lock("a")
    public boolean lock(RLock lock) {
        return lock.isHeldByCurrentThread();
    }

    @TryLock("a")
    public boolean tryLock(RLock lock) {
        return lock.isHeldByCurrentThread();
    }

    @Test
    void standalone() {
        run("--zenlaria.redis.address=redis://127.0.0.1:6379");
    }

    @Test
    void cluster() {
        run("--zenlaria.redis.mode=Cluster", "--zenlaria.redis.nodes=redis://127.0.0.1:6379");
    }

    private void run(String... args) {
        // Try-with-resources closes the context after each test.
        try (var context = SpringApplication.run(LockTest.class, args)) {
            // Taken from the context so calls pass through the aspect.
            LockTest bean = context.getBean(LockTest.class);
            RLock lock = context.getBean(DistributedLockFactory.class).getLock("a");
            assertTrue(bean.lock(lock));
            assertTrue(bean.tryLock(lock));
            // Both advices must have released "a" on return.
            assertTrue(!lock.isLocked());
        }
    }

}
