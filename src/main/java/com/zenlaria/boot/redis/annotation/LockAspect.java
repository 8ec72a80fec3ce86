/*
 * Wraps methods marked with Lock or TryLock so that their body runs only while holding a Redis
 * lock named by the annotation's value, taken from the shared lock factory.
 */
package com.zenlaria.boot.redis.annotation;

import com.zenlaria.wizard.redis.DistributedLockFactory;

import lombok.RequiredArgsConstructor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.redisson.api.RLock;
import org.springframework.stereotype.Component;

@Aspect
@Component
@RequiredArgsConstructor
public class LockAspect {

    private final DistributedLockFactory distributedLockFactory;

    @Around("@annotation(lock)")
    public Object lock(ProceedingJoinPoint joinPoint, Lock lock) throws Throwable {
        RLock rLock = distributedLockFactory.getLock(lock.value());
        // Blocks until acquired; the lease lets Redis free it after leaseTime if never unlocked.
        rLock.lock(lock.leaseTime(), lock.unit());
        // The lock is taken before the try, so a failed acquire skips unlock.
        try {
            return joinPoint.proceed();
        } finally {
            // Releases even when the method throws.
            rLock.unlock();
        }
    }

    @Around("@annotation(tryLock)")
    public Object tryLock(ProceedingJoinPoint joinPoint, TryLock tryLock) throws Throwable {
        RLock rLock = distributedLockFactory.getLock(tryLock.value());
        // Waits at most waitTime; on timeout the method never runs.
        if (!rLock.tryLock(tryLock.waitTime(), tryLock.leaseTime(), tryLock.unit())) {
            // The message is just the lock key.
            throw new IllegalStateException(tryLock.value());
        }
        try {
            return joinPoint.proceed();
        } finally {
            rLock.unlock();
        }
    }

}
