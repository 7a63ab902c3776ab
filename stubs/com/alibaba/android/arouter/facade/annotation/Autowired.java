// Stand-in for ARouter's @Autowired (arouter-annotation): marks fields that the checked-in
// <Class>$$ARouter$$Autowired classes fill.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
    /** The argument key; the field's name when empty. */
    String name() default "";
}
