/*
 * Marks a method or type for locking under a required name, with a lease time defaulting to 30
 * seconds; runtime retention lets code read it through reflection.
 */
package com.zenlaria.boot.redis.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Lock {
    String value();
    /**
     *  leaseTime锁默认的有效期
     * @return
     */
    long leaseTime() default 30L;
    /**
     *  锁默认的有效期单位
     * @return
     */
    TimeUnit unit() default TimeUnit.SECONDS;

}
