/*
 * Like Lock, but adds a wait time defaulting to 0 beside the 30-second lease, and is retained at
 * runtime on methods or types.
 */
package com.zenlaria.boot.redis.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TryLock {

    String value();

    long waitTime() default 0L;

    long leaseTime() default 30L;

    TimeUnit unit() default TimeUnit.SECONDS;



}
