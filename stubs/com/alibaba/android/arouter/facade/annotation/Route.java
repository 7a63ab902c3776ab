// Stand-in for ARouter's @Route (arouter-annotation): kept at run time so the stand-in router
// finds the app's routes by reading it. An empty path is not registered.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /**
     * Defaults to empty here, while ARouter's path has no default and must be given.
     */
    String path() default "";
}
