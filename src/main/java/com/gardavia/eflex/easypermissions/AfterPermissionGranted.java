package com.gardavia.eflex.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method to run once the permissions for a request have been granted.
 * <p>
 * The value of this annotation is the request code of that permission request.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AfterPermissionGranted {

    // Must match the request code passed when the permissions were requested.
    int value();

}
