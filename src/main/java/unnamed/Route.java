package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the router address of an activity (or a method). The address may carry a query
 * template ("a/b?type=%1$s"); the route key is the part before "?".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Route {
    String[] value() default {};

    String path() default "";

    String mString() default "";

    String[] params() default {};

    String[] stringParams() default {};

    String[] customParams() default {};

    String extra() default "";
}
